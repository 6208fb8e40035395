/*
 * Shows the confirmation screen after a password reset; its one button opens MyLoginActivity and
 * closes this screen, so Back does not return here.
 */
package cn.brimetec.chat.app.login;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jgt.chat.R;

public class ResetPasswordResultActivity extends AppCompatActivity {
    @BindView(R.id.btn_to_login)
    Button btnToLogin;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password_result);
        // Binding must follow setContentView, because the views are looked up in the content that
        // was just set.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_to_login)
    void toLogin() {
        Intent intent = new Intent(this, MyLoginActivity.class);
        startActivity(intent);
        // Finishing removes this screen from the back stack once login has started.
        finish();
    }
}
