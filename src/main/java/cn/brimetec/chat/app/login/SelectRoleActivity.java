/*
 * Role-selection step of sign-up, shown over a looping background video. The user picks one of
 * five roles from a list dialog. For "种植户" and "生产企业用户" a second row appears, filled from a picker
 * screen, and the next button will not continue until that row has text. The role and organisation
 * text go to RegisterActivity, and its result code decides whether this screen moves on to the
 * success screen or to login.
 */
package cn.brimetec.chat.app.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jgt.chat.R;
import cn.brimetec.chat.app.util.ToastHelper;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.List;
import lib.ui.kit.widget.dialog.picker.OptionPicker;

public class SelectRoleActivity extends VideoBaseActivity {

    /**
     * Request codes for the three child screens; onActivityResult tells them apart by value, so
     * they must stay distinct.
     */
    static int REQUEST_REGISTER = 300;
    static int REQUEST_HZS = 400;
    static int REQUEST_FIRM = 500;

    @BindView(R.id.btn_next) Button btnNext;
    @BindView(R.id.select_role) TextView selectRole;
    @BindView(R.id.et_firm_name) TextView etFirmName;
    @BindView(R.id.video_view) VideoView videoView;
    @BindView(R.id.ll_firm_name) LinearLayout llFirmName;

    private void showExpertRole(){
        selectRole.setText("专家");
    }

    /**
     * Initial state: the VideoView is handed to the base class, which starts it in onResume, the
     * role is preset to "专家", and the organisation row is hidden because that role needs none.
     */
    private void setupExpertView(){
        setBackgroundVideo(videoView);
        showExpertRole();
        llFirmName.setVisibility(View.GONE);
    }

    @Override
    protected void initViews() {
        super.initViews();
        getSupportActionBar().hide();
        BarUtils.transparentStatusBar(this);
        setupExpertView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_role;
    }

    @Override
    protected void onActivityResult(int requestCode,int resultCode,@Nullable Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // Only result codes 101 and 102 leave this screen; any other code, such as a cancelled
        // registration, keeps it open with its current choices.
        if(requestCode == REQUEST_REGISTER){
            if(resultCode == 101){
                startActivity(new Intent(this, RegisterSuccessActivity.class));
                finish();
            }else if(resultCode == 102){
                startActivity(new Intent(this, MyLoginActivity.class));
                finish();
            }
        }
        // The pickers return their choice under the extras "hzs" and "firm"; a missing intent or
        // extra leaves the current text unchanged.
        if (requestCode == REQUEST_HZS){
            if(data != null){
                String hzs = data.getStringExtra("hzs");
                if(hzs != null){
                    etFirmName.setText(hzs);
                }
            }
        }
        if (requestCode == REQUEST_FIRM){
            if(data != null){
                String firm = data.getStringExtra("firm");
                if(firm != null){
                    etFirmName.setText(firm);
                }
            }
        }
    }
    @OnClick(R.id.btn_next)
    void registerNext(){
        String roleName = selectRole.getText().toString();
        String firmName = etFirmName.getText().toString();
        LogUtils.d(roleName + ": " + firmName);
        // Only the two organisation-bound roles are checked; other roles pass with whatever the
        // field holds, which is empty after any pick from the role dialog.
        if(roleName.equals("种植户") || roleName.equals("生产企业用户")){
            if(TextUtils.isEmpty(firmName)){
                String which = "合作社";
                if(roleName.equals("种植户")){
                    which = "合作社";
                }else {
                    which = "生产企业";
                }
                // For example, role "种植户" with an empty field shows "请选择合作社" and stays on this
                // screen.
                ToastHelper.showToast("请选择"+which);
                return;
            }
        }
        Intent intent = new Intent(SelectRoleActivity.this, RegisterActivity.class);
        intent.putExtra("role",roleName);
        intent.putExtra("firm",firmName);
        // Started for a result so that RegisterActivity's outcome arrives in onActivityResult
        // under REQUEST_REGISTER.
        startActivityForResult(intent, REQUEST_REGISTER);
    }

    @OnClick(R.id.et_firm_name)
    void selectFirmName(){
        Intent intent;
        String roleName = selectRole.getText().toString();
        // Any other role opens no picker; its row is hidden after every role pick and at start.
        if(roleName.equals("种植户")){
            intent = new Intent(SelectRoleActivity.this, SelectHzsActivity.class);
            startActivityForResult(intent, REQUEST_HZS);
        }else if(roleName.equals("生产企业用户")){
            intent = new Intent(SelectRoleActivity.this, SelectFirmActivity.class);
            startActivityForResult(intent, REQUEST_FIRM);
        }
    }

    @OnClick(R.id.select_role)
    void selectRole(){
        // The list order fixes the position passed to the listener: position 3 is "种植户" and 4 is
        // "生产企业用户".
        List<String> roles = new ArrayList<>();
        roles.add("领导");
        roles.add("消费者");
        roles.add("专家");
        roles.add("种植户");
        roles.add("生产企业用户");
        OptionPicker.OnItemSelectListener itemClickListener = new OptionPicker.OnItemSelectListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectRole.setText(roles.get(position));
                String role = selectRole.getText().toString();
                // Clearing the field on every pick keeps an organisation chosen for one role from
                // being submitted under another.
                etFirmName.setText("");
                if(role.equals("种植户") || role.equals("生产企业用户")){
                    llFirmName.setVisibility(View.VISIBLE);
                    if(role.equals("种植户")) {
                        etFirmName.setHint("点击选择合作社");
                    }else{
                        etFirmName.setHint("点击选择生产企业");
                    }
                }else{
                    llFirmName.setVisibility(View.GONE);
                }
            }
        };
        showListDialog(itemClickListener,roles);
    }



    @OnClick(R.id.tv_to_login)
    void toLogin() {
        // finish removes this screen, so Back from login does not return to it.
        startActivity(new Intent(this, MyLoginActivity.class));
        finish();
    }
}
