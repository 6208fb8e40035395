/*
 * Lays out one RecyclerView as header rows, favourite contacts, contacts and footer rows, in that
 * order, with the view type telling which is which. Header and footer rows are built by reflection
 * from the holder class and layout the fragment gives; contact rows use a fixed layout. Clicks go
 * back to the owning fragment: a contact row reports its ContactItem, a header row its position.
 */
package cn.brimetec.chat.kit.contact;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import cn.brimetec.chat.kit.contact.model.ContactItem;
import cn.brimetec.chat.kit.contact.model.HeaderItem;
import cn.brimetec.chat.kit.contact.viewholder.header.HeaderViewHolder;
import cn.jgt.chat.R;

/**
 * The contact list: header rows, favourite contacts, contacts, then footer rows. Header and footer
 * rows are made from their holder class and layout.
 */
public class ContactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types: every contact row is 0, header n is 1000 + n and footer n is 2000 + n, so
     * onCreateViewHolder can find a row's holder class and layout from the type alone.
     */
    private static final int CONTACT = 0;
    private static final int HEADER = 1000;
    private static final int FOOTER = 2000;

    private final BaseUserListFragment fragment;
    private final List<Row> headers = new ArrayList<>();
    private final List<Row> footers = new ArrayList<>();
    private List<ContactItem> favContacts = new ArrayList<>();
    private List<ContactItem> contacts = new ArrayList<>();
    private boolean sorted;

    private static class Row {
        final Class<? extends HeaderViewHolder> holderClass;
        final int layout;
        /**
         * Not final, so updateHeader can swap the value shown.
         */
        HeaderItem value;

        Row(Class<? extends HeaderViewHolder> holderClass, int layout, HeaderItem value) {
            this.holderClass = holderClass;
            this.layout = layout;
            this.value = value;
        }
    }

    public ContactAdapter(BaseUserListFragment fragment) {
        this.fragment = fragment;
    }

    public void addHeaderViewHolder(Class<? extends HeaderViewHolder> holderClass, int layout, HeaderItem value) {
        headers.add(new Row(holderClass, layout, value));
        notifyDataSetChanged();
    }

    public void addFooterViewHolder(Class<? extends HeaderViewHolder> holderClass, int layout, HeaderItem value) {
        footers.add(new Row(holderClass, layout, value));
        notifyDataSetChanged();
    }

    public void updateHeader(int index, HeaderItem value) {
        // Headers come first, so the header index is also its adapter position.
        headers.get(index).value = value;
        notifyItemChanged(index);
    }

    /** Orders the contacts by name (the quick index's order). */
    public void setSorted(boolean sorted) {
        this.sorted = sorted;
    }

    public void setContacts(List<ContactItem> contacts) {
        // Copied, so sorting never reorders the caller's list.
        this.contacts = new ArrayList<>(contacts);
        if (sorted) {
            // String.valueOf turns a null displayName into the text "null", which is then sorted
            // like any other name.
            this.contacts.sort(Comparator.comparing(c -> String.valueOf(c.getUserInfo().displayName)));
        }
        notifyDataSetChanged();
    }

    public void setFavContacts(List<ContactItem> favContacts) {
        this.favContacts = new ArrayList<>(favContacts);
        notifyDataSetChanged();
    }

    public int getContactCount() {
        return contacts.size();
    }

    private ContactItem contactAt(int position) {
        // With 2 headers, 3 favourites and 5 contacts, position 4 gives index 2, which is
        // favourite 2. Position 6 gives index 4, which is contacts[1].
        int index = position - headers.size();
        return index < favContacts.size() ? favContacts.get(index) : contacts.get(index - favContacts.size());
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headers.size()) {
            return HEADER + position;
        }
        // With 2 headers, 3 favourites, 5 contacts and 1 footer, position 9 gives -1, a contact.
        // Position 10 gives 0, which is type 2000.
        int index = position - headers.size() - favContacts.size() - contacts.size();
        return index >= 0 ? FOOTER + index : CONTACT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == CONTACT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_item_contact, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }
        // Types from 2000 up are footers; the rest that reach here are headers, from 1000 up.
        Row row = viewType >= FOOTER ? footers.get(viewType - FOOTER) : headers.get(viewType - HEADER);
        View view = LayoutInflater.from(parent.getContext()).inflate(row.layout, parent, false);
        try {
            // The holder class needs a public constructor taking (Fragment, ContactAdapter, View);
            // without one the row fails with IllegalStateException.
            return row.holderClass.getConstructor(androidx.fragment.app.Fragment.class, ContactAdapter.class, View.class)
                    .newInstance(fragment, this, view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == CONTACT) {
            ContactItem contact = contactAt(position);
            ((TextView) holder.itemView.findViewById(R.id.nameTextView)).setText(contact.getUserInfo().displayName);
            Glide.with(holder.itemView).load(contact.getUserInfo().portrait).placeholder(R.mipmap.avatar_def)
                    .into((ImageView) holder.itemView.findViewById(R.id.portraitImageView));
            // The contact is captured at bind time, so the click reports the row as it was bound.
            holder.itemView.setOnClickListener(v -> fragment.onContactClick(contact));
        } else if (type >= FOOTER) {
            ((HeaderViewHolder<HeaderItem>) holder).bindData(footers.get(type - FOOTER).value);
        } else {
            ((HeaderViewHolder<HeaderItem>) holder).bindData(headers.get(position).value);
            // A header's type is 1000 plus its position, so headers.get(position) is the same row,
            // and the click reports that position.
            holder.itemView.setOnClickListener(v -> fragment.onHeaderClick(position));
        }
    }

    @Override
    public int getItemCount() {
        // Must agree with the ranges used in getItemViewType and contactAt.
        return headers.size() + favContacts.size() + contacts.size() + footers.size();
    }
}
