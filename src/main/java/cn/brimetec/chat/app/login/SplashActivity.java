/*
 * Launch screen that settles runtime permissions and the overlay permission before deciding where
 * to go. onCreate reads stored "id" and "token" values from the "config" preferences. Once
 * permissions are settled, checkLoginAndNavigate goes straight to MainActivity when both values
 * are non-empty. Otherwise it shows the login and register buttons over a looping splash video. A
 * permission result, the overlay settings screen or a one-second handler delay can each start that
 * check, and the handler's pending steps are dropped in onDestroy.
 */
package cn.brimetec.chat.app.login;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jgt.chat.R;

import com.blankj.utilcode.util.BarUtils;
import cn.brimetec.chat.app.main.MainActivity;

import java.util.List;

public class SplashActivity extends AppCompatActivity {

    /**
     * Requested all at once when any is missing; checkAllPermissionsGranted needs every entry
     * granted.
     */
    private static String[] PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @BindView(R.id.ll_login)
    ConstraintLayout llLogin;
    @BindView(R.id.button_login)
    Button btnLogin;
    @BindView(R.id.button_register)
    Button btnRegister;
    @BindView(R.id.video_view)
    VideoView videoView;

    MediaPlayer mediaPlayer;
    /**
     * Set once the login panel is shown; from then on onResume restarts the video every time the
     * screen comes back.
     */
    boolean videoResumeNeeded = false;
    private static final int REQUEST_OVERLAY_PERMISSION = 101;

    private SharedPreferences prefs;
    private final Handler handler = new Handler();
    private String userId;
    private String token;

    private boolean checkAllPermissionsGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String value : PERMISSIONS) {
                //判断权限是否被授权
                boolean isGranted = checkSelfPermission(value) == PackageManager.PERMISSION_GRANTED;
                if (!isGranted) {
                    return false;
                }
            }
            //获取到了所有权限
            return true;
        } else {
            //6.0以下不需要动态权限
            return true;
        }
    }

    private void bindClickListeners(){
        btnLogin.setOnClickListener(v -> {
            goToLogin();
        });
        btnRegister.setOnClickListener(v -> {
            goToSelectRole();
        });
    }
    private void startVideoPlayback(){
        videoView.setVisibility(View.VISIBLE);
        playSplashVideo();

        // Looping works by reloading and restarting the same resource on each completion.
        videoView.setOnCompletionListener(mp -> playSplashVideo());

        // Runs once the player is prepared; the MediaPlayer is kept and set to full volume on both
        // channels.
        videoView.setOnPreparedListener(mp -> {
            mediaPlayer = mp;
            mp.setVolume(1.0f,1.0f);
        });
    }

    private void playSplashVideo() {
        // Addresses the raw resource by its numeric id under the app's own package.
        String uriPath = "android.resource://" + this.getPackageName() + "/" + R.raw.splash;
        videoView.setVideoPath(uriPath);
        videoView.start();  //开始播放
    }
    private void goToLogin(){
        Intent intent = new Intent(this, MyLoginActivity.class);
        startActivity(intent);
        finish();
    }

    private void showLoginPanel() {
        llLogin.setVisibility(View.VISIBLE);
    }

    private void goToMain(){
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        // NEW_TASK with CLEAR_TASK drops every earlier activity, so Back from the main screen
        // leaves the app.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void checkLoginAndNavigate(){
        // Both values must be non-empty; a null or empty id or token leads to the login panel
        // instead.
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(token)) {
            goToMain();
        } else {
            showLoginPanel();
            videoResumeNeeded = true;
            startVideoPlayback();
        }
    }
    private void goToSelectRole() {
        Intent intent = new Intent(this, SelectRoleActivity.class);
        startActivity(intent);
        finish();
    }

    private boolean checkOverlayPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                Toast.makeText(this, "需要悬浮窗权限", Toast.LENGTH_LONG).show();
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + getPackageName()));
                List<ResolveInfo> resInfo = this.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                // When no screen can handle the settings intent, the overlay step counts as passed
                // and the flow continues.
                if (resInfo == null || resInfo.isEmpty()) {
                    return true;
                }
                startActivityForResult(intent, REQUEST_OVERLAY_PERMISSION);
                // Returning false means the flow resumes in onActivityResult, not in the caller.
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_OVERLAY_PERMISSION) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(this)) {
                    Toast.makeText(this, "请打开悬浮窗权限!", Toast.LENGTH_LONG).show();
                    // Still denied: after one second the check runs again and, if a settings
                    // screen resolves, reopens it.
                    handler.postDelayed(this::checkOverlayPermission, 1000);
                } else {
                    checkLoginAndNavigate();
                }
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since window features cannot be requested after the
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_splash1);
        ButterKnife.bind(this);

        BarUtils.transparentStatusBar(this);

        prefs = getSharedPreferences("config", Context.MODE_PRIVATE);
        userId = prefs.getString("id", null);
        token = prefs.getString("token", null);

        // Only the already-granted path waits one second before navigating; the other paths go on
        // as soon as their callback arrives.
        if (checkAllPermissionsGranted()) {
            if(checkOverlayPermission()) {
                handler.postDelayed(this::checkLoginAndNavigate, 1000);
            }
        } else {
            // The answer arrives in onRequestPermissionsResult, which handles it whatever the
            // request code.
            requestPermissions(PERMISSIONS, 100);
        }
        bindClickListeners();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // At most one toast is shown, however many permissions were denied, and a denial does not
        // stop the flow.
        for (int grantResult : grantResults){
            if (grantResult != PackageManager.PERMISSION_GRANTED){
                Toast.makeText(this,"需要存储等权限才能正常使用",Toast.LENGTH_LONG).show();
                break;
            }
        }
        if(checkOverlayPermission()) {
            checkLoginAndNavigate();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        if (videoResumeNeeded){
            startVideoPlayback();
        }
    }

    @Override
    protected void onDestroy() {
        // A screen left within the first second runs none of its delayed steps.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
