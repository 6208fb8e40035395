/*
 * Binds the MyLoginActivity layout: it fills eight view fields on the activity and hooks six
 * debounced click listeners and two after-text watchers to its methods. Each view that gets a
 * listener is also kept in a private field so unbind can detach it later. The register and reset
 * views are bound only for their clicks and set no activity field. The video view and the check
 * box are only assigned, with no listener. unbind nulls the activity fields, removes every
 * listener from its stored view, and then calls the superclass.
 */
package cn.brimetec.chat.app.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jgt.chat.R;
import cn.brimetec.chat.kit.WfcBaseActivity_ViewBinding;

public class MyLoginActivity_ViewBinding extends WfcBaseActivity_ViewBinding {

    private MyLoginActivity target;

    private View loginButtonView;
    private View accountEditTextView;
    private TextWatcher accountTextWatcher;
    private View passwordEditTextView;
    private TextWatcher passwordTextWatcher;
    private View eyeButtonView;
    private View agreementView;
    private View privacyView;
    private View registerView;
    private View resetPasswordView;

    @UiThread
    public MyLoginActivity_ViewBinding(MyLoginActivity target) {
        // With no root given, the window's decor view is used, so every lookup searches the whole
        // activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyLoginActivity_ViewBinding(final MyLoginActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // If the id is missing, findRequiredView raises an error whose message uses this
        // field-and-method description.
        view = Utils.findRequiredView(source, R.id.loginButton, "field 'loginButton' and method 'login'");
        target.loginButton = Utils.castView(view, R.id.loginButton, "field 'loginButton'", Button.class);
        loginButtonView = view;
        // The debouncing listener drops a click that follows another before its re-enable runs, so
        // a quick double tap makes a single login() call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.login();
            }
        });
        view = Utils.findRequiredView(source, R.id.accountEditText, "field 'accountEditText' and method 'inputAccount'");
        target.accountEditText = Utils.castView(view, R.id.accountEditText, "field 'accountEditText'", EditText.class);
        accountEditTextView = view;

        // Only afterTextChanged forwards to the activity, which is why inputAccount takes an
        // Editable and sees the finished text of each edit.
        accountTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.inputAccount(p0);
            }
        };
        ((TextView) view).addTextChangedListener(accountTextWatcher);
        view = Utils.findRequiredView(source, R.id.passwordEditText, "field 'passwordEditText' and method 'inputPassword'");
        target.passwordEditText = Utils.castView(view, R.id.passwordEditText, "field 'passwordEditText'", EditText.class);
        passwordEditTextView = view;
        // Same pattern as the account watcher, but forwarding to inputPassword.
        passwordTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {

            } // 修改过程

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

            } // 即将修改

            @Override
            public void afterTextChanged(Editable ed) {
                target.inputPassword(ed);
            }
        };
        ((TextView) view).addTextChangedListener(passwordTextWatcher);


        // Looks up and casts in one call; no listener is attached, so no view reference is kept
        // for unbind.
        target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoView.class);
        view = Utils.findRequiredView(source, R.id.btn_et_eye, "field 'btnEtEye' and method 'onEyeClick'");
        target.btnEtEye = Utils.castView(view, R.id.btn_et_eye, "field 'btnEtEye'", ImageButton.class);
        eyeButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEyeClick();
            }
        });
        // The check box is only read, by login() through isChecked, so it too needs no stored
        // view.
        target.agreeCheckBox = Utils.findRequiredViewAsType(source, R.id.agree_check_box, "field 'agreeCheckBox'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'userAgreement'");
        target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
        agreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.userAgreement();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_privacy, "field 'tvPrivacy' and method 'privacyShow'");
        target.tvPrivacy = Utils.castView(view, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
        privacyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.privacyShow();
            }
        });

        // Bound for the click alone; no activity field holds this view, so registerView is the
        // only reference unbind can use.
        view = Utils.findRequiredView(source, R.id.tvRegest, "method 'toRegister'");
        registerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toRegister();
            }
        });

        // Same as the register link: bound only for its click, with resetPasswordView as the sole
        // reference.
        view = Utils.findRequiredView(source, R.id.tvResetPassword, "method 'resetPassword'");
        resetPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.resetPassword();
            }
        });
    }

    @Override
    public void unbind() {
        MyLoginActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before the cleanup makes any later unbind call fail on the check above.
        this.target = null;

        target.loginButton = null;
        target.accountEditText = null;
        target.passwordEditText = null;
        target.videoView = null;
        target.btnEtEye = null;
        target.agreeCheckBox = null;
        target.tvAgreement = null;
        target.tvPrivacy = null;

        // Listeners are removed through the stored views, because the activity fields were already
        // cleared above.
        loginButtonView.setOnClickListener(null);
        loginButtonView = null;

        ((TextView) accountEditTextView).removeTextChangedListener(accountTextWatcher);
        accountTextWatcher = null;
        accountEditTextView = null;

        ((TextView) passwordEditTextView).removeTextChangedListener(passwordTextWatcher);
        passwordTextWatcher = null;
        passwordEditTextView = null;

        eyeButtonView.setOnClickListener(null);
        eyeButtonView = null;

        agreementView.setOnClickListener(null);
        agreementView = null;

        privacyView.setOnClickListener(null);
        privacyView = null;

        registerView.setOnClickListener(null);
        registerView = null;

        resetPasswordView.setOnClickListener(null);
        resetPasswordView = null;

        // The superclass releases its own bindings only after all of this class's listeners are
        // gone.
        super.unbind();
    }
}
