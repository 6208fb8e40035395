/*
 * Binds NotifyDetailActivity's four TextViews (title, send time, sender and body) from the
 * window's views when constructed and sets them back to null on unbind. Each lookup throws
 * IllegalStateException at bind time if its id is missing or is not a TextView, so a layout
 * mismatch surfaces before initViews writes into the fields.
 */
package cn.brimetec.chat.app.main.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import cn.jgt.chat.R;
import cn.brimetec.chat.kit.WfcBaseActivity_ViewBinding;

public class NotifyDetailActivity_ViewBinding extends WfcBaseActivity_ViewBinding {
  private NotifyDetailActivity activity;

  @UiThread
  public NotifyDetailActivity_ViewBinding(NotifyDetailActivity target) {
    // The decor view is the lookup root, so the ids may sit anywhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    NotifyDetailActivity target = this.activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this reference first is what makes a second unbind throw at the check above.
    this.activity = null;

    target.notifyTitle = null;
    target.notifySendTime = null;
    target.notifySendUser = null;
    target.notifyDetailText = null;

    super.unbind();
  }

  @UiThread
  public NotifyDetailActivity_ViewBinding(NotifyDetailActivity target, View source) {
    super(target, source);

    this.activity = target;

    target.notifyTitle = Utils.findRequiredViewAsType(source, R.id.notify_title, "field 'notifyTitle'", TextView.class);
    target.notifySendTime = Utils.findRequiredViewAsType(source, R.id.notify_send_time, "field 'notifySendTime'", TextView.class);
    target.notifySendUser = Utils.findRequiredViewAsType(source, R.id.notify_send_user, "field 'notifySendUser'", TextView.class);
    target.notifyDetailText = Utils.findRequiredViewAsType(source, R.id.notify_detail_text, "field 'notifyDetailText'", TextView.class);
  }
}
