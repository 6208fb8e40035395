/*
 * Binds three views of the LoginActivity layout into the activity's fields, sends their events to
 * its methods, and later undoes that wiring. The constructor looks up each required view under the
 * given root, casts it and stores it on the target, and keeps its own reference to the view. It
 * then attaches either a debounced click listener or an after-text-changed watcher that calls back
 * into the activity. unbind clears the activity's fields, detaches every listener from the view it
 * was added to, and then lets the superclass unbind.
 */
package cn.brimetec.chat.app.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jgt.chat.R;
import cn.brimetec.chat.kit.WfcBaseActivity_ViewBinding;

public class LoginActivity_ViewBinding extends WfcBaseActivity_ViewBinding {

    private LoginActivity target;

    private View loginButtonView;
    private View accountEditTextView;
    private TextWatcher accountTextWatcher;
    private View passwordEditTextView;
    private TextWatcher passwordTextWatcher;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // With no root given, the window's decor view is used, so each lookup searches the whole
        // activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView raises an error if the id is absent from the layout; the string names
        // the field and method in that error.
        view = Utils.findRequiredView(source, R.id.loginButton, "field 'loginButton' and method 'login'");
        target.loginButton = Utils.castView(view, R.id.loginButton, "field 'loginButton'", Button.class);
        // The raw view is kept here so unbind can still remove the listener after
        // target.loginButton has been set to null.
        loginButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.login();
            }
        });
        view = Utils.findRequiredView(source, R.id.accountEditText, "field 'accountEditText' and method 'inputAccount'");
        target.accountEditText = Utils.castView(view, R.id.accountEditText, "field 'accountEditText'", EditText.class);
        accountEditTextView = view;

        // Only afterTextChanged forwards, so inputAccount receives the complete Editable once per
        // edit; the other two callbacks do nothing.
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

    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first means a second unbind call hits the null check above and throws
        // instead of detaching listeners twice.
        this.target = null;

        target.loginButton = null;
        target.accountEditText = null;
        target.passwordEditText = null;

        loginButtonView.setOnClickListener(null);
        loginButtonView = null;

        ((TextView) accountEditTextView).removeTextChangedListener(accountTextWatcher);
        // The watcher is removed from the same view it was added to before both references are
        // dropped.
        accountTextWatcher = null;
        accountEditTextView = null;

        ((TextView) passwordEditTextView).removeTextChangedListener(passwordTextWatcher);
        passwordTextWatcher = null;
        passwordEditTextView = null;

        // The superclass unbinds after this class's own bindings are released.
        super.unbind();
    }
}
