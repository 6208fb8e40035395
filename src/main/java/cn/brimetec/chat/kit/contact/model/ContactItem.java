/*
 * Holds the UserInfo of one contact row; the field is set once in the constructor and never
 * changed.
 */
package cn.brimetec.chat.kit.contact.model;

import cn.wildfirechat.model.UserInfo;

/** One contact row. */
public class ContactItem {
    private final UserInfo userInfo;

    public ContactItem(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
