package cn.brimetec.chat.kit.contact.viewholder.header;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.brimetec.chat.kit.contact.ContactAdapter;
import cn.brimetec.chat.kit.contact.model.HeaderItem;

/** A header or footer row of the contact list, made by ContactAdapter from its class. */
public abstract class HeaderViewHolder<T extends HeaderItem> extends RecyclerView.ViewHolder {
    protected final Fragment fragment;
    protected final ContactAdapter adapter;

    public HeaderViewHolder(Fragment fragment, ContactAdapter adapter, @NonNull View itemView) {
        super(itemView);
        this.fragment = fragment;
        this.adapter = adapter;
    }

    public abstract void bindData(T value);
}
