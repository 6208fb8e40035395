/*
 * Offers three complaint choices. Each click starts ComplainActivity with the chosen number as the
 * complain_type extra, then closes this screen.
 */
package cn.brimetec.chat.kit.jgt;

import android.content.Intent;

import butterknife.OnClick;

import cn.brimetec.chat.kit.R2;
import cn.brimetec.chat.kit.WfcBaseActivity;

public class ComplainUserActivity extends WfcBaseActivity {

    @Override
    protected int getLayoutId() {
        return R2.layout.activity_complain_user;
    }

    void openComplain(int complainType) {
        Intent intent = new Intent(this, ComplainActivity.class);
        intent.putExtra("complain_type", complainType);
        startActivity(intent);
        // Finishing here takes this chooser off the back stack, so pressing Back from the
        // complaint form skips it.
        finish();
    }

    @OnClick(R2.id.complain1)
    void onComplain1Click() {
        openComplain(1);
    }

    @OnClick(R2.id.complain2)
    void onComplain2Click() {
        openComplain(2);
    }

    @OnClick(R2.id.complain3)
    void onComplain3Click() {
        openComplain(3);
    }

    @Override
    protected void initViews() {
        super.initViews();
        setActivityTitle("投诉");
    }

}
