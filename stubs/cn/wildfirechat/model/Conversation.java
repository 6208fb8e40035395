// Stand-in for the chat SDK's model (not served): a conversation with one target.
package cn.wildfirechat.model;

import java.io.Serializable;

public class Conversation implements Serializable {
    public enum ConversationType {
        Single, Group
    }

    public ConversationType type;
    public String target;
    public int line;

    public Conversation(ConversationType type, String target, int line) {
        this.type = type;
        this.target = target;
        this.line = line;
    }
}
