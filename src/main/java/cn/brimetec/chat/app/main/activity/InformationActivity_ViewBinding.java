/*
 * Binds InformationActivity's list, search field and search button by resource id, and clears
 * those fields again on unbind. The one-argument constructor uses the window's decor view as the
 * lookup root. findRequiredViewAsType fails if a view id is missing or the view has another type.
 */
package cn.brimetec.chat.app.main.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import cn.jgt.chat.R;
import cn.brimetec.chat.kit.WfcBaseActivity_ViewBinding;
import cn.brimetec.chat.kit.widget.SearchView;

public class InformationActivity_ViewBinding extends WfcBaseActivity_ViewBinding {
    private InformationActivity target;

    @UiThread
    public InformationActivity_ViewBinding(InformationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        InformationActivity target = this.target;
        // target is nulled on the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.tvCancel = null;
        target.searchView = null;

        // The activity's own fields are cleared before the base binding releases its bindings.
        super.unbind();
    }

    @UiThread
    public InformationActivity_ViewBinding(InformationActivity target, View source) {
        super(target, source);

        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'tvCancel'", TextView.class);
        target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    }
}
