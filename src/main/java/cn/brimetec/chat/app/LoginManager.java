/*
 * Logs in through the shared ChatManager. The account goes as the "mobile" field, with the
 * password, to /im/login. The answer, parsed as a LoginResult, is passed to the caller's
 * LoginCallback. On failure, onFailure gets the server's code and message, or -1 on a transport
 * error.
 */
package cn.brimetec.chat.app;

import cn.brimetec.chat.app.login.model.LoginResult;
import cn.brimetec.chat.kit.ChatManager;

/**
 * Logs an account in to the chat server, which answers with the account's user id and token.
 */
public class LoginManager {
    private static final LoginManager instance = new LoginManager();

    public interface LoginCallback {
        void onSuccess(LoginResult result);

        void onFailure(int code, String message);
    }

    public static LoginManager getInstance() {
        return instance;
    }

    public void login(String account, String password, LoginCallback callback) {
        // Only reports the result: nothing here stores the id and token or connects.
        ChatManager.chatManager.request("/im/login", new Object[]{"mobile", account, "password", password}, LoginResult.class,
                new ChatManager.Callback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        callback.onFailure(code, message);
                    }
                });
    }
}
