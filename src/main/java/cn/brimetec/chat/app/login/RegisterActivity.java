/*
 * An Android screen for phone-number sign-up that collects credentials, a role and, for two of the
 * three roles, identity details and three photos, then posts everything as one multipart form. The
 * role and firm arrive as intent extras in initData; the role can be changed later through the
 * role picker, and every role-dependent step reads the shared role field. Photos come back through
 * onActivityResult and are kept as file paths until register() checks and uploads them. A separate
 * flow requests an SMS code with a 60-second button lockout, while a looping background video
 * plays from onResume.
 */
package cn.brimetec.chat.app.login;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.jgt.chat.R;
import cn.brimetec.chat.app.main.api.ServerUrls;
import cn.brimetec.chat.app.main.bean.DefaultBean;
import cn.brimetec.chat.app.main.bean.RegisterBean;
import cn.brimetec.chat.app.util.IdCardValidator;
import cn.brimetec.chat.app.util.ToastHelper;
import cn.brimetec.chat.app.widget.MyRelativeLayout;
import cn.brimetec.chat.kit.WfcBaseActivity;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;

import com.bumptech.glide.Glide;
import lib.permission.request.PermissionRequester;
import lib.picker.image.ImagePicker;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;
import lib.permission.request.Permission;
import lib.permission.request.PermissionListener;
import lib.picker.image.bean.MediaItem;
import lib.ui.kit.widget.dialog.picker.OptionPicker;
import lib.ui.kit.widget.dialog.progress.ProgressHelper;
import lib.ui.kit.widget.message.MessageDialog;

public class RegisterActivity extends WfcBaseActivity {
    @BindView(R.id.accountEditText)
    EditText accountEditText;
    @BindView(R.id.passwordEditText)
    EditText passwordEditText;
    @BindView(R.id.messageCodeEditText)
    EditText messageCodeEditText;
    @BindView(R.id.dpasswordEditText)
    EditText dpasswordEditText;
    @BindView(R.id.roleEditText)
    EditText roleEditText;
    @BindView(R.id.firmNameEditText)
    EditText firmNameEditText;
    @BindView(R.id.nameEditText)
    EditText nameEditText;
    @BindView(R.id.sfzEditText)
    EditText sfzEditText;
    @BindView(R.id.addressEditText)
    EditText addressEditText;
    @BindView(R.id.cb_sfjdlk)
    CheckBox cbSfjdlk;
    @BindView(R.id.btnGetMessageCode)
    TextView btnGetMessageCode;

    /**
     * Path of the picked image that register() uploads under the "identityCardOther" part; set by
     * the request code 1010 result and cleared by tapping its preview.
     */
    String headPhotoPath;//身份证有照片
    /**
     * Path uploaded as the "identityCard" part; register() refers to this image as the
     * national-emblem side of the ID card.
     */
    String idCardFrontPath;//无照片
    @BindView(R.id.iv_card_no_head)
    ImageView ivCardNoHead;
    @BindView(R.id.rl_no_head)
    RelativeLayout rlNoHead;

    /**
     * Only required and uploaded (as "tx") for the grower and production-enterprise roles; unlike
     * the two ID-card paths, no handler in this class clears it.
     */
    String avatarPath;//头像
    @BindView(R.id.iv_card_head)
    ImageView ivCardHead;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.iv_head_bg)
    ImageView ivHeadBg;
    @BindView(R.id.btn_et_eye)
    ImageButton btnEtEye;
    @BindView(R.id.btn_et_eye1)
    ImageButton btnEtEye1;
    @BindView(R.id.registerButton)
    Button regestButton;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.ll_sfjdlk)
    LinearLayout llSfjdlk;
    @BindView(R.id.ll_more_info)
    LinearLayout llMoreInfo;
    @BindView(R.id.my_rl)
    MyRelativeLayout myRl;
    @BindView(R.id.video_view)
    VideoView videoView;
    /**
     * Captured in the prepared callback; nothing else in this class reads it.
     */
    MediaPlayer mediaPlayer;
    /**
     * A no-argument Handler binds to the looper of the thread that constructs the activity, so the
     * delayed re-enable of the code button runs on that thread.
     */
    private Handler handler = new Handler();
    /**
     * Holds the role text exactly as shown to the user; the string comparisons throughout the
     * class depend on it matching one of the picker's three entries.
     */
    private String role;
    private String firm;

    @Override
    protected void initViews() {
        super.initViews();

        // The screen draws its own header over a transparent status bar; fitsSystemWindows on the
        // root keeps content clear of the bar.
        getSupportActionBar().hide();
        myRl.setFitsSystemWindows(true);
        BarUtils.transparentStatusBar(this);
        updateMoreInfoVisibility();
    }

    private void updateMoreInfoVisibility() {
        // Shows the identity section for the grower and enterprise roles, and for growers also the
        // address and checkbox rows. Views are only ever set visible here, never hidden, so the
        // method adds rows as the role calls for them.
        if (role.equals("种植户") || role.equals("生产企业用户")) {
            llMoreInfo.setVisibility(View.VISIBLE);
            if (role.equals("种植户")) {
                llAddress.setVisibility(View.VISIBLE);
                llSfjdlk.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        role = intent.getStringExtra("role");
        firm = intent.getStringExtra("firm");
        // Both extras are required; if either is missing the screen shows a data-error toast and
        // closes instead of letting register() send nulls.
        if (role == null || firm == null) {
            ToastHelper.showToast("数据异常");
            finish();
        }

        LogUtils.d(role+","+firm);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.register_activity;
    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so playback restarts from the beginning each time the screen
        // returns to the foreground.
        setupVideoCallbacks();
    }

    private void setupVideoCallbacks() {
        playVideo();
        // Looping is done by resetting the path and starting again when playback completes, rather
        // than by a looping flag on the player.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                playVideo();
            }
        });

        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                RegisterActivity.this.mediaPlayer = mediaPlayer;
                // Volume 1 is the maximum for both channels, so the background video plays with
                // full sound.
                mediaPlayer.setVolume(1, 1);
            }
        });
    }

    private void playVideo() {
        // An android.resource URI built from the package name and raw resource id lets VideoView
        // play a file bundled in the APK.
        String url = "android.resource://" + getPackageName() + "/" + R.raw.splash;
        videoView.setVideoPath(url);
        videoView.start();
    }

    private void showErrorDialog(String msg) {
        // A modal, non-cancelable notice; the confirm button dismisses every open MessageDialog,
        // not only this one.
        MessageDialog.with(getSupportFragmentManager())
                .setTitle("注意")
                .setContent(msg)
                .setConfirmText("确定")
                .setDimAmount(0.2f)
                .setTag("dialog")
                .setCancelable(false)
                .setConfirmListener(v -> MessageDialog.dismissAll())
                .show();
    }

    @OnClick(R.id.tv_to_login)
    void toLogin() {
        // 102 tells the calling screen the user chose to go to login rather than finish signing
        // up; finishWithSuccess returns 101.
        setResult(102);
        finish();
    }


    @OnClick(R.id.select_role)
    void selectRole() {
        List<String> roles = new ArrayList<>();
        roles.add("种植户");
        roles.add("生产企业用户");
        roles.add("专家");

        showListDialog(new OptionPicker.OnItemSelectListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                roleEditText.setText(roles.get(position));
                role = roles.get(position);
                updateMoreInfoVisibility();
                // Besides updating the role, picking the expert entry hides the firm field and any
                // other entry shows it again.
                if (roleEditText.getText().toString().equals("专家")) {
                    firmNameEditText.setVisibility(View.GONE);
                } else {
                    firmNameEditText.setVisibility(View.VISIBLE);
                }
            }
        }, roles);

    }

    /**
     * ide :1没有头像 2 有头像 3 头像
     */
    private void requestPhotoPermission(int ide) {
        PermissionRequester.with(this)
                .permission(Permission.Group.STORAGE)
                .permission(Manifest.permission.CAMERA)
                .callback(new PermissionListener() {
                    @Override
                    public void onDenied(List<String> list, boolean never) {
                        ToastHelper.showToast("请到设置中打开存储及拍照权限!");
                    }

                    @Override
                    public void onGranted(List<String> list, boolean all) {
                        if (all) {
                            int requestCode = -1;
                            switch (ide) {
                                case 1:
                                    requestCode = requestCodeNoHead;
                                    break;
                                case 2:
                                    requestCode = requestCodeHead;
                                    break;
                                case 3:
                                    requestCode = requestCodeAvatar;
                                    break;
                            }
                            if (requestCode != -1) {
                                ImagePicker selector = ImagePicker.create();
                                selector.setCamera(true);
                                selector.start(RegisterActivity.this, requestCode);
                            }
                        }
                    }
                });
    }

    @OnClick(R.id.iv_card_no_head)
    void onNoHeadClick() {
        requestPhotoPermission(1);
    }

    @OnClick(R.id.iv_card_head)
    void onHeadClick() {
        requestPhotoPermission(2);

    }

    @OnClick(R.id.select_head)
    void onSelectHeadClick() {
        requestPhotoPermission(3);
    }


    /**
     * Validates fields in a fixed order and stops at the first failure with a toast: phone, SMS
     * code, both passwords present, passwords equal, role chosen. Only the grower and enterprise
     * roles then need a name, a valid ID number and all three photos; growers also need an
     * address. The first empty or invalid field shows its toast and stops the method, so no
     * request is sent until all checks pass.
     */
    @OnClick(R.id.registerButton)
    void register() {
        Map<String, String> params = new HashMap<>();

        // Trimmed values are used throughout, so passwords with leading or trailing spaces are
        // compared and sent without them.
        String account = accountEditText.getText().toString().trim();
        String password = passwordEditText.getText().toString().trim();
        String dpassword = dpasswordEditText.getText().toString().trim();
        String messageCode = messageCodeEditText.getText().toString().trim();

        if (TextUtils.isEmpty(account)) {
            ToastHelper.showToast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(messageCode)) {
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

        if (TextUtils.isEmpty(role)) {
            ToastHelper.showToast("请选择角色");
            return;
        } else {
            if (role.equals("种植户") || role.equals("生产企业用户")) {
                String name = nameEditText.getText().toString().trim();
                String sign = sfzEditText.getText().toString().trim();


                if (TextUtils.isEmpty(name)) {
                    ToastHelper.showToast("请输入姓名");
                    return;
                }
                params.put("name", name);

                // The validator runs before the empty check, so its result is logged even for an
                // empty entry; either condition rejects the input.
                boolean isValid = IdCardValidator.isValid(sign);

                LogUtils.d(isValid+"");
                if (TextUtils.isEmpty(sign) || !isValid) {
                    ToastHelper.showToast("请输入正确身份证号");
                    return;
                }
                params.put("sign", sign);

                if (role.equals("种植户")) {
                    String address = addressEditText.getText().toString().trim();
                    if (TextUtils.isEmpty(address)) {
                        ToastHelper.showToast("请输入地址");
                        return;
                    }
                    params.put("address", address);
                    // The checkbox becomes the "sfpkh" parameter as the text "是" when checked and
                    // "否" otherwise.
                    if (cbSfjdlk.isChecked()) {
                        params.put("sfpkh", "是");
                    } else {
                        params.put("sfpkh", "否");
                    }
                }
                // The photo checks come after the text checks, so a user missing both text and
                // photos sees the text message first.
                if (idCardFrontPath == null) {
                    ToastHelper.showToast("请上传身份证国徽面");
                    return;
                }
                if (headPhotoPath == null) {
                    ToastHelper.showToast("请上传身份证头像面");
                    return;
                }
                if (avatarPath == null) {
                    ToastHelper.showToast("请上传头像");
                    return;
                }

            }

        }

        params.put("roleName", "wangba");
        params.put("mobile", account);
        params.put("loginName", account);
        params.put("password", password);
        params.put("mobileLogin", "true");
        params.put("randomCode", messageCode);
        params.put("no", role);//role存在no
        params.put("email", firm);//firm存在email

        ProgressHelper.show(this, "注册中..");
        PostFormBuilder request = OkHttpUtils.post().url(ServerUrls.registerUserUrl).params(params);
        // The file parts are attached under the same role condition that required the three paths,
        // so new File() is only built from paths already checked for null.
        if (role.equals("种植户") || role.equals("生产企业用户")) {
            request.addFile("tx",
                    getFileName(avatarPath),
                    new File(avatarPath));
            request.addFile("identityCard",
                    getFileName(idCardFrontPath),
                    new File(idCardFrontPath));
            request.addFile("identityCardOther",
                    getFileName(headPhotoPath),
                    new File(headPhotoPath));
        }

        request.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ProgressHelper.dismiss(RegisterActivity.this);
                LogUtils.d(e.getMessage());
                ToastHelper.showToast("注册失败,请检查网络!");
            }

            @Override
            public void onResponse(String response, int id) {
                ProgressHelper.dismiss(RegisterActivity.this);
                LogUtils.d(response);
                Gson gson = new Gson();
                // The whole body is parsed into RegisterBean; on success the screen returns 101
                // and closes, and the welcome toast is shown only for the two detailed roles. On
                // failure the server's message is shown as the toast and the form stays filled.
                RegisterBean bean = gson.fromJson(response, RegisterBean.class);
                String msg = bean.getMsg();
                LogUtils.d(msg);
                if (bean.isSuccess()) {
                    finishWithSuccess();

                    if (role.equals("种植户") || role.equals("生产企业用户")) {
                        ToastHelper.showToast("欢迎加入示例农业联盟,您的电子卡片已生成,请进入我的信息,进行查看！");
                    }
                } else {
                    ToastHelper.showToast(msg);
                }
            }
        });
    }

    /**
     * Returns the last "/"-separated segment, e.g. "/storage/DCIM/a.jpg" gives "a.jpg"; a path
     * with no slash is returned whole, and one ending in "/" has its trailing empty segment
     * dropped by split, giving the last directory name.
     */
    String getFileName(String path) {
        String[] strings = path.split("/");
        return strings[strings.length - 1];
    }

    void finishWithSuccess() {
        setResult(101);
        finish();
    }

    /**
     * Distinct codes let onActivityResult know which preview and path a returned image belongs to:
     * 1010 for the photo ID side, 1011 for the other side, 1012 for the avatar.
     */
    final int requestCodeHead = 1010;
    final int requestCodeNoHead = 1011;
    final int requestCodeAvatar = 1012;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored; otherwise only the first returned item is used
        // even if several were selected.
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            ArrayList<MediaItem> result = (ArrayList<MediaItem>) data.getSerializableExtra("extra_result_items");
            if (result != null && result.size() > 0) {
                String path = result.get(0).path;
                LogUtils.d(path);
                // A picked item without a path is treated as a failed camera capture, and no field
                // or preview is changed.
                if (path == null) {
                    ToastHelper.showToast("拍照失败,请重新拍照!");
                    return;
                }
                switch (requestCode) {
                    case requestCodeNoHead:
                        idCardFrontPath = path;
                        // Each branch stores the path, reveals the matching preview and loads the
                        // image into it with Glide.
                        rlNoHead.setVisibility(View.VISIBLE);
                        Glide.with(this).load(path).into(ivCardNoHead);
                        break;
                    case requestCodeHead:
                        headPhotoPath = path;
                        rlHead.setVisibility(View.VISIBLE);
                        Glide.with(this).load(path).into(ivCardHead);
                        break;
                    case requestCodeAvatar:
                        avatarPath = path;
                        ivHeadBg.setVisibility(View.VISIBLE);
                        Glide.with(this).load(path).into(ivHeadBg);
                        break;
                }
            }
        }
    }

    /**
     * Disables the code button for 60 seconds and requests an SMS code for the current phone text
     * with type "1". A network error or a reply that is not a success re-enables the button at
     * once and shows the message in a dialog; the delayed re-enable still fires later. The
     * isFinishing checks skip view updates for a closing screen.
     */
    @OnClick(R.id.requestAuthCode)
    void requestAuthCode() {
        //倒计时
        setCodeButtonEnabled(false);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    setCodeButtonEnabled(true);
                }
            }
        }, 60000);
        Toast.makeText(this, "请求验证码...", Toast.LENGTH_SHORT).show();

        String account = accountEditText.getText().toString().trim();
        // The phone number is not re-validated here; the button is normally enabled only when
        // inputAccount's pattern matched, but the 60-second timer and the error paths re-enable it
        // regardless of the current text.
        GetBuilder registerCode = OkHttpUtils.get().url(ServerUrls.getRegisterCodeUrl);
        Map<String, String> params = new HashMap<>();
        params.put("mobile", account);
        params.put("type", "1");
        registerCode.params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (!isFinishing()) {
                    setCodeButtonEnabled(true);
                }
                LogUtils.d(e.getMessage());
                showErrorDialog(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.d(response);

                Gson gson = new Gson();
                // The reply is parsed into DefaultBean; only its success flag and message are
                // used.
                DefaultBean defaultBean = gson.fromJson(response, DefaultBean.class);
                if (defaultBean.isSuccess()) {
                    Toast.makeText(RegisterActivity.this, "发送验证码成功", Toast.LENGTH_SHORT).show();
                } else {
                    if (!isFinishing()) {
                        setCodeButtonEnabled(true);
                    }
                    showErrorDialog(defaultBean.getMsg());
                }
            }
        });

    }

    /**
     * Enabled and disabled states differ in the enabled flag, text color and background drawable,
     * so every toggle goes through here to keep the three in step.
     */
    void setCodeButtonEnabled(boolean enable) {
        btnGetMessageCode.setEnabled(enable);
        if (enable) {
            btnGetMessageCode.setTextColor(getResources().getColor(R.color.white));
            btnGetMessageCode.setBackground(getResources().getDrawable(R.drawable.shape_message_code_enable));
        } else {
            btnGetMessageCode.setBackground(getResources().getDrawable(R.drawable.shape_message_code_unenable));
            btnGetMessageCode.setTextColor(getResources().getColor(R.color.gray2));
        }
    }

    /**
     * Runs after each edit to the phone field and enables the code button only for a full match:
     * an optional "+dd-" prefix, an optional 2 or 3 digit group followed by "-", then 11 digits
     * starting with 1 and a second digit from the listed set. For example "13812345678" matches
     * and enables the button, while "1381234567" (10 digits) or an empty field disables it.
     */
    @OnTextChanged(value = R.id.accountEditText, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void inputAccount(Editable text) {
        if (!TextUtils.isEmpty(text)) {
            String account = accountEditText.getText().toString();
            String regex = "^(\\+\\d{2}-)?(\\d{2,3}-)?([1][3,4,5,7,8,9][0-9]\\d{8})$";
            if (account.matches(regex)) {
                setCodeButtonEnabled(true);
            } else {
                setCodeButtonEnabled(false);
            }
        } else {
            setCodeButtonEnabled(false);
        }
    }

    @OnClick(R.id.btn_et_eye)
    void onEyeClick() {
        // Alternates between two input types: the bare password variation and the text class
        // combined with that variation. Each click switches to the other one and swaps the eye
        // icon to match.
        int inputType = passwordEditText.getInputType();
        if (inputType == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
            passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            btnEtEye.setImageDrawable(getResources().getDrawable(R.mipmap.icon_close_eye));

        } else {
            passwordEditText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
            btnEtEye.setImageDrawable(getResources().getDrawable(R.mipmap.icon_open_eye));
        }
        // Changing the input type can move the cursor, so it is put back after the last character.
        passwordEditText.setSelection(passwordEditText.getText().length());
    }

    @OnClick(R.id.btn_et_eye1)
    void onEye1Click() {
        // Same two-state toggle as onEyeClick, applied to the confirmation field and its own eye
        // button.
        int inputType = dpasswordEditText.getInputType();
        if (inputType == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
            dpasswordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            btnEtEye1.setImageDrawable(getResources().getDrawable(R.mipmap.icon_close_eye));

        } else {
            dpasswordEditText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
            btnEtEye1.setImageDrawable(getResources().getDrawable(R.mipmap.icon_open_eye));
        }
        dpasswordEditText.setSelection(dpasswordEditText.getText().length());
    }


    @OnClick(R.id.rl_no_head)
    void onNoHeadDeleteClick() {
        // Tapping the preview removes the chosen image: the preview hides and the path is cleared,
        // so register() asks for that side again.
        rlNoHead.setVisibility(View.GONE);
        idCardFrontPath = null;
    }

    @OnClick(R.id.rl_head)
    void onHeadDeleteClick() {
        // Clears the photo-side ID image the same way; register() will then stop at the photo-side
        // check until a new image is picked.
        rlHead.setVisibility(View.GONE);
        headPhotoPath = null;

    }


}
