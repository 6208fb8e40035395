/*
 * Holds contact state for the screens of one activity. The reload methods ask ChatManager for
 * friends, favourites or friend requests and publish the answers to LiveData that fragments
 * observe. A failed request leaves the last published value in place, since the failure callbacks
 * do nothing.
 */
package cn.brimetec.chat.kit.contact;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import cn.brimetec.chat.kit.ChatManager;
import cn.brimetec.chat.kit.contact.model.ContactItem;
import cn.wildfirechat.model.UserInfo;

/** Contacts, favourites and the unread friend-request count of the logged-in user. */
public class ContactViewModel extends ViewModel {
    private final MutableLiveData<List<ContactItem>> contactListLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<ContactItem>> favContactListLiveData = new MutableLiveData<>();
    private final MutableLiveData<Integer> friendRequestUpdatedLiveData = new MutableLiveData<>();
    /**
     * Kept alongside the LiveData so the count can be read without observing.
     */
    private int unreadFriendRequestCount;

    public MutableLiveData<List<ContactItem>> contactListLiveData() {
        return contactListLiveData;
    }

    public MutableLiveData<List<ContactItem>> favContactListLiveData() {
        return favContactListLiveData;
    }

    public MutableLiveData<Integer> friendRequestUpdatedLiveData() {
        return friendRequestUpdatedLiveData;
    }

    public int getUnreadFriendRequestCount() {
        return unreadFriendRequestCount;
    }

    public void reloadContact() {
        // setValue in Loaded needs the main thread, which is where ChatManager's answers arrive.
        ChatManager.chatManager.getFriends(new Loaded(contactListLiveData));
    }

    public void reloadFavContact() {
        ChatManager.chatManager.getFavourites(new Loaded(favContactListLiveData));
    }

    public void reloadFriendRequestStatus() {
        ChatManager.chatManager.getFriendRequests(new ChatManager.Callback<List<ChatManager.FriendRequest>>() {
            @Override
            public void onSuccess(List<ChatManager.FriendRequest> requests) {
                int unread = 0;
                for (ChatManager.FriendRequest request : requests) {
                    // Status 0 counts as unread, so statuses [0, 2, 0] give 2.
                    if (request.status == 0) {
                        unread++;
                    }
                }
                unreadFriendRequestCount = unread;
                // Published on every successful reload, even when the count has not changed.
                friendRequestUpdatedLiveData.setValue(unread);
            }

            @Override
            public void onFail(int code, String message) {
            }
        });
    }

    /**
     * Turns each UserInfo into a ContactItem in server order and publishes the list; an empty
     * answer publishes an empty list.
     */
    private static class Loaded implements ChatManager.Callback<List<UserInfo>> {
        private final MutableLiveData<List<ContactItem>> target;

        Loaded(MutableLiveData<List<ContactItem>> target) {
            this.target = target;
        }

        @Override
        public void onSuccess(List<UserInfo> users) {
            List<ContactItem> items = new ArrayList<>();
            for (UserInfo user : users) {
                items.add(new ContactItem(user));
            }
            // Replaces the whole list, so observers get the full set rather than a change.
            target.setValue(items);
        }

        @Override
        public void onFail(int code, String message) {
        }
    }
}
