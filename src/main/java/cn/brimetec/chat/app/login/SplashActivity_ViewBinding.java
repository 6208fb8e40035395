/*
 * Fills SplashActivity's four view fields from its layout and clears them again on unbind. No
 * click listeners are set here; the activity attaches its button listeners itself in
 * bindClickListeners. The constructor throws if an id is missing or has the wrong type, and a
 * second unbind throws IllegalStateException.
 */
package cn.brimetec.chat.app.login;

import android.view.View;
import android.widget.Button;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jgt.chat.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // Uses the window's decor view, so setContentView must come first, as it does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", ConstraintLayout.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.button_login, "field 'btnLogin'", Button.class);
    target.btnRegister = Utils.findRequiredViewAsType(source, R.id.button_register, "field 'btnRegister'", Button.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLogin = null;
    target.btnLogin = null;
    target.btnRegister = null;
    target.videoView = null;
  }
}
