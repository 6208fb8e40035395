/*
 * Wraps ChatManager's user lookups. getUserInfo answers at once from local data; when refresh is
 * set, it also starts a fetch whose result goes to a new per-call LiveData and, on success, to the
 * static userInfoLiveData as a one-element list.
 */
package cn.brimetec.chat.kit.user;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.List;

import cn.brimetec.chat.kit.ChatManager;
import cn.wildfirechat.model.UserInfo;

/** Chat users' details; every fetched user is also announced on userInfoLiveData. */
public class UserViewModel extends ViewModel {
    /**
     * Static, so every instance of this ViewModel shares one stream of updated users.
     */
    private static final MutableLiveData<List<UserInfo>> userInfoLiveData = new MutableLiveData<>();

    public String getUserId() {
        return ChatManager.chatManager.getUserId();
    }

    public MutableLiveData<List<UserInfo>> userInfoLiveData() {
        return userInfoLiveData;
    }

    /** The user as known now; with refresh, fetched again and announced. */
    public UserInfo getUserInfo(String uid, boolean refresh) {
        if (refresh) {
            getUserInfoAsync(uid, true);
        }
        // Returns the local value from before the refresh; the fetched user arrives later through
        // userInfoLiveData.
        return ChatManager.chatManager.getUserInfo(uid);
    }

    public MutableLiveData<UserInfo> getUserInfoAsync(String uid, boolean refresh) {
        MutableLiveData<UserInfo> data = new MutableLiveData<>();
        ChatManager.chatManager.getUserInfo(uid, new ChatManager.Callback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo result) {
                data.setValue(result);
                userInfoLiveData.setValue(Collections.singletonList(result));
            }

            @Override
            public void onFail(int code, String message) {
                data.setValue(null);
            }
        });
        return data;
    }
}
