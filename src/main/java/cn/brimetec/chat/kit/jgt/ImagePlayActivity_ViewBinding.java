/*
 * Butter Knife binding that sets ImagePlayActivity.photoView from the layout when constructed and
 * sets it to null on unbind.
 */
package cn.brimetec.chat.kit.jgt;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R2;
import cn.brimetec.chat.kit.WfcBaseActivity_ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;

public class ImagePlayActivity_ViewBinding extends WfcBaseActivity_ViewBinding {
  private ImagePlayActivity target;

  @UiThread
  public ImagePlayActivity_ViewBinding(ImagePlayActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    ImagePlayActivity target = this.target;
    // Setting this.target to null first makes a repeat unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoView = null;

    super.unbind();
  }

  @UiThread
  public ImagePlayActivity_ViewBinding(ImagePlayActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if photo_view is absent or is not a PhotoView.
    target.photoView = Utils.findRequiredViewAsType(source, R2.id.photo_view, "field 'photoView'", PhotoView.class);
  }
}
