/*
 * Plays one video from the path passed under video_path, stretched to fill its RelativeLayout
 * parent, with the standard media controls. initData stores the path and initViews uses it, so
 * initData must run first.
 */
package cn.brimetec.chat.kit.jgt;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import butterknife.BindView;

import cn.brimetec.chat.kit.R2;
import cn.brimetec.chat.kit.WfcBaseActivity;

public class VideoPlayActivity extends WfcBaseActivity {
    private String videoPath;

    @BindView(R2.id.video_view)
    VideoView videoView;

    @Override
    protected int getLayoutId() {
        return R2.layout.activity_video_play;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setActivityTitle("查看视频");
        // MATCH_PARENT plus alignment to all four parent edges makes the view cover the whole
        // parent. These params only take effect when the parent is a RelativeLayout.
        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        relativeParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        relativeParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        relativeParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        relativeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        videoView.setLayoutParams(relativeParams);

        Uri uri = Uri.parse(videoPath);
        videoView.setVideoURI(uri);
        videoView.setMediaController(new MediaController(this));

        // Playback starts only once the player reports it is prepared, so the video begins on its
        // own as soon as it can.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                videoView.start();  //开始播放
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        videoPath = getIntent().getStringExtra("video_path");
    }
}
