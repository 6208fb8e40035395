/*
 * Shows the screen that follows a successful registration, with a bundled video playing in a loop
 * behind a single button that opens the login screen and closes this one. ButterKnife.bind in
 * onCreate fills the annotated fields and attaches the button's click handler through the matching
 * binding class.
 */
package cn.brimetec.chat.app.login;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.Button;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jgt.chat.R;

import com.blankj.utilcode.util.BarUtils;

public class RegisterSuccessActivity extends AppCompatActivity {

  MediaPlayer mediaPlayer;
  @BindView(R.id.btn_to_login)
  Button btnToLogin;
  @BindView(R.id.video_view)
  VideoView videoView;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_register_success1);
    ButterKnife.bind(this);
    BarUtils.transparentStatusBar(this);

    setupVideo();

  }

  /**
   * 设置背景视频
   */
  private void setupVideo() {
    // Playback is restarted by setting the path again and starting, both for the first play and on
    // each completion, which makes the video loop.
    playVideo();
    videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
      @Override
      public void onCompletion(MediaPlayer mp) {
        playVideo();
      }
    });
    videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
      @Override
      public void onPrepared(MediaPlayer mp) {
        // The prepared player is kept in a field and set to full volume on both channels.
        mediaPlayer = mp;
        mp.setVolume(1F, 1F);
      }
    });
  }

  private void playVideo() {
    String root = "android.resource://" + getPackageName() + "/";
    videoView.setVideoPath(root + R.raw.splash);
    videoView.start();
  }


  @OnClick(R.id.btn_to_login)
  void toLogin() {
    startActivity(new Intent(this, MyLoginActivity.class));
    // finish removes this screen from the back stack, so pressing back on the login screen does
    // not return here.
    finish();
  }
}
