/*
 * Shows one expert's profile and starts contact with them. initData reads the ExpertBean passed as
 * the serializable "expert" extra, and initViews then copies its fields into seven text views, so
 * it relies on initData having run first. The send button opens a single-chat ConversationActivity
 * for the expert's uId and closes this screen. The call button offers voice or video and starts a
 * single call to the same uId.
 */
package cn.brimetec.chat.app.main.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jgt.chat.R;
import cn.brimetec.chat.app.main.bean.ExpertBean;
import cn.brimetec.chat.kit.WfcBaseActivity;
import cn.brimetec.chat.kit.WfcUIKit;
import cn.brimetec.chat.kit.conversation.ConversationActivity;
import cn.wildfirechat.model.Conversation;

import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.List;
import lib.ui.kit.widget.dialog.picker.OptionPicker;

public class ExpertDetailActivity extends WfcBaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_expert_detail;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setActivityTitle("专家详情");

        tvName.setText(expertBean.getName());
        tvSex.setText(expertBean.getSex());
        tvSpecial.setText(expertBean.getSpecialArea());
        tvOnLineTime.setText(expertBean.getWorkTime());
        expertShow.setText(expertBean.getIntroduction());

        tvAcademicTitle.setText(expertBean.getAcademicTitle());
        tvPosition.setText(expertBean.getPosition());

    }

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_special)
    TextView tvSpecial;
    @BindView(R.id.tv_online_time)
    TextView tvOnLineTime;
    @BindView(R.id.tv_academicTitle)
    TextView tvAcademicTitle;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.expert_show)
    TextView expertShow;

    /**
     * Set once in initData and read by initViews, sendMsg and voipChat.
     */
    private ExpertBean expertBean;

    @Override
    protected void initData() {
        super.initData();
        expertBean = (ExpertBean) getIntent().getSerializableExtra("expert");
    }

    @OnClick(R.id.btn_send_msg)
    void sendMsg(){

        Intent intent = new Intent(this, ConversationActivity.class);
        // The single-type conversation is keyed by the expert's uId and handed to
        // ConversationActivity as the "conversation" extra.
        Conversation conversation = new Conversation(Conversation.ConversationType.Single, expertBean.getuId(), 0);
        LogUtils.d(expertBean.getuId());
        intent.putExtra("conversation",conversation);
        startActivity(intent);
        // Finishing here means that backing out of the chat skips this screen.
        finish();
    }
    @OnClick(R.id.btn_voipChatButton)
    void voipChat(){

        List<String> actions = new ArrayList<>();
        actions.add("语音通话");
        actions.add("视频通话");
        // The listener receives the tapped position in the actions list, in the order the labels
        // were added above.
        showListDialog(new OptionPicker.OnItemSelectListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // first entry is the voice call, second the video call
                if (position == 0){
                    WfcUIKit.startSingleCall(ExpertDetailActivity.this, expertBean.getuId(), true);
                }else {
                    WfcUIKit.startSingleCall(ExpertDetailActivity.this, expertBean.getuId(), false);
                }
            }
        }, actions);
    }

}
