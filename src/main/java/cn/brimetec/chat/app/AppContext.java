/*
 * Application entry that keeps a process-wide Context for code with no Context of its own and
 * points the toast helper at it. When an earlier login left both an id and a token in the private
 * "config" preferences, it reconnects the chat session at startup.
 */
package cn.brimetec.chat.app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import cn.brimetec.chat.app.util.ToastHelper;
import cn.brimetec.chat.kit.ChatManager;

public class AppContext extends Application {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        ToastHelper.getInstance().setContext(this);
        // A stored session reconnects the chat, as a login does.
        SharedPreferences config = getSharedPreferences("config", MODE_PRIVATE);
        String id = config.getString("id", null);
        String token = config.getString("token", null);
        if (id != null && token != null) {
            ChatManager.chatManager.connect(id, token);
        }
    }
}
