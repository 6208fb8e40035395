/*
 * Binds the about screen's single text view into AboutInfoActivity and clears it again. The
 * one-argument constructor searches the window's decor view. unbind nulls the activity's field and
 * then runs the base unbind; a second unbind throws because the stored activity is already null.
 */
package cn.brimetec.chat.app.main.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import cn.jgt.chat.R;
import cn.brimetec.chat.kit.WfcBaseActivity_ViewBinding;

public class AboutInfoActivity_ViewBinding extends WfcBaseActivity_ViewBinding {

    private AboutInfoActivity activity;

    @UiThread
    public AboutInfoActivity_ViewBinding(AboutInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        AboutInfoActivity target = this.activity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;
            target.tv = null;
            super.unbind();
        }
    }

    @UiThread
    public AboutInfoActivity_ViewBinding(AboutInfoActivity target, View source) {
        super(target, source);
        this.activity = target;
        // findRequiredViewAsType throws if R.id.tv is absent or is not a TextView, so the layout
        // must contain it.
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    }
}
