/*
 * Header row that shows the unread friend-request count from a FriendRequestValue as a badge,
 * hidden when there are none.
 */
package cn.brimetec.chat.kit.contact.viewholder.header;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.brimetec.chat.kit.contact.ContactAdapter;
import cn.brimetec.chat.kit.contact.model.FriendRequestValue;
import cn.jgt.chat.R;

/** "新的朋友" with the number of unread friend requests. */
public class FriendRequestViewHolder extends HeaderViewHolder<FriendRequestValue> {
    private final TextView unreadTextView;

    public FriendRequestViewHolder(Fragment fragment, ContactAdapter adapter, View itemView) {
        super(fragment, adapter, itemView);
        unreadTextView = itemView.findViewById(R.id.unreadFriendRequestCountTextView);
    }

    @Override
    public void bindData(FriendRequestValue value) {
        int count = value.getUnreadRequestCount();
        // A count of 0 hides the badge with GONE so it takes no space, though the text is still
        // set; e.g. 3 shows a visible "3".
        unreadTextView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        unreadTextView.setText(String.valueOf(count));
    }
}
