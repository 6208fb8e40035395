// Stand-in for the chat SDK's model (not served): a group; only its type is used.
package cn.wildfirechat.model;

import java.io.Serializable;

public class GroupInfo implements Serializable {
    public String target;
    public String name;
}
