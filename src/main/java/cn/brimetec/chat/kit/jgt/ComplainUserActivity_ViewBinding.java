/*
 * Butter Knife binding that finds the three complain views and wires each one to its click method
 * on ComplainUserActivity, then undoes that wiring on unbind. The views are kept in fields so that
 * unbind can remove their listeners.
 */
package cn.brimetec.chat.kit.jgt;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R2;
import cn.brimetec.chat.kit.WfcBaseActivity_ViewBinding;

public class ComplainUserActivity_ViewBinding extends WfcBaseActivity_ViewBinding {
  private ComplainUserActivity target;

  private View complain1View;

  private View complain2View;

  private View complain3View;

  @UiThread
  public ComplainUserActivity_ViewBinding(ComplainUserActivity target) {
    // Searches the window's decor view for the three ids.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    // Throws on a second call, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // anonymous listeners that capture the activity.
    complain1View.setOnClickListener(null);
    complain1View = null;
    complain2View.setOnClickListener(null);
    complain2View = null;
    complain3View.setOnClickListener(null);
    complain3View = null;

    super.unbind();
  }

  @UiThread
  public ComplainUserActivity_ViewBinding(final ComplainUserActivity target, View source) {
    super(target, source);

    this.target = target;

    // DebouncingOnClickListener ignores further clicks that arrive right after one it handled, so
    // a quick double tap does not open the complaint form twice. A missing id throws, and the
    // method name appears in the message.
    complain1View = Utils.findRequiredView(source, R2.id.complain1, "method 'onComplain1Click'");
    complain1View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onComplain1Click();
      }
    });
    complain2View = Utils.findRequiredView(source, R2.id.complain2, "method 'onComplain2Click'");
    complain2View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onComplain2Click();
      }
    });
    complain3View = Utils.findRequiredView(source, R2.id.complain3, "method 'onComplain3Click'");
    complain3View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onComplain3Click();
      }
    });
  }
}
