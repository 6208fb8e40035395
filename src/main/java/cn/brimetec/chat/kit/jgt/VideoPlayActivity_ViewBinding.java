/*
 * Butter Knife binding that sets VideoPlayActivity.videoView from the layout on construction and
 * sets it to null on unbind.
 */
package cn.brimetec.chat.kit.jgt;

import android.view.View;
import android.widget.VideoView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R2;
import cn.brimetec.chat.kit.WfcBaseActivity_ViewBinding;

public class VideoPlayActivity_ViewBinding extends WfcBaseActivity_ViewBinding {
  private VideoPlayActivity target;

  @UiThread
  public VideoPlayActivity_ViewBinding(VideoPlayActivity target) {
    // Searches the window's decor view for video_view.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    VideoPlayActivity target = this.target;
    // A second unbind throws because this.target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;

    super.unbind();
  }

  @UiThread
  public VideoPlayActivity_ViewBinding(VideoPlayActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if video_view is missing or is not a VideoView.
    target.videoView = Utils.findRequiredViewAsType(source, R2.id.video_view, "field 'videoView'", VideoView.class);
  }
}
