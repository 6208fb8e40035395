/*
 * Base for screens with a looping background video. A subclass hands in its VideoView through
 * setBackgroundVideo. On each onResume the splash resource is reloaded and started, and it
 * restarts whenever it completes.
 */
package cn.brimetec.chat.app.login;

import android.media.MediaPlayer;
import android.widget.VideoView;

import cn.brimetec.chat.kit.WfcBaseActivity;
import cn.jgt.chat.R;

public class VideoBaseActivity extends WfcBaseActivity {
    MediaPlayer backgroundPlayer;
    VideoView backgroundVideo;

    private void setupVideoCallbacks() {
        playBackgroundVideo();

        backgroundVideo.setOnCompletionListener(mp -> playBackgroundVideo());

        backgroundVideo.setOnPreparedListener(mp -> {
            backgroundPlayer = mp;
            mp.setVolume(1.0f, 1.0f);
        });
    }

    private void playBackgroundVideo() {
        String uriPath = "android.resource://" + this.getPackageName() + "/" + R.raw.splash;
        backgroundVideo.setVideoPath(uriPath);
        backgroundVideo.start();
    }

    @Override
    protected int getLayoutId() {
        // Subclasses such as SelectRoleActivity override this with their own layout.
        return 0;
    }

    /**
     * Must be called before the first onResume, because setupVideoCallbacks dereferences
     * backgroundVideo.
     */
    public void setBackgroundVideo(VideoView videoView){
        backgroundVideo = videoView;
    }

    @Override
    protected void onResume() {
        super.onResume();
        setupVideoCallbacks();
    }
}
