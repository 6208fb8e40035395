package cn.brimetec.chat.kit.contact.model;

/** The value a header or footer row of the contact list shows. */
public class HeaderItem {
    private final Object value;
    private final boolean boolValue;

    public HeaderItem(Object value, boolean boolValue) {
        this.value = value;
        this.boolValue = boolValue;
    }

    public Object getValue() {
        return value;
    }

    public boolean getBoolValue() {
        return boolValue;
    }
}
