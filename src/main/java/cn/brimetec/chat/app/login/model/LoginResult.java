package cn.brimetec.chat.app.login.model;

/** The chat account an app login gives: its user id and the token to connect with. */
public class LoginResult {
    private String userId;
    private String token;

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }
}
