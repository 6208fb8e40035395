/*
 * Wires the reset-password screen's views into ResetPasswordActivity fields and forwards clicks
 * and account-field edits to its methods. The two-argument constructor first lets
 * WfcBaseActivity_ViewBinding bind its own views. It then looks up each required view by id under
 * the source view and stores it on the activity. For every view that gets a listener, it also
 * keeps a private reference. unbind reverses this exactly once: it clears the activity fields,
 * detaches every listener this class attached, and lastly lets the superclass clear its own
 * bindings.
 */
package cn.brimetec.chat.app.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jgt.chat.R;
import cn.brimetec.chat.app.widget.MyRelativeLayout;
import cn.brimetec.chat.kit.WfcBaseActivity_ViewBinding;

public class ResetPasswordActivity_ViewBinding extends WfcBaseActivity_ViewBinding {
    /**
     * Holds the bound activity, and also acts as the "still bound" flag: it is null once unbind
     * has run.
     */
    private ResetPasswordActivity activity;
    /**
     * Private copy of each view that carries a listener, kept so unbind can detach it after the
     * matching activity field has been nulled.
     */
    private View requestCodeButtonView;
    private View accountEditTextView;
    /**
     * The same watcher instance that was added in the constructor; removeTextChangedListener only
     * detaches that exact object.
     */
    private TextWatcher accountTextWatcher;
    private View eyeButtonView;
    private View eye1ButtonView;
    private View resetButtonView;

    @UiThread
    public ResetPasswordActivity_ViewBinding(ResetPasswordActivity activity) {
        // Binds against the window's decor view, so ids are searched across the whole activity
        // layout; the content view must already be set, or the required lookups fail.
        this(activity, activity.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        ResetPasswordActivity resetPasswordActivity = this.activity;
        // A second unbind finds activity already null and throws, instead of calling methods on
        // views that were nulled the first time.
        if (resetPasswordActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        resetPasswordActivity.btnGetMessageCode = null;
        resetPasswordActivity.accountEditText = null;
        resetPasswordActivity.passwordEditText = null;
        resetPasswordActivity.dpasswordEditText = null;
        resetPasswordActivity.messageCodeEditText = null;
        resetPasswordActivity.btnEtEye = null;
        resetPasswordActivity.btnEtEye1 = null;
        resetPasswordActivity.videoView = null;
        resetPasswordActivity.myRl = null;
        // The anonymous listeners capture target, so they are removed from the views themselves;
        // otherwise a view could keep the activity reachable after unbind.
        this.requestCodeButtonView.setOnClickListener(null);
        this.requestCodeButtonView = null;
        ((TextView) this.accountEditTextView).removeTextChangedListener(this.accountTextWatcher);
        this.accountTextWatcher = null;
        this.accountEditTextView = null;
        this.eyeButtonView.setOnClickListener(null);
        this.eyeButtonView = null;
        this.eye1ButtonView.setOnClickListener(null);
        this.eye1ButtonView = null;
        this.resetButtonView.setOnClickListener(null);
        this.resetButtonView = null;
        // The superclass's bindings are cleared last, after all of this class's fields.
        super.unbind();
    }

    @UiThread
    public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
        // Base-class views are bound before this screen's own views.
        super(target, source);
        this.activity = target;
        // The description string only feeds the error message that is raised when the id is
        // missing from the layout.
        View view = Utils.findRequiredView(source, R.id.btnGetMessageCode, "field 'btnGetMessageCode' and method 'requestAuthCode'");
        target.btnGetMessageCode = Utils.castView(view, R.id.btnGetMessageCode, "field 'btnGetMessageCode'", Button.class);
        this.requestCodeButtonView = view;
        // DebouncingOnClickListener drops rapid repeated clicks, so requestAuthCode is not fired
        // twice by a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.requestAuthCode();
            }
        });
        view = Utils.findRequiredView(source, R.id.accountEditText, "field 'accountEditText' and method 'inputAccount'");
        target.accountEditText = Utils.castView(view, R.id.accountEditText, "field 'accountEditText'", EditText.class);
        this.accountEditTextView = view;
        // Only afterTextChanged forwards anything: inputAccount receives the full Editable after
        // every change, including programmatic ones.
        TextWatcher accountWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                target.inputAccount(editable);
            }
        };
        this.accountTextWatcher = accountWatcher;
        ((TextView) view).addTextChangedListener(accountWatcher);
        // These three fields get no listener, so no private reference is kept and unbind only
        // nulls the activity fields.
        target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.passwordEditText, "field 'passwordEditText'", EditText.class);
        target.dpasswordEditText = Utils.findRequiredViewAsType(source, R.id.dpasswordEditText, "field 'dpasswordEditText'", EditText.class);
        target.messageCodeEditText = Utils.findRequiredViewAsType(source, R.id.messageCodeEditText, "field 'messageCodeEditText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_et_eye, "field 'btnEtEye' and method 'onEyeClick'");
        target.btnEtEye = Utils.castView(view, R.id.btn_et_eye, "field 'btnEtEye'", ImageButton.class);
        this.eyeButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onEyeClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_et_eye1, "field 'btnEtEye1' and method 'onEye1Click'");
        target.btnEtEye1 = Utils.castView(view, R.id.btn_et_eye1, "field 'btnEtEye1'", ImageButton.class);
        this.eye1ButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onEye1Click();
            }
        });
        target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoView.class);
        target.myRl = Utils.findRequiredViewAsType(source, R.id.my_rl, "field 'myRl'", MyRelativeLayout.class);
        // btn_reset has no activity field, only a click handler, so the view is kept solely so
        // unbind can remove that handler.
        view = Utils.findRequiredView(source, R.id.btn_reset, "method 'resetPassword'");
        this.resetButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.resetPassword();
            }
        });
    }
}
