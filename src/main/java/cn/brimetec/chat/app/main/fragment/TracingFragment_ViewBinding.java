/*
 * Binds TracingFragment's check button to its btnCheck field and the clicks of both buttons to its
 * handlers. Each clicked view is kept so unbind can remove its listener and null the field.
 */
package cn.brimetec.chat.app.main.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jgt.chat.R;

public class TracingFragment_ViewBinding implements Unbinder {
  private TracingFragment target;

  private View btnCheckView;

  private View btnTracingView;

  @UiThread
  public TracingFragment_ViewBinding(final TracingFragment target, View source) {
    this.target = target;

    View view;
    // Fails with an exception if btn_check is missing from the layout; castView then requires it
    // to be a LinearLayout.
    view = Utils.findRequiredView(source, R.id.btn_check, "field 'btnCheck' and method 'onCheckClick'");
    target.btnCheck = Utils.castView(view, R.id.btn_check, "field 'btnCheck'", LinearLayout.class);
    btnCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckClick();
      }
    });
    // btn_tracing is only wired to onTracingClick and is not stored in the fragment.
    view = Utils.findRequiredView(source, R.id.btn_tracing, "method 'onTracingClick'");
    btnTracingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTracingClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TracingFragment target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCheck = null;

    btnCheckView.setOnClickListener(null);
    btnCheckView = null;
    btnTracingView.setOnClickListener(null);
    btnTracingView = null;
  }
}
