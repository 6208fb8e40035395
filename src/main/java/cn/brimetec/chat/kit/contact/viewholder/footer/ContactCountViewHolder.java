/*
 * Footer row showing how many contacts the list holds; the number is read from the owning
 * ContactAdapter each time the row is bound.
 */
package cn.brimetec.chat.kit.contact.viewholder.footer;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.brimetec.chat.kit.contact.ContactAdapter;
import cn.brimetec.chat.kit.contact.model.ContactCountFooterValue;
import cn.brimetec.chat.kit.contact.viewholder.header.HeaderViewHolder;
import cn.jgt.chat.R;

/** The footer under the contacts: how many there are. */
public class ContactCountViewHolder extends HeaderViewHolder<ContactCountFooterValue> {
    private final TextView countTextView;

    public ContactCountViewHolder(Fragment fragment, ContactAdapter adapter, View itemView) {
        super(fragment, adapter, itemView);
        countTextView = itemView.findViewById(R.id.countTextView);
    }

    @Override
    public void bindData(ContactCountFooterValue value) {
        // The passed value carries nothing used here; the number comes from
        // adapter.getContactCount(), e.g. 12 shows "12位联系人".
        countTextView.setText(adapter.getContactCount() + "位联系人");
    }
}
