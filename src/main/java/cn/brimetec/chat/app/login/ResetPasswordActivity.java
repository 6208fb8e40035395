/*
 * Resets an account password using a mobile number and an SMS code. The code button is enabled
 * only while the account field holds a phone-number-shaped string. Requesting a code disables that
 * button for sixty seconds and sends a GET request with the mobile number. The reset action checks
 * the fields locally, then sends a second GET request. On success it opens the result screen and
 * finishes. Server rejections and code-request errors appear in a modal dialog. Reset network
 * failures appear as a toast.
 */
package cn.brimetec.chat.app.login;

import android.os.Handler;
import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.jgt.chat.R;
import cn.brimetec.chat.app.main.api.ServerUrls;
import cn.brimetec.chat.app.main.bean.DefaultBean;
import cn.brimetec.chat.app.util.ToastHelper;
import cn.brimetec.chat.app.widget.MyRelativeLayout;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import com.zhy.http.okhttp.OkHttpUtils;
import lib.ui.kit.widget.dialog.progress.ProgressHelper;
import lib.ui.kit.widget.message.MessageDialog;

public class ResetPasswordActivity extends VideoBaseActivity {
    @BindView(R.id.accountEditText)
    EditText accountEditText;
    @BindView(R.id.passwordEditText)
    EditText passwordEditText;
    @BindView(R.id.dpasswordEditText)
    EditText dpasswordEditText;
    @BindView(R.id.messageCodeEditText)
    EditText messageCodeEditText;
    @BindView(R.id.btnGetMessageCode)
    Button btnGetMessageCode;
    @BindView(R.id.video_view)
    VideoView videoView;
    @BindView(R.id.btn_et_eye)
    ImageButton btnEtEye;
    @BindView(R.id.btn_et_eye1)
    ImageButton btnEtEye1;
    @BindView(R.id.my_rl)
    MyRelativeLayout myRl;
    /**
     * Created on the thread that builds the activity, so the delayed re-enable runnable runs on
     * that thread's looper.
     */
    private Handler handler = new Handler();

    private void showDialog(String str) {
        // The dialog cannot be cancelled by back or outside taps, so the confirm button, which
        // dismisses all message dialogs, is the only way to close it.
        MessageDialog.with(getSupportFragmentManager()).setTitle("注意").setContent(str).setConfirmText("确定").setDimAmount(0.2f).setTag("dialog").setCancelable(false).setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MessageDialog.dismissAll();
            }
        }).show();
    }

    /**
     * 输入账户后 如果账户满足手机号的正则表达式  启用获取验证码按钮
     */
    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED, value = R.id.accountEditText)
    void inputAccount(Editable editable) {
        if (!TextUtils.isEmpty(editable)) {
            String input = accountEditText.getText().toString();
            // The pattern accepts an optional two-digit country prefix with a dash, an optional
            // two-to-three-digit area code with a dash, and then eleven digits starting with 1
            // whose second digit comes from the bracketed set. For example, 13812345678 enables
            // the button, but 12812345678 disables it because its second digit is 2.
            if (input.matches("^(\\+\\d{2}-)?(\\d{2,3}-)?([1][3,4,5,7,8,9][0-9]\\d{8})$")) {
                btnGetMessageCode.setEnabled(true);
            } else {
                btnGetMessageCode.setEnabled(false);
            }
        } else {
            btnGetMessageCode.setEnabled(false);
        }
    }

    /**
     * 确认密码的眼睛按钮的回调 控制密码是否可见
     */
    @OnClick(R.id.btn_et_eye1)
    void onEye1Click() {
        // The field's current input type is compared with the bare variation flag. On a match, the
        // field becomes text class plus password variation and the closed-eye icon is shown. Any
        // other type is reset to the bare flag, and the open-eye icon is shown.
        if (dpasswordEditText.getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
            dpasswordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            btnEtEye1.setImageDrawable(getResources().getDrawable(R.mipmap.icon_close_eye));
        } else {
            dpasswordEditText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
            btnEtEye1.setImageDrawable(getResources().getDrawable(R.mipmap.icon_open_eye));
        }
        // Changing the input type moves the cursor, so it is put back after the last character.
        dpasswordEditText.setSelection(dpasswordEditText.getText().length());
    }

    /**
     * 密码的眼睛按钮的回调 控制密码是否可见
     */
    @OnClick(R.id.btn_et_eye)
    void onEyeClick() {
        if (passwordEditText.getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
            passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            btnEtEye.setImageDrawable(getResources().getDrawable(R.mipmap.icon_close_eye));
        } else {
            passwordEditText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
            btnEtEye.setImageDrawable(getResources().getDrawable(R.mipmap.icon_open_eye));
        }
        passwordEditText.setSelection(passwordEditText.getText().length());
    }

    @OnClick(R.id.btnGetMessageCode)
    void requestAuthCode() {
        // The button is disabled before the request is sent and re-enabled sixty seconds later,
        // whatever the outcome. The isFinishing check keeps the runnable away from a screen that
        // is closing.
        btnGetMessageCode.setEnabled(false);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing())
                    btnGetMessageCode.setEnabled(true);
            }
        }, 60000);
        Toast.makeText(ResetPasswordActivity.this, "请求验证码...", Toast.LENGTH_SHORT).show();
        String mobile = accountEditText.getText().toString().trim();
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        // The type value 2 is sent with the mobile number to the shared code endpoint. The same
        // URL constant is named for registration.
        params.put("type", "2");
        OkHttpUtils.get().url(ServerUrls.getRegisterCodeUrl).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.d(e.getMessage());
                showDialog(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.d(response);
                DefaultBean defaultBean = new Gson().fromJson(response, DefaultBean.class);
                // A response that parses but reports failure shows the server's message in the
                // dialog. A transport error shows the exception message instead.
                if (defaultBean.isSuccess()) {
                    Toast.makeText(ResetPasswordActivity.this, "发送验证码成功", Toast.LENGTH_SHORT).show();
                } else {
                    showDialog(defaultBean.getMsg());
                }
            }
        });
    }

    @OnClick(R.id.btn_reset)
    void resetPassword() {
        String mobile = accountEditText.getText().toString().trim();
        String password = passwordEditText.getText().toString().trim();
        String dpassword = dpasswordEditText.getText().toString().trim();
        final String code = messageCodeEditText.getText().toString().trim();
        // The checks run in this order: mobile, code, both passwords, then equality. Only the
        // first failing check is reported. The values are trimmed first, so whitespace-only input
        // counts as empty.
        if (TextUtils.isEmpty(mobile)) {
            ToastHelper.showToast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastHelper.showToast("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(dpassword)) {
            ToastHelper.showToast("请输入密码");
            return;
        }
        if (!dpassword.equals(password)) {
            ToastHelper.showToast("两次密码不一致");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        // The mobile number is sent both as the mobile and as the login name.
        map.put("loginName", mobile);
        map.put("password", password);
        map.put("randomCode", code);
        // A progress indicator is shown here, and both callbacks dismiss it before doing anything
        // else.
        ProgressHelper.show(ResetPasswordActivity.this);
        OkHttpUtils.get().params(map).url(ServerUrls.resetPasswordUrl).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ProgressHelper.dismiss(ResetPasswordActivity.this);
                ToastHelper.showToast("重置密码时出现异常!");
                LogUtils.d(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                ProgressHelper.dismiss(ResetPasswordActivity.this);
                LogUtils.d(response);
                DefaultBean defaultBean = new Gson().fromJson(response, DefaultBean.class);
                if (defaultBean.isSuccess()) {
                    ToastHelper.showToast("重置密码成功,请重新登录");
                    startActivity(new Intent(ResetPasswordActivity.this, ResetPasswordResultActivity.class));
                    // Finishing removes this screen, so pressing back on the result screen does
                    // not return to the filled-in form.
                    finish();
                } else {
                    showDialog(defaultBean.getMsg());
                }
            }
        });
    }

    @Override
    protected void initViews() {
        // The base setup runs first, so the bound views such as myRl and videoView are available
        // when used below.
        super.initViews();
        getSupportActionBar().hide();
        BarUtils.transparentStatusBar(this);
        // The status bar is made transparent, so fitsSystemWindows pads the root layout to keep
        // the content clear of the bars.
        myRl.setFitsSystemWindows(true);
        setBackgroundVideo(videoView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset_password;
    }

    @Override
    public boolean isImmersive() {
        // Reports this activity as immersive by returning true unconditionally.
        return true;
    }
}
