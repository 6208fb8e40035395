/*
 * Shows one conversation's messages as "sender: text" lines and sends typed text to the
 * conversation's target. initData reads the Conversation from the intent before initViews uses its
 * target for the title, the send button and loadMessages. While the activity is resumed, the
 * refresh runnable reloads the messages and reposts itself on the main looper; onPause removes it,
 * so polling stops in the background. A successful send clears the input and reloads at once
 * rather than waiting for the next tick.
 */
package cn.brimetec.chat.kit.conversation;

import android.os.Handler;
import android.os.Looper;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import cn.brimetec.chat.app.util.ToastHelper;
import cn.brimetec.chat.kit.ChatManager;
import cn.brimetec.chat.kit.WfcBaseActivity;
import cn.jgt.chat.R;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.UserInfo;

/**
 * The messages of the "conversation" extra, refreshed every few seconds so the other side's
 * replies appear; text typed below is sent to it.
 */
public class ConversationActivity extends WfcBaseActivity {
    /**
     * Polling interval in milliseconds: 3000 gives about 20 reloads a minute while resumed.
     */
    private static final long REFRESH_MILLIS = 3000;

    private Conversation conversation;
    private final List<String> lines = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself after each run, so the single post in onResume starts the loop, and
     * removeCallbacks in onPause is what ends it.
     */
    private final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            loadMessages();
            handler.postDelayed(this, REFRESH_MILLIS);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.conversation_activity;
    }

    @Override
    protected void initData() {
        super.initData();
        conversation = (Conversation) getIntent().getSerializableExtra("conversation");
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The title is first set from the locally known user, then replaced by the fetched one if
        // getUserInfo succeeds; on failure the first title stays.
        setActivityTitle(ChatManager.chatManager.getUserInfo(conversation.target).displayName);
        ChatManager.chatManager.getUserInfo(conversation.target, new ChatManager.Callback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo result) {
                setActivityTitle(result.displayName);
            }

            @Override
            public void onFail(int code, String message) {
            }
        });
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, lines);
        ((ListView) findViewById(R.id.messageListView)).setAdapter(adapter);
        EditText inputEditText = findViewById(R.id.inputEditText);
        findViewById(R.id.sendButton).setOnClickListener(v -> {
            String text = inputEditText.getText().toString().trim();
            if (text.isEmpty()) {
                return;
            }
            ChatManager.chatManager.sendText(conversation.target, text, new ChatManager.Callback<ChatManager.Message>() {
                @Override
                public void onSuccess(ChatManager.Message result) {
                    // The input is cleared only on success, so text that failed to send stays in
                    // the box for another try.
                    inputEditText.setText("");
                    loadMessages();
                }

                @Override
                public void onFail(int code, String message) {
                    ToastHelper.showToast("发送失败:" + message);
                }
            });
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posting rather than calling run directly schedules the first load on the next main-loop
        // turn and starts the repeating chain.
        handler.post(refresh);
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(refresh);
    }

    private void loadMessages() {
        ChatManager.chatManager.getMessages(conversation.target, new ChatManager.Callback<List<ChatManager.Message>>() {
            @Override
            public void onSuccess(List<ChatManager.Message> messages) {
                lines.clear();
                for (ChatManager.Message message : messages) {
                    // Messages from the signed-in user are labeled "我"; all others use the
                    // sender's locally known display name.
                    String who = message.from.equals(ChatManager.chatManager.getUserId()) ? "我"
                            : ChatManager.chatManager.getUserInfo(message.from).displayName;
                    lines.add(who + ": " + message.text);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(int code, String message) {
            }
        });
    }
}
