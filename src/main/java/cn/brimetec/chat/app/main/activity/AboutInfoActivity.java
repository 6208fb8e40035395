/*
 * Shows a static text page whose toolbar title is the "info" extra, read in initData before the
 * views exist so that initViews can use it.
 */
package cn.brimetec.chat.app.main.activity;

import android.widget.TextView;

import butterknife.BindView;
import cn.brimetec.chat.kit.WfcBaseActivity;
import cn.jgt.chat.R;

/**
 * Shows the user agreement or the privacy policy, as the "info" extra names it.
 */
public class AboutInfoActivity extends WfcBaseActivity {
    @BindView(R.id.tv)
    TextView tv;

    private String info;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_info;
    }

    @Override
    protected void initData() {
        super.initData();
        info = getIntent().getStringExtra("info");
    }

    @Override
    protected void initViews() {
        super.initViews();
        setActivityTitle(info);
        // Only an exact match of that title selects the privacy policy text; any other value, or
        // none, gets the user agreement.
        tv.setText("隐私政策".equals(info) ? R.string.privacy_policy_text : R.string.user_agreement_text);
    }
}
