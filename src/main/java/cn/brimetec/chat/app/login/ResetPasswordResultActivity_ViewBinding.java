/*
 * Binds the one login button of ResetPasswordResultActivity to its field and forwards the button's
 * clicks to toLogin. It implements Unbinder directly, with no base-class binding to chain. unbind
 * may run only once after construction: it clears the field and detaches the click listener.
 */
package cn.brimetec.chat.app.login;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jgt.chat.R;

public class ResetPasswordResultActivity_ViewBinding implements Unbinder {
    private ResetPasswordResultActivity activity;
    /**
     * Kept so unbind can still reach the button after the activity's btnToLogin field is nulled.
     */
    private View toLoginButtonView;

    @UiThread
    public ResetPasswordResultActivity_ViewBinding(ResetPasswordResultActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        ResetPasswordResultActivity resetPasswordResultActivity = this.activity;
        // A null activity means unbind already ran, so a repeat call throws instead of
        // dereferencing the cleared view.
        if (resetPasswordResultActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        resetPasswordResultActivity.btnToLogin = null;
        this.toLoginButtonView.setOnClickListener(null);
        this.toLoginButtonView = null;
    }

    @UiThread
    public ResetPasswordResultActivity_ViewBinding(final ResetPasswordResultActivity target, View source) {
        this.activity = target;
        View view = Utils.findRequiredView(source, R.id.btn_to_login, "field 'btnToLogin' and method 'toLogin'");
        target.btnToLogin = Utils.castView(view, R.id.btn_to_login, "field 'btnToLogin'", Button.class);
        this.toLoginButtonView = view;
        // The debounced listener ignores rapid repeat taps, so the login screen is not started
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.toLogin();
            }
        });
    }
}
