/*
 * Login screen shown over a background video, where the account and password fields gate the login
 * button and pressing it runs a two-stage login. The first stage sends the mobile number and
 * password to validateMobileUrl. If the JSON reply reports success, its msg is saved as "role" and
 * the account as "loginNum" in the "config" preferences. The second stage, loginWithAccount, reads
 * both fields again and calls LoginManager. On success it connects the chat client with the
 * returned user id and token, stores them in the same preferences, and replaces the task with
 * MainActivity. The other clickable views toggle the password input type or open the agreement,
 * privacy, register and reset screens.
 */
package cn.brimetec.chat.app.login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.jgt.chat.R;
import cn.brimetec.chat.app.main.api.ServerUrls;
import cn.brimetec.chat.app.LoginManager;
import cn.brimetec.chat.app.login.model.LoginResult;
import cn.brimetec.chat.app.main.MainActivity;
import cn.brimetec.chat.app.main.activity.AboutInfoActivity;
import cn.brimetec.chat.app.main.bean.RegisterBean;
import cn.brimetec.chat.app.util.ToastHelper;
import cn.brimetec.chat.kit.ChatManager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import lib.ui.kit.widget.dialog.progress.ProgressHelper;

public class MyLoginActivity extends VideoBaseActivity {

    @BindView(R.id.loginButton)
    Button loginButton;
    @BindView(R.id.accountEditText)
    EditText accountEditText;
    @BindView(R.id.passwordEditText)
    EditText passwordEditText;
    @BindView(R.id.video_view)
    VideoView videoView;
    @BindView(R.id.btn_et_eye)
    ImageButton btnEtEye;
    @BindView(R.id.agree_check_box)
    CheckBox agreeCheckBox;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.tv_privacy)
    TextView tvPrivacy;

    @Override
    protected int getLayoutId() {
        return R.layout.login_activity_account1;
    }

    @Override
    protected void initViews() {
        super.initViews();
        getSupportActionBar().hide();
        BarUtils.transparentStatusBar(this);
        // Passes the bound VideoView to the base class; binding has already filled this field when
        // initViews runs.
        setBackgroundVideo(videoView);
    }

    @Override
    protected boolean isToolbarVisible() {
        return false;
    }

    @OnTextChanged(value = R.id.accountEditText, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void inputAccount(Editable editable) {
        // The button is enabled only when both fields are non-empty: the new account text is
        // checked against the current password. isEmpty does not trim, so a password of "   "
        // enables the button, and login() then trims it to "" and shows the empty-field toast.
        if (TextUtils.isEmpty(passwordEditText.getText()) || TextUtils.isEmpty(editable)) {
            loginButton.setEnabled(false);
        } else {
            loginButton.setEnabled(true);
        }
    }

    @OnTextChanged(value = R.id.passwordEditText, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void inputPassword(Editable editable) {
        // Mirror of inputAccount; the password watcher checks the new password against the current
        // account text.
        if (TextUtils.isEmpty(accountEditText.getText()) || TextUtils.isEmpty(editable)) {
            loginButton.setEnabled(false);
        } else {
            loginButton.setEnabled(true);
        }
    }

    @OnClick(R.id.loginButton)
    void login() {
        // The checks run in order, so empty fields are reported before an unchecked agreement box.
        boolean agreeCheck = agreeCheckBox.isChecked();
        final String account = accountEditText.getText().toString().trim();
        String password = passwordEditText.getText().toString().trim();
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
            ToastHelper.showToast("账号或密码为空");
            return;
        }
        if (!agreeCheck) {
            ToastHelper.showToast("请同意用户协议与隐私政策!");
            return;
        }
        // "mobile" and "password" are the parameter names the validation request sends; the
        // password is the trimmed value.
        Map<String, String> map = new HashMap<>();
        map.put("mobile", account);
        map.put("password", password);
        // This progress dialog is dismissed in both onError and onResponse.
        ProgressHelper.show(this, "登录中...");
        OkHttpUtils.get().url(ServerUrls.validateMobileUrl).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.d(e.getMessage());
                ProgressHelper.dismiss(MyLoginActivity.this);
                ToastHelper.showToast("登录失败!请检查网络.");
            }

            @Override
            public void onResponse(String response, int id) {
                ProgressHelper.dismiss(MyLoginActivity.this);
                LogUtils.d(response);
                // On success the reply's msg carries the role to store; on failure the same msg is
                // the text shown to the user.
                RegisterBean registerBean = new Gson().fromJson(response, RegisterBean.class);
                if (registerBean.isSuccess()) {
                    ToastHelper.showToast("登录成功");
                    String role = registerBean.getMsg();
                    SharedPreferences config = getSharedPreferences("config", Context.MODE_PRIVATE);
                    // Two separate edits, each applied on its own; both keys end up in the
                    // "config" file.
                    config.edit().putString("role", role).apply();
                    config.edit().putString("loginNum", account).apply();
                    // The second stage starts only after the validation reply reports success.
                    loginWithAccount();
                } else {
                    ToastHelper.showToast(registerBean.getMsg());
                }
            }
        });
    }

    /**
     * Takes no arguments; it reads both fields again, trimmed the same way as in login().
     */
    void loginWithAccount() {
        String account = accountEditText.getText().toString().trim();
        String password = passwordEditText.getText().toString().trim();
        ProgressHelper.show(MyLoginActivity.this);
        LoginManager.getInstance().login(account, password, new LoginManager.LoginCallback() {
            @Override
            public void onSuccess(LoginResult result) {
                // The callback can arrive after the activity has started finishing; in that case
                // no dialog dismissal or navigation is done.
                if (isFinishing()) {
                    return;
                }
                ProgressHelper.dismiss(MyLoginActivity.this);
                // The chat connection is opened with the returned id and token before they are
                // saved and before MainActivity starts.
                ChatManager.chatManager.connect(result.getUserId(), result.getToken());
                getSharedPreferences("config", Context.MODE_PRIVATE)
                        .edit()
                        .putString("id", result.getUserId())
                        .putString("token", result.getToken())
                        .apply();
                Intent intent = new Intent(MyLoginActivity.this, MainActivity.class);
                // NEW_TASK together with CLEAR_TASK empties the back stack, so pressing back from
                // MainActivity does not return to this screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }

            @Override
            public void onFailure(int code, String message) {
                if (isFinishing()) {
                    return;
                }
                ProgressHelper.dismiss(MyLoginActivity.this);
                Toast.makeText(MyLoginActivity.this, "登录失败：" + code + " " + message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick(R.id.btn_et_eye)
    void onEyeClick() {
        // Two-state toggle keyed on an exact match: when the type equals the bare variation flag,
        // it becomes CLASS_TEXT|VARIATION_PASSWORD with the closed-eye icon; any other type
        // becomes the bare flag with the open-eye icon.
        if (passwordEditText.getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
            passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            btnEtEye.setImageDrawable(getResources().getDrawable(R.mipmap.icon_close_eye));
        } else {
            passwordEditText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
            btnEtEye.setImageDrawable(getResources().getDrawable(R.mipmap.icon_open_eye));
        }
        // Puts the caret after the last character once the input type has changed.
        passwordEditText.setSelection(passwordEditText.getText().length());
    }

    @OnClick(R.id.tv_agreement)
    void userAgreement() {
        Intent intent = new Intent(MyLoginActivity.this, AboutInfoActivity.class);
        // The "info" extra carries the title string that AboutInfoActivity receives; privacyShow
        // sends the other title.
        intent.putExtra("info", "用户协议");
        startActivity(intent);
    }

    @OnClick(R.id.tv_privacy)
    void privacyShow() {
        Intent intent = new Intent(MyLoginActivity.this, AboutInfoActivity.class);
        intent.putExtra("info", "隐私政策");
        startActivity(intent);
    }

    @OnClick(R.id.tvRegest)
    void toRegister() {
        Intent intent = new Intent(MyLoginActivity.this, SelectRoleActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        // Finishes this screen so registration replaces it.
        finish();
    }

    @OnClick(R.id.tvResetPassword)
    void resetPassword() {
        Intent intent = new Intent(MyLoginActivity.this, ResetPasswordActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Unlike toRegister, this does not call finish(), so the login screen stays behind the
        // reset screen.
        startActivity(intent);
    }
}
