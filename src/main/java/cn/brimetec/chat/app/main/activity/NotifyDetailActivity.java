/*
 * Shows one notification's title, send time, sender and body, all taken from string extras of the
 * launching intent, with no loading of its own. initData copies the extras into fields, and
 * initViews writes them into four TextViews.
 */
package cn.brimetec.chat.app.main.activity;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import cn.jgt.chat.R;
import cn.brimetec.chat.kit.WfcBaseActivity;

public class NotifyDetailActivity extends WfcBaseActivity {

    @BindView(R.id.notify_title)
    TextView notifyTitle;
    @BindView(R.id.notify_send_time)
    TextView notifySendTime;
    @BindView(R.id.notify_send_user)
    TextView notifySendUser;
    @BindView(R.id.notify_detail_text)
    TextView notifyDetailText;

    private String title;
    private String content;
    private String time;
    private String user;

    @Override
    public void initViews() {
        // A missing extra leaves its field null, and TextView.setText(null) shows an empty text
        // rather than failing.
        notifyDetailText.setText(content);
        notifySendTime.setText(time);
        notifyTitle.setText(title);
        notifySendUser.setText(user);

        setActivityTitle("详情");
    }

    @Override
    public void initData() {
        // Extras are read before initViews uses them to fill the views.
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        content = intent.getStringExtra("content");
        time = intent.getStringExtra("time");
        user = intent.getStringExtra("user");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notify_detail;
    }
}
