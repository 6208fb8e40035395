/*
 * Wires the views of a fragment's layout to its fields and click handlers, on top of the bindings
 * its parent binding class sets up. The constructor looks up each required view in the source
 * view, stores five of them in the fragment's fields and attaches click listeners to six, keeping
 * each clicked view in a field of its own. unbind reverses this: it nulls the fragment's fields,
 * removes the listeners and then delegates to the parent.
 */
package cn.brimetec.chat.app.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jgt.chat.R;
import cn.brimetec.chat.kit.contact.BaseUserListFragment_ViewBinding;

public class MeNewFragment_ViewBinding extends BaseUserListFragment_ViewBinding {
  /**
   * Set in the constructor and cleared in unbind; a null value marks the bindings as already
   * released.
   */
  private MeNewFragment target;

  private View imgDzkView;

  private View llSettingView;

  private View llUserInfoView;

  private View llAddNewFriendView;

  private View ewmImgView;

  private View llNotificationView;

  @UiThread
  public MeNewFragment_ViewBinding(final MeNewFragment target, View source) {
    // The parent binds its own views first, and unbind mirrors this order by calling super.unbind
    // last.
    super(target, source);

    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is absent from source or the view is not the
    // given class; the quoted text names the field in that error.
    target.portraitImageView = Utils.findRequiredViewAsType(source, R.id.portraitImageView, "field 'portraitImageView'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
    target.accountTextView = Utils.findRequiredViewAsType(source, R.id.accountTextView, "field 'accountTextView'", TextView.class);
    target.phoneTextView = Utils.findRequiredViewAsType(source, R.id.phoneTextView, "field 'phoneTextView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.dzk_img, "field 'imgDzk' and method 'clickDzk'");
    target.imgDzk = Utils.castView(view, R.id.dzk_img, "field 'imgDzk'", ImageView.class);
    imgDzkView = view;
    // DebouncingOnClickListener drops a click that comes before the previous debounced click has
    // been reset on the main thread, so a quick double tap runs clickDzk once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDzk();
      }
    });
    // Only a handler is bound here, with no field; the view is kept solely so unbind can detach
    // its listener.
    view = Utils.findRequiredView(source, R.id.ll_setting, "method 'setting'");
    llSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_info, "method 'showMyInfo'");
    llUserInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMyInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_new_friend, "method 'searchUser'");
    llAddNewFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchUser();
      }
    });
    view = Utils.findRequiredView(source, R.id.ewm_img, "method 'clickEWM'");
    ewmImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEWM();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_notification, "method 'clickNotify'");
    llNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNotify();
      }
    });
  }

  @Override
  public void unbind() {
    MeNewFragment target = this.target;
    // Calling unbind a second time fails here instead of touching fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.portraitImageView = null;
    target.nameTextView = null;
    target.accountTextView = null;
    target.phoneTextView = null;
    target.imgDzk = null;

    imgDzkView.setOnClickListener(null);
    imgDzkView = null;
    llSettingView.setOnClickListener(null);
    llSettingView = null;
    llUserInfoView.setOnClickListener(null);
    llUserInfoView = null;
    llAddNewFriendView.setOnClickListener(null);
    llAddNewFriendView = null;
    ewmImgView.setOnClickListener(null);
    ewmImgView = null;
    llNotificationView.setOnClickListener(null);
    llNotificationView = null;

    super.unbind();
  }
}
