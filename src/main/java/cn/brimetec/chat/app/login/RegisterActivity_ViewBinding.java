/*
 * Connects the registration screen's views to fields of RegisterActivity and routes their clicks
 * and the account field's text changes to the activity's handler methods. The two-argument
 * constructor looks up each view by id under a root view, assigns the activity's fields and
 * installs listeners. The one-argument form uses the window's decor view as that root. Each view
 * that gets a listener is also kept here, so unbind can detach exactly those listeners. Unbind
 * nulls the activity's fields and this object's own references, then runs the parent binding's
 * unbind. It may be called only once after construction.
 */
package cn.brimetec.chat.app.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jgt.chat.R;
import cn.brimetec.chat.app.widget.MyRelativeLayout;
import cn.brimetec.chat.kit.WfcBaseActivity_ViewBinding;

public class RegisterActivity_ViewBinding extends WfcBaseActivity_ViewBinding {
  /**
   * Activity whose fields this object fills; unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private RegisterActivity target;

  private View registerButtonView;

  /**
   * The watcher instance added to the account field is kept so unbind can remove this same object;
   * a fresh watcher would not match the registered one.
   */
  private TextWatcher accountTextWatcher;

  /**
   * Typed as plain View because only listener removal is done through it; unbind casts it back to
   * TextView to reach removeTextChangedListener.
   */
  private View accountEditTextView;

  private View roleEditTextView;

  private View requestCodeView;

  private View eyeView;

  private View eye1View;

  private View noHeadTextView;

  private View noHeadDeleteView;

  private View headTextView;

  private View headDeleteView;

  private View selectHeadView;

  private View toLoginView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // The decor view is the top of the activity's view tree, so every id in the content layout can
    // be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind fails fast here instead of setting the listeners of already-released views
    // to null again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields lets the views be garbage-collected even if the activity
    // object itself stays referenced.
    target.regestButton = null;
    target.accountEditText = null;
    target.passwordEditText = null;
    target.dpasswordEditText = null;
    target.roleEditText = null;
    target.firmNameEditText = null;
    target.messageCodeEditText = null;
    target.btnGetMessageCode = null;
    target.btnEtEye = null;
    target.btnEtEye1 = null;
    target.videoView = null;
    target.myRl = null;
    target.llMoreInfo = null;
    target.nameEditText = null;
    target.sfzEditText = null;
    target.llAddress = null;
    target.addressEditText = null;
    target.rlNoHead = null;
    target.rlHead = null;
    target.ivCardHead = null;
    target.ivCardNoHead = null;
    target.ivHeadBg = null;
    target.llSfjdlk = null;
    target.cbSfjdlk = null;

    // Listeners are detached before the references are dropped; each anonymous listener captures
    // target, so a view left attached would keep the activity reachable.
    registerButtonView.setOnClickListener(null);
    registerButtonView = null;
    ((TextView) accountEditTextView).removeTextChangedListener(accountTextWatcher);
    accountTextWatcher = null;
    accountEditTextView = null;
    roleEditTextView.setOnClickListener(null);
    roleEditTextView = null;
    requestCodeView.setOnClickListener(null);
    requestCodeView = null;
    eyeView.setOnClickListener(null);
    eyeView = null;
    eye1View.setOnClickListener(null);
    eye1View = null;
    noHeadTextView.setOnClickListener(null);
    noHeadTextView = null;
    noHeadDeleteView.setOnClickListener(null);
    noHeadDeleteView = null;
    headTextView.setOnClickListener(null);
    headTextView = null;
    headDeleteView.setOnClickListener(null);
    headDeleteView = null;
    selectHeadView.setOnClickListener(null);
    selectHeadView = null;
    toLoginView.setOnClickListener(null);
    toLoginView = null;

    // The parent binding's own fields are cleared last, after this class has released everything
    // it added.
    super.unbind();
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    // The parent binding runs first, so the fields it binds for the base activity exist before
    // this class's lookups start.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with an exception that quotes the description string if the id is
    // missing from the layout, and castView fails if the view is not a Button. Either failure
    // happens here, during construction.
    target.regestButton = Utils.castView(view = Utils.findRequiredView(source, R.id.registerButton, "field 'regestButton' and method 'register'"), R.id.registerButton, "field 'regestButton'", Button.class);
    registerButtonView = view;
    // The debouncing listener drops repeat taps that arrive before the pending click has been
    // handled, so register is not started twice by one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.register();
      }
    });
    target.accountEditText = Utils.castView(view = Utils.findRequiredView(source, R.id.accountEditText, "field 'accountEditText' and method 'inputAccount'"), R.id.accountEditText, "field 'accountEditText'", EditText.class);
    accountEditTextView = view;
    // Only afterTextChanged forwards to the activity, passing the field's whole current Editable.
    // The other two callbacks are left empty, so each edit produces exactly one inputAccount call.
    accountTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.inputAccount(editable);
      }
    };
    ((TextView) view).addTextChangedListener(accountTextWatcher);
    // Views that are only read by the activity are looked up and cast in a single step, and they
    // get no listener or stored reference.
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.passwordEditText, "field 'passwordEditText'", EditText.class);
    target.dpasswordEditText = Utils.findRequiredViewAsType(source, R.id.dpasswordEditText, "field 'dpasswordEditText'", EditText.class);
    // Tapping the role field calls selectRole rather than giving the field typing focus in the
    // normal way, which suggests the role is picked from a list.
    target.roleEditText = Utils.castView(view = Utils.findRequiredView(source, R.id.roleEditText, "field 'roleEditText' and method 'selectRole'"), R.id.roleEditText, "field 'roleEditText'", EditText.class);
    roleEditTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectRole();
      }
    });
    target.firmNameEditText = Utils.findRequiredViewAsType(source, R.id.firmNameEditText, "field 'firmNameEditText'", EditText.class);
    target.messageCodeEditText = Utils.findRequiredViewAsType(source, R.id.messageCodeEditText, "field 'messageCodeEditText'", EditText.class);
    // The message-code control is cast to TextView, a supertype of Button, so the layout can use
    // either widget for it.
    target.btnGetMessageCode = Utils.castView(view = Utils.findRequiredView(source, R.id.btnGetMessageCode, "field 'btnGetMessageCode' and method 'requestAuthCode'"), R.id.btnGetMessageCode, "field 'btnGetMessageCode'", TextView.class);
    requestCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.requestAuthCode();
      }
    });
    target.btnEtEye = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_et_eye, "field 'btnEtEye' and method 'onEyeClick'"), R.id.btn_et_eye, "field 'btnEtEye'", ImageButton.class);
    eyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEyeClick();
      }
    });
    target.btnEtEye1 = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_et_eye1, "field 'btnEtEye1' and method 'onEye1Click'"), R.id.btn_et_eye1, "field 'btnEtEye1'", ImageButton.class);
    eye1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEye1Click();
      }
    });
    // These lookups are made in declaration order. The first missing id stops construction, so
    // later fields stay unassigned.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoView.class);
    target.myRl = Utils.findRequiredViewAsType(source, R.id.my_rl, "field 'myRl'", MyRelativeLayout.class);
    target.llMoreInfo = Utils.findRequiredViewAsType(source, R.id.ll_more_info, "field 'llMoreInfo'", LinearLayout.class);
    target.nameEditText = Utils.findRequiredViewAsType(source, R.id.nameEditText, "field 'nameEditText'", EditText.class);
    target.sfzEditText = Utils.findRequiredViewAsType(source, R.id.sfzEditText, "field 'sfzEditText'", EditText.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.addressEditText = Utils.findRequiredViewAsType(source, R.id.addressEditText, "field 'addressEditText'", EditText.class);
    target.rlNoHead = Utils.findRequiredViewAsType(source, R.id.rl_no_head, "field 'rlNoHead'", RelativeLayout.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.ivCardHead = Utils.findRequiredViewAsType(source, R.id.iv_card_head, "field 'ivCardHead'", ImageView.class);
    target.ivCardNoHead = Utils.findRequiredViewAsType(source, R.id.iv_card_no_head, "field 'ivCardNoHead'", ImageView.class);
    target.ivHeadBg = Utils.findRequiredViewAsType(source, R.id.iv_head_bg, "field 'ivHeadBg'", ImageView.class);
    target.llSfjdlk = Utils.findRequiredViewAsType(source, R.id.ll_sfjdlk, "field 'llSfjdlk'", LinearLayout.class);
    target.cbSfjdlk = Utils.findRequiredViewAsType(source, R.id.cb_sfjdlk, "field 'cbSfjdlk'", CheckBox.class);
    // From here on, the views are bound only for click handling. The activity holds no field for
    // them, so this object's reference is the only one used to detach them.
    view = Utils.findRequiredView(source, R.id.tv_no_head, "method 'onNoHeadClick'");
    noHeadTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNoHeadClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_no_head, "method 'onNoHeadDeleteClick'");
    noHeadDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNoHeadDeleteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_head, "method 'onHeadClick'");
    headTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHeadClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_head, "method 'onHeadDeleteClick'");
    headDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHeadDeleteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_im_head, "method 'onSelectHeadClick'");
    selectHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectHeadClick();
      }
    });
    // This is the last lookup. Its listener sends the user to the login screen through the
    // activity's toLogin.
    view = Utils.findRequiredView(source, R.id.tv_to_login, "method 'toLogin'");
    toLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toLogin();
      }
    });
  }
}
