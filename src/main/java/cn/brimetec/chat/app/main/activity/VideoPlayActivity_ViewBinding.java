/*
 * Binds VideoPlayActivity's videoView to the required VideoView with id video_view in the given
 * root, by default the window's decor view. unbind releases it only once, nulling the field before
 * delegating to the parent; a repeat call throws IllegalStateException.
 */
package cn.brimetec.chat.app.main.activity;

import android.view.View;
import android.widget.VideoView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import cn.jgt.chat.R;
import cn.brimetec.chat.kit.WfcBaseActivity_ViewBinding;

public class VideoPlayActivity_ViewBinding extends WfcBaseActivity_ViewBinding {
  private VideoPlayActivity target;

  @UiThread
  public VideoPlayActivity_ViewBinding(VideoPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPlayActivity_ViewBinding(VideoPlayActivity target, View source) {
    super(target, source);

    this.target = target;

    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoView.class);
  }

  @Override
  public void unbind() {
    VideoPlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;

    super.unbind();
  }
}
