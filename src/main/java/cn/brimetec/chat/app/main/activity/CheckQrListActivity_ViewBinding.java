/*
 * Binds the record list's RecyclerView into CheckQrListActivity.rv and clears it on unbind. The
 * one-argument constructor searches the window's decor view. unbind nulls the field before the
 * base unbind and throws if called a second time, since the activity reference is already gone.
 */
package cn.brimetec.chat.app.main.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import cn.jgt.chat.R;
import cn.brimetec.chat.kit.WfcBaseActivity_ViewBinding;

public class CheckQrListActivity_ViewBinding extends WfcBaseActivity_ViewBinding {

    private CheckQrListActivity activity;

    @UiThread
    public CheckQrListActivity_ViewBinding(CheckQrListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        CheckQrListActivity target = this.activity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;
            target.rv = null;
            super.unbind();
        }
    }

    @UiThread
    public CheckQrListActivity_ViewBinding(CheckQrListActivity target, View source) {
        super(target, source);
        this.activity = target;
        // Throws at bind time if R.id.rv is missing or is not a RecyclerView.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }
}
