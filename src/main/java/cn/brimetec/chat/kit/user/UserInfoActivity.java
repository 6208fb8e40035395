/*
 * Shows the portrait, display name and account of the UserInfo passed as "userInfo", and offers
 * chat, friend-request and complaint buttons for any user other than the signed-in one. initData
 * reads the extra before initViews, which closes the activity when the extra is missing. Chat
 * opens ConversationActivity with a single-chat Conversation on this user's uid. The friend button
 * sends a request whose reason is "我是" followed by the current user's display name.
 */
package cn.brimetec.chat.kit.user;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import cn.brimetec.chat.app.util.ToastHelper;
import cn.brimetec.chat.kit.ChatManager;
import cn.brimetec.chat.kit.WfcBaseActivity;
import cn.brimetec.chat.kit.conversation.ConversationActivity;
import cn.brimetec.chat.kit.jgt.ComplainUserActivity;
import cn.jgt.chat.R;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.UserInfo;

/** The details of the user in the "userInfo" extra: message them, or ask to be friends. */
public class UserInfoActivity extends WfcBaseActivity {
    private UserInfo userInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.user_info_activity;
    }

    @Override
    protected void initData() {
        super.initData();
        userInfo = (UserInfo) getIntent().getSerializableExtra("userInfo");
    }

    @Override
    protected void initViews() {
        super.initViews();
        setActivityTitle("用户信息");
        // Without the extra there is nothing to show, so the screen closes before any of its
        // fields is read.
        if (userInfo == null) {
            finish();
            return;
        }
        Glide.with(this).load(userInfo.portrait).placeholder(R.mipmap.avatar_def).into((ImageView) findViewById(R.id.portraitImageView));
        ((TextView) findViewById(R.id.displayNameTextView)).setText(userInfo.displayName);
        ((TextView) findViewById(R.id.accountTextView)).setText("帐号:" + userInfo.mobile);
        // Comparing against the signed-in uid hides all three actions on one's own profile, e.g.
        // when opening oneself from search results.
        boolean self = userInfo.uid.equals(ChatManager.chatManager.getUserId());
        View chatButton = findViewById(R.id.chatButton);
        View addFriendButton = findViewById(R.id.addFriendButton);
        chatButton.setVisibility(self ? View.GONE : View.VISIBLE);
        addFriendButton.setVisibility(self ? View.GONE : View.VISIBLE);
        findViewById(R.id.complainButton).setVisibility(self ? View.GONE : View.VISIBLE);
        findViewById(R.id.complainButton).setOnClickListener(v -> startActivity(new Intent(this, ComplainUserActivity.class)));
        chatButton.setOnClickListener(v -> startActivity(new Intent(this, ConversationActivity.class)
                .putExtra("conversation", new Conversation(Conversation.ConversationType.Single, userInfo.uid, 0))));
        // The reason is built at tap time from the current user's locally known display name, e.g.
        // "我是A" for the name A.
        addFriendButton.setOnClickListener(v -> ChatManager.chatManager.sendFriendRequest(userInfo.uid, "我是" +
                ChatManager.chatManager.getUserInfo(ChatManager.chatManager.getUserId()).displayName, new ChatManager.Callback<Object>() {
            @Override
            public void onSuccess(Object result) {
                ToastHelper.showToast("好友请求已发送");
            }

            @Override
            public void onFail(int code, String message) {
                ToastHelper.showToast(message);
            }
        }));
    }
}
