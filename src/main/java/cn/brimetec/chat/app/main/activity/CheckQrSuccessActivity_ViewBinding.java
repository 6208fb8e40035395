/*
 * Binds CheckQrSuccessActivity to its views. The constructor looks up the to_check_list and
 * btn_back views under the source view, stores the text view in the activity's field and routes
 * debounced clicks to showCheckList and beBack. unbind reverses all of this, clearing the field
 * and both listeners, and works only once per binding.
 */
package cn.brimetec.chat.app.main.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jgt.chat.R;
import cn.brimetec.chat.kit.WfcBaseActivity_ViewBinding;

public class CheckQrSuccessActivity_ViewBinding extends WfcBaseActivity_ViewBinding {
  private CheckQrSuccessActivity target;

  private View viewToCheckList;

  private View viewBtnBack;

  @UiThread
  public CheckQrSuccessActivity_ViewBinding(CheckQrSuccessActivity target) {
    // The one-argument form searches from the window's decor view, so it can only find the ids
    // once the activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckQrSuccessActivity_ViewBinding(final CheckQrSuccessActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method that need the view, for that error message.
    view = Utils.findRequiredView(source, R.id.to_check_list, "field 'tvToCheckList' and method 'showCheckList'");
    target.tvToCheckList = Utils.castView(view, R.id.to_check_list, "field 'tvToCheckList'", TextView.class);
    viewToCheckList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCheckList();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'beBack'");
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.beBack();
      }
    });
  }

  @Override
  public void unbind() {
    CheckQrSuccessActivity target = this.target;
    // A second unbind finds target already null and throws here, before touching any views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToCheckList = null;

    viewToCheckList.setOnClickListener(null);
    viewToCheckList = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;

    super.unbind();
  }
}
