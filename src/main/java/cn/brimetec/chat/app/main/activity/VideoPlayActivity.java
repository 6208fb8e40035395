/*
 * Plays the video at the address given in the "video_path" extra, stretched over its parent, with
 * standard media controls. initData reads the path. initViews sets the layout, hands the parsed
 * URI to the VideoView and starts playback once the player reports it is prepared.
 */
package cn.brimetec.chat.app.main.activity;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import butterknife.BindView;

import cn.jgt.chat.R;
import cn.brimetec.chat.kit.WfcBaseActivity;

public class VideoPlayActivity extends WfcBaseActivity {
    @BindView(R.id.video_view)
    VideoView videoView;


    private String videoPath;

    @Override
    protected void initViews() {
        super.initViews();
        setActivityTitle("查看视频");
        // Pinning all four edges as well stretches the view over its entire parent.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        videoView.setLayoutParams(lp);

        Uri uri = Uri.parse(videoPath);

        videoView.setVideoURI(uri);
        videoView.setMediaController(new MediaController(this));
        // Starting from the prepared callback keeps start from running before the source is ready,
        // and playback then begins without a user tap.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                videoView.start();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        videoPath = getIntent().getStringExtra("video_path");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_play;
    }
}
