package cn.brimetec.chat.kit.contact.model;

/** The friend-request header's value: how many requests are unread. */
public class FriendRequestValue extends HeaderItem {
    public FriendRequestValue(int unreadRequestCount) {
        super(unreadRequestCount, unreadRequestCount > 0);
    }

    public int getUnreadRequestCount() {
        return (Integer) getValue();
    }
}
