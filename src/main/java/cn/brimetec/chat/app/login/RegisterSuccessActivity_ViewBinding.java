/*
 * Binds the register-success screen's button and video view to the activity's fields, and sends
 * debounced button taps to the activity's toLogin. References are held until unbind, which clears
 * them and detaches the listener.
 */
package cn.brimetec.chat.app.login;

import android.view.View;
import android.widget.Button;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jgt.chat.R;

public class RegisterSuccessActivity_ViewBinding implements Unbinder {
  private RegisterSuccessActivity target;

  private View toLoginView;

  @UiThread
  public RegisterSuccessActivity_ViewBinding(RegisterSuccessActivity target) {
    // Uses the window decor view as the root under which both ids are looked up.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterSuccessActivity target = this.target;
    // Throws if unbind is called a second time, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnToLogin = null;
    target.videoView = null;

    // Removing the listener drops the anonymous click handler's captured reference to the
    // activity.
    toLoginView.setOnClickListener(null);
    toLoginView = null;

  }

  @UiThread
  public RegisterSuccessActivity_ViewBinding(final RegisterSuccessActivity target, View source) {
    this.target = target;

    View view;
    // Throws during construction if btn_to_login is missing from the layout or is not a Button.
    target.btnToLogin = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_to_login, "field 'btnToLogin' and method 'toLogin'"), R.id.btn_to_login, "field 'btnToLogin'", Button.class);
    toLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toLogin();
      }
    });
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoView.class);
  }
}
