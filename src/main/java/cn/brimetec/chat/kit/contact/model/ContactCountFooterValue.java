package cn.brimetec.chat.kit.contact.model;

/** The footer that counts the contacts; the count comes from the adapter. */
public class ContactCountFooterValue extends HeaderItem {
    public ContactCountFooterValue() {
        super(null, false);
    }
}
