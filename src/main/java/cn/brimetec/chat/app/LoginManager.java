package cn.brimetec.chat.app;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import cn.brimetec.chat.app.login.model.LoginResult;
import cn.brimetec.chat.kit.ChatManager;
import okhttp3.Call;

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
        OkHttpUtils.post().url(ChatManager.serverUrl() + "/im/login")
                .addParams("mobile", account)
                .addParams("password", password)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callback.onFailure(-1, e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        JsonObject answer = new Gson().fromJson(response, JsonObject.class);
                        int code = answer.get("code").getAsInt();
                        if (code == 0) {
                            callback.onSuccess(new Gson().fromJson(answer.get("result"), LoginResult.class));
                        } else {
                            callback.onFailure(code, answer.get("message").getAsString());
                        }
                    }
                });
    }
}
