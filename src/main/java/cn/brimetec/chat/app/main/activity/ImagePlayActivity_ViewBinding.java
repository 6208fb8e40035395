/*
 * Binds ImagePlayActivity's photoView field from the window on construction and sets it back to
 * null on unbind. If R.id.photo_view is missing or is not a PhotoView, binding fails at once with
 * IllegalStateException.
 */
package cn.brimetec.chat.app.main.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import cn.jgt.chat.R;
import cn.brimetec.chat.kit.WfcBaseActivity_ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;

public class ImagePlayActivity_ViewBinding extends WfcBaseActivity_ViewBinding {
  private ImagePlayActivity activity;

  @UiThread
  public ImagePlayActivity_ViewBinding(ImagePlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    ImagePlayActivity target = this.activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the field makes a second unbind throw above instead of
    // touching a released activity.
    this.activity = null;

    target.photoView = null;

    super.unbind();
  }

  @UiThread
  public ImagePlayActivity_ViewBinding(ImagePlayActivity target, View source) {
    super(target, source);

    this.activity = target;

    target.photoView = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'photoView'", PhotoView.class);
  }
}
