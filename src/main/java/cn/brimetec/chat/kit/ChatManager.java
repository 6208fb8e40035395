/*
 * Holds the single chat session and turns each server operation into a form POST through
 * request(). The path is appended to serverUrl(), and the name/value pairs plus the session token
 * are sent. The JSON answer's code then picks onSuccess with the parsed result, or onFail.
 * connect() must run before other calls for the token to go along; disconnect() clears it and the
 * user cache. The callback form of getUserInfo is the only path that fills the cache read by the
 * one-argument getUserInfo.
 */
package cn.brimetec.chat.kit;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.brimetec.chat.app.main.api.ServerUrls;
import cn.wildfirechat.model.UserInfo;
import okhttp3.Call;

/**
 * The kit's client of the chat server: the connection of the logged-in user and what it asks the
 * server for (users, friends, messages, calls). Answers come on the main thread.
 */
public class ChatManager {
    /**
     * The one instance the app and kit use; the session lives in its fields, not per caller.
     */
    public static final ChatManager chatManager = new ChatManager();

    private String userId;
    private String token;
    /**
     * Filled only by the callback form of getUserInfo and keyed by uid; disconnect empties it.
     */
    private final Map<String, UserInfo> userCache = new HashMap<>();

    public interface Callback<T> {
        void onSuccess(T result);

        void onFail(int code, String message);
    }

    public static class FriendRequest {
        public String from;
        public String reason;
        /**
         * ContactViewModel counts a request whose status is 0 as unread.
         */
        public int status;
        public UserInfo userInfo;
    }

    public static class Message {
        public long id;
        public String from;
        public String to;
        public String text;
        public long time;
    }

    public static class CallSession {
        public String callId;
        public String from;
        public String to;
        public String state;
    }

    /** The chat server's address is a setting (system property chat.server), the back end's by default. */
    public static String serverUrl() {
        return System.getProperty("chat.server", ServerUrls.serverUrl);
    }

    public void connect(String userId, String token) {
        // Set before the request so that it already carries the new token.
        this.userId = userId;
        this.token = token;
        // No callback, so the answer is ignored and a failed connect goes unreported.
        request("/im/connect", new Object[]{"userId", userId}, Object.class, null);
    }

    public void disconnect() {
        // Only local state is dropped; no request tells the server.
        userId = null;
        token = null;
        userCache.clear();
    }

    public String getUserId() {
        return userId;
    }

    /** The user as last fetched, or one holding only the uid until it is fetched. */
    public UserInfo getUserInfo(String uid) {
        UserInfo info = userCache.get(uid);
        // A placeholder is made anew on each miss and never stored.
        return info != null ? info : new UserInfo(uid);
    }

    public void getUserInfo(String uid, Callback<UserInfo> callback) {
        // Wrapped so that a successful answer lands in the cache before the caller sees it.
        request("/im/user", new Object[]{"uid", uid}, UserInfo.class, cache(callback));
    }

    public void searchUser(String keyword, Callback<List<UserInfo>> callback) {
        request("/im/search", new Object[]{"keyword", keyword}, new TypeToken<List<UserInfo>>() {
        }.getType(), callback);
    }

    public void getFriends(Callback<List<UserInfo>> callback) {
        // An empty params array sends only the token.
        request("/im/friends", new Object[0], new TypeToken<List<UserInfo>>() {
        }.getType(), callback);
    }

    public void getFavourites(Callback<List<UserInfo>> callback) {
        request("/im/favourites", new Object[0], new TypeToken<List<UserInfo>>() {
        }.getType(), callback);
    }

    public void sendFriendRequest(String uid, String reason, Callback<Object> callback) {
        request("/im/friendRequest", new Object[]{"uid", uid, "reason", reason}, Object.class, callback);
    }

    public void getFriendRequests(Callback<List<FriendRequest>> callback) {
        request("/im/friendRequests", new Object[0], new TypeToken<List<FriendRequest>>() {
        }.getType(), callback);
    }

    public void acceptFriendRequest(String uid, Callback<Object> callback) {
        request("/im/acceptFriend", new Object[]{"uid", uid}, Object.class, callback);
    }

    public void getMessages(String target, Callback<List<Message>> callback) {
        request("/im/messages", new Object[]{"target", target}, new TypeToken<List<Message>>() {
        }.getType(), callback);
    }

    public void sendText(String target, String text, Callback<Message> callback) {
        request("/im/send", new Object[]{"target", target, "text", text}, Message.class, callback);
    }

    public void startCall(String target, boolean audioOnly, Callback<CallSession> callback) {
        // Every param value must be a String, hence the boolean as "true" or "false".
        request("/im/call", new Object[]{"target", target, "audioOnly", String.valueOf(audioOnly)}, CallSession.class, callback);
    }

    /** Reads a call's state; action "hangup" ends it first. */
    public void callState(String callId, String action, Callback<CallSession> callback) {
        request("/im/callState", new Object[]{"callId", callId, "action", action}, CallSession.class, callback);
    }

    private Callback<UserInfo> cache(Callback<UserInfo> callback) {
        return new Callback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo result) {
                // A later fetch of the same uid replaces the earlier entry.
                userCache.put(result.uid, result);
                callback.onSuccess(result);
            }

            @Override
            public void onFail(int code, String message) {
                callback.onFail(code, message);
            }
        };
    }

    /** Posts the params (name, value, ...) with the session's token; the answer's result is read as type. */
    public <T> void request(String path, Object[] params, Type type, Callback<T> callback) {
        PostFormBuilder builder = OkHttpUtils.post().url(serverUrl() + path).addParams("token", token == null ? "" : token);
        // params alternate name and value, so ["uid", "42"] adds uid=42. An odd length throws
        // ArrayIndexOutOfBoundsException, and a non-String entry throws ClassCastException.
        for (int i = 0; i < params.length; i += 2) {
            builder.addParams((String) params[i], (String) params[i + 1]);
        }
        builder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (callback != null) {
                    // -1 marks a transport or HTTP failure, as opposed to a code sent by the
                    // server.
                    callback.onFail(-1, e.getMessage());
                }
            }

            @Override
            public void onResponse(String response, int id) {
                JsonObject answer = new Gson().fromJson(response, JsonObject.class);
                int code = answer.get("code").getAsInt();
                // With no callback the answer is read but not acted on.
                if (callback == null) {
                    return;
                }
                // Code 0 is success: {"code":0,"result":{...}} gives onSuccess with result parsed
                // as type, while {"code":3,"message":"m"} gives onFail(3, "m").
                if (code == 0) {
                    callback.onSuccess(new Gson().fromJson(answer.get("result"), type));
                } else {
                    callback.onFail(code, answer.get("message").getAsString());
                }
            }
        });
    }
}
