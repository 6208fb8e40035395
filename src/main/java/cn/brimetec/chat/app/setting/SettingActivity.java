/*
 * Settings screen whose exit button ends the session and returns to the splash screen.
 */
package cn.brimetec.chat.app.setting;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;

import cn.brimetec.chat.app.login.SplashActivity;
import cn.brimetec.chat.kit.ChatManager;
import cn.brimetec.chat.kit.WfcBaseActivity;
import cn.jgt.chat.R;

/**
 * Settings: leaving the session clears what the splash reads, disconnects the chat and goes back
 * to the splash.
 */
public class SettingActivity extends WfcBaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setActivityTitle("设置");
        Button exitButton = findViewById(R.id.exitOptionItemView);
        exitButton.setOnClickListener(v -> logout());
    }

    private void logout() {
        // Removing id and token from "config" stops AppContext from reconnecting on the next
        // start; apply writes in the background.
        getSharedPreferences("config", Context.MODE_PRIVATE).edit()
                .remove("id").remove("token").apply();
        ChatManager.chatManager.disconnect();
        Intent intent = new Intent(this, SplashActivity.class);
        // CLEAR_TASK with NEW_TASK drops every screen in the task, so back cannot return to a
        // logged-in one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
