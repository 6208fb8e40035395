/*
 * Binds SelectFirmActivity's list and background video views after WfcBaseActivity_ViewBinding has
 * bound the base views. No listeners are attached here, so unbind only nulls the two fields, then
 * chains to the superclass, and throws if it is called a second time.
 */
package cn.brimetec.chat.app.login;

import android.view.View;
import android.widget.VideoView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import cn.jgt.chat.R;
import cn.brimetec.chat.kit.WfcBaseActivity_ViewBinding;

public class SelectFirmActivity_ViewBinding extends WfcBaseActivity_ViewBinding {
    private SelectFirmActivity activity;

    @UiThread
    public SelectFirmActivity_ViewBinding(SelectFirmActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        SelectFirmActivity selectFirmActivity = this.activity;
        // A second unbind throws because activity was already cleared.
        if (selectFirmActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        selectFirmActivity.rvHzs = null;
        selectFirmActivity.videoView = null;
        // The superclass clears its own bindings after this class's fields.
        super.unbind();
    }

    @UiThread
    public SelectFirmActivity_ViewBinding(SelectFirmActivity target, View source) {
        // The base views must be bound first; the lookups below then expect rv_hzs and video_view
        // in the same source.
        super(target, source);
        this.activity = target;
        target.rvHzs = Utils.findRequiredViewAsType(source, R.id.rv_hzs, "field 'rvHzs'", RecyclerView.class);
        target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoView.class);
    }
}
