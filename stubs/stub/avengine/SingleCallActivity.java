// Stand-in for the chat SDK's audio/video call engine (a device and a renderer, not rebuilt): it
// places the call through the chat server, shows the call's state and hangs up. No sound or
// picture is captured or drawn.
package stub.avengine;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.brimetec.chat.kit.ChatManager;
import cn.wildfirechat.model.UserInfo;

public class SingleCallActivity extends Activity {
    public static final String EXTRA_TARGET = "target";
    public static final String EXTRA_AUDIO_ONLY = "audioOnly";
    private static final long POLL_MILLIS = 2000;

    private TextView stateTextView;
    private String callId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable poll = this::pollState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String target = getIntent().getStringExtra(EXTRA_TARGET);
        boolean audioOnly = getIntent().getBooleanExtra(EXTRA_AUDIO_ONLY, true);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(48, 96, 48, 48);
        TextView titleTextView = new TextView(this);
        String kind = audioOnly ? "语音通话 " : "视频通话 ";
        titleTextView.setText(kind);
        ChatManager.chatManager.getUserInfo(target, new ChatManager.Callback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo result) {
                titleTextView.setText(kind + result.displayName);
            }

            @Override
            public void onFail(int code, String message) {
            }
        });
        stateTextView = new TextView(this);
        stateTextView.setText("连接中");
        Button hangUpButton = new Button(this);
        hangUpButton.setText("挂断");
        hangUpButton.setOnClickListener(v -> hangUp());
        root.addView(titleTextView);
        root.addView(stateTextView);
        root.addView(hangUpButton);
        setContentView(root);
        ChatManager.chatManager.startCall(target, audioOnly, new Shown() {
            @Override
            public void onSuccess(ChatManager.CallSession call) {
                callId = call.callId;
                super.onSuccess(call);
                handler.postDelayed(poll, POLL_MILLIS);
            }
        });
    }

    private void pollState() {
        ChatManager.chatManager.callState(callId, "", new Shown() {
            @Override
            public void onSuccess(ChatManager.CallSession call) {
                super.onSuccess(call);
                if (!"已挂断".equals(call.state)) {
                    handler.postDelayed(poll, POLL_MILLIS);
                }
            }
        });
    }

    private void hangUp() {
        handler.removeCallbacks(poll);
        if (callId == null) {
            finish();
            return;
        }
        ChatManager.chatManager.callState(callId, "hangup", new Shown() {
            @Override
            public void onSuccess(ChatManager.CallSession call) {
                super.onSuccess(call);
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(poll);
    }

    private class Shown implements ChatManager.Callback<ChatManager.CallSession> {
        @Override
        public void onSuccess(ChatManager.CallSession call) {
            stateTextView.setText(call.state);
        }

        @Override
        public void onFail(int code, String message) {
            stateTextView.setText("通话失败:" + message);
        }
    }
}
