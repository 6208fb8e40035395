// Stand-in for the chat SDK's model (not served): a chat user, as the stand-in chat server gives it.
package cn.wildfirechat.model;

import java.io.Serializable;

public class UserInfo implements Serializable {
    public String uid;
    public String name;
    public String displayName;
    public String portrait;
    public String mobile;

    public UserInfo() {
    }

    public UserInfo(String uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        return "UserInfo{uid='" + uid + "', name='" + name + "', displayName='" + displayName + "', mobile='" + mobile + "'}";
    }
}
