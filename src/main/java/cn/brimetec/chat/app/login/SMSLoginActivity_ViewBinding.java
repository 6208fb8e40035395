/*
 * Binds SMSLoginActivity's login button, phone field, code field and code-request control, and
 * routes their events to the activity. Clicks on the two buttons go to login and requestAuthCode
 * through debounced listeners. Every edit of the two text fields is passed, as the resulting
 * Editable, to inputPhoneNumber or inputAuthCode. Each view with a listener is also kept
 * privately, and each watcher is kept, so that unbind, which may run once, can remove exactly what
 * was added.
 */
package cn.brimetec.chat.app.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jgt.chat.R;

public class SMSLoginActivity_ViewBinding implements Unbinder {
    private SMSLoginActivity activity;
    private View loginButtonView;
    private View phoneEditTextView;
    /**
     * Watchers are stored because removeTextChangedListener needs the same instance that was
     * added.
     */
    private TextWatcher phoneTextWatcher;
    private View authCodeEditTextView;
    private TextWatcher authCodeTextWatcher;
    private View requestCodeButtonView;

    @UiThread
    public SMSLoginActivity_ViewBinding(SMSLoginActivity activity) {
        // Uses the decor view as root, so the activity's layout must be inflated before this
        // binding is built.
        this(activity, activity.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        SMSLoginActivity smsLoginActivity = this.activity;
        // The activity reference doubles as the bound flag; a second unbind throws here.
        if (smsLoginActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        // Activity fields are nulled first; the listeners are then removed through the private
        // references, which still point at the same views.
        smsLoginActivity.loginButton = null;
        smsLoginActivity.phoneNumberEditText = null;
        smsLoginActivity.authCodeEditText = null;
        smsLoginActivity.requestAuthCodeButton = null;
        this.loginButtonView.setOnClickListener(null);
        this.loginButtonView = null;
        ((TextView) this.phoneEditTextView).removeTextChangedListener(this.phoneTextWatcher);
        this.phoneTextWatcher = null;
        this.phoneEditTextView = null;
        ((TextView) this.authCodeEditTextView).removeTextChangedListener(this.authCodeTextWatcher);
        this.authCodeTextWatcher = null;
        this.authCodeEditTextView = null;
        this.requestCodeButtonView.setOnClickListener(null);
        this.requestCodeButtonView = null;
    }

    @UiThread
    public SMSLoginActivity_ViewBinding(final SMSLoginActivity target, View source) {
        this.activity = target;
        View view = Utils.findRequiredView(source, R.id.loginButton, "field 'loginButton' and method 'login'");
        target.loginButton = Utils.castView(view, R.id.loginButton, "field 'loginButton'", Button.class);
        this.loginButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.login();
            }
        });
        view = Utils.findRequiredView(source, R.id.phoneNumberEditText, "field 'phoneNumberEditText' and method 'inputPhoneNumber'");
        target.phoneNumberEditText = Utils.castView(view, R.id.phoneNumberEditText, "field 'phoneNumberEditText'", EditText.class);
        this.phoneEditTextView = view;
        // Only afterTextChanged does any work; the other two callbacks are required by the
        // interface but left empty.
        TextWatcher phoneWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                target.inputPhoneNumber(editable);
            }
        };
        this.phoneTextWatcher = phoneWatcher;
        ((TextView) view).addTextChangedListener(phoneWatcher);
        view = Utils.findRequiredView(source, R.id.authCodeEditText, "field 'authCodeEditText' and method 'inputAuthCode'");
        target.authCodeEditText = Utils.castView(view, R.id.authCodeEditText, "field 'authCodeEditText'", EditText.class);
        this.authCodeEditTextView = view;
        // This watcher is separate from the phone one, so each field forwards only to its own
        // handler.
        TextWatcher authCodeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                target.inputAuthCode(editable);
            }
        };
        this.authCodeTextWatcher = authCodeWatcher;
        ((TextView) view).addTextChangedListener(authCodeWatcher);
        view = Utils.findRequiredView(source, R.id.requestAuthCodeButton, "field 'requestAuthCodeButton' and method 'requestAuthCode'");
        // Cast to TextView rather than Button, so the layout may use any TextView subclass for
        // this control.
        target.requestAuthCodeButton = Utils.castView(view, R.id.requestAuthCodeButton, "field 'requestAuthCodeButton'", TextView.class);
        this.requestCodeButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.requestAuthCode();
            }
        });
    }
}
