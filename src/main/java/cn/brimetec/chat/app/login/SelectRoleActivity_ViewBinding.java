/*
 * Connects SelectRoleActivity's annotated fields and click handlers to the views of its layout,
 * and later detaches them. The constructor looks up each required view by id and casts it into the
 * activity's field. Clickable views get a debouncing listener that calls the matching activity
 * method, and those views are kept so unbind can remove the listeners. unbind clears the fields
 * and listeners before handing off to the base binding, and it may run only once.
 */
package cn.brimetec.chat.app.login;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jgt.chat.R;
import cn.brimetec.chat.kit.WfcBaseActivity_ViewBinding;

public class SelectRoleActivity_ViewBinding extends WfcBaseActivity_ViewBinding {
  private SelectRoleActivity target;

  private View btnNextView;

  private View selectRoleView;

  private View etFirmNameView;

  private View toLoginView;

  @UiThread
  public SelectRoleActivity_ViewBinding(SelectRoleActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectRoleActivity_ViewBinding(final SelectRoleActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredView throws if the id is absent from the layout, naming the field or method in
    // the message.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'registerNext'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_role, "field 'selectRole' and method 'selectRole'");
    target.selectRole = Utils.castView(view, R.id.select_role, "field 'selectRole'", TextView.class);
    selectRoleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectRole();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_firm_name, "field 'etFirmName' and method 'selectFirmName'");
    target.etFirmName = Utils.castView(view, R.id.et_firm_name, "field 'etFirmName'", TextView.class);
    etFirmNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectFirmName();
      }
    });
    // These two views are fields only and get no click handler.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoView.class);
    target.llFirmName = Utils.findRequiredViewAsType(source, R.id.ll_firm_name, "field 'llFirmName'", LinearLayout.class);
    // tv_to_login has a click handler but no field in the activity.
    view = Utils.findRequiredView(source, R.id.tv_to_login, "method 'toLogin'");
    toLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLogin();
      }
    });
  }

  @Override
  public void unbind() {
    SelectRoleActivity target = this.target;
    // A second unbind fails here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnNext = null;
    target.selectRole = null;
    target.etFirmName = null;
    target.videoView = null;
    target.llFirmName = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;
    selectRoleView.setOnClickListener(null);
    selectRoleView = null;
    etFirmNameView.setOnClickListener(null);
    etFirmNameView = null;
    toLoginView.setOnClickListener(null);
    toLoginView = null;

    // Runs last, so the base class clears its own bindings after this class's.
    super.unbind();
  }
}
