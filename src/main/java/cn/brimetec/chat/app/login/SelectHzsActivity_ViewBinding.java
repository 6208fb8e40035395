/*
 * Binds SelectHzsActivity's list and background video views on top of the base bindings from
 * WfcBaseActivity_ViewBinding. No listeners are attached, so unbind only nulls these two fields
 * and then delegates to the superclass; a second call throws.
 */
package cn.brimetec.chat.app.login;

import android.view.View;
import android.widget.VideoView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import cn.jgt.chat.R;
import cn.brimetec.chat.kit.WfcBaseActivity_ViewBinding;

public class SelectHzsActivity_ViewBinding extends WfcBaseActivity_ViewBinding {
    private SelectHzsActivity activity;

    @UiThread
    public SelectHzsActivity_ViewBinding(SelectHzsActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        SelectHzsActivity selectHzsActivity = this.activity;
        // The activity reference is the bound flag, so unbinding twice fails here.
        if (selectHzsActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        selectHzsActivity.rvHzs = null;
        selectHzsActivity.videoView = null;
        // The base bindings are released after this class's fields.
        super.unbind();
    }

    @UiThread
    public SelectHzsActivity_ViewBinding(SelectHzsActivity target, View source) {
        // The base-class binding runs first, against the same source view used for the lookups
        // below.
        super(target, source);
        this.activity = target;
        target.rvHzs = Utils.findRequiredViewAsType(source, R.id.rv_hzs, "field 'rvHzs'", RecyclerView.class);
        target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoView.class);
    }
}
