/*
 * Screen that inflates the activity_check_qr_submit_success layout, sets its title and underlines
 * the to_check_list text. The back button finishes it, and tapping the underlined text opens
 * CheckQrListActivity on top without finishing this screen.
 */
package cn.brimetec.chat.app.main.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jgt.chat.R;
import cn.brimetec.chat.kit.WfcBaseActivity;

public class CheckQrSuccessActivity extends WfcBaseActivity {

    @OnClick(R.id.btn_back)
    void beBack(){
        finish();
    }

    @OnClick(R.id.to_check_list)
    void showCheckList(){
        Intent intent = new Intent(this,CheckQrListActivity.class);
        startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_qr_submit_success;
    }

    @BindView(R.id.to_check_list)
    TextView tvToCheckList;

    @Override
    protected void initViews() {
        super.initViews();
        setActivityTitle("审核");

        // setFlags replaces every existing paint flag, including anti-aliasing, with the underline
        // flag alone, which is why anti-aliasing is switched back on in the next line.
        tvToCheckList.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvToCheckList.getPaint().setAntiAlias(true);
    }

}
