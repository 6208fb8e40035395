/*
 * Binds a header row in a group-management contact list, showing one of two fixed labels chosen by
 * the header item's boolean flag.
 */
package cn.brimetec.chat.kit.group.manage;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.brimetec.chat.kit.R2;
import cn.brimetec.chat.kit.contact.ContactAdapter;
import cn.brimetec.chat.kit.contact.model.HeaderItem;
import cn.brimetec.chat.kit.contact.viewholder.header.HeaderViewHolder;
import cn.wildfirechat.model.GroupInfo;

public class GroupMuteViewHolder extends HeaderViewHolder<HeaderItem> {
    TextView nameText;

    public GroupMuteViewHolder(Fragment fragment, ContactAdapter adapter, View itemView) {
        super(fragment, adapter, itemView);
        // Looked up once here so every later bindData call can reuse the same view.
        nameText = itemView.findViewById(R2.id.nameTextView);
    }

    @Override
    public void bindData(HeaderItem header) {
        GroupInfo groupInfo = (GroupInfo) header.getValue();
        // A true flag shows the speaking-whitelist label and false shows the member-mute label.
        // The header's value is cast to GroupInfo first, so a header holding any other value type
        // throws ClassCastException here.
        nameText.setText(header.getBoolValue() ? "发言白名单" : "群成员禁言");
    }
}
