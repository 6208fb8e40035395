/*
 * Base of fragments that show users in a RecyclerView. onCreateView inflates the subclass layout
 * and binds usersRecyclerView and progressBar. onViewCreated then calls afterViews, which fetches
 * the activity-wide ContactViewModel and builds a ContactAdapter. initHeader and initFooter then
 * add their rows, and the adapter is attached with a vertical list layout.
 */
package cn.brimetec.chat.kit.contact;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import cn.brimetec.chat.kit.contact.model.ContactItem;
import cn.brimetec.chat.kit.contact.model.HeaderItem;
import cn.brimetec.chat.kit.contact.viewholder.header.HeaderViewHolder;

/**
 * A user list with header and footer rows, fed by the ContactViewModel. Subclasses give the layout
 * (with usersRecyclerView and progressBar) and react to clicks.
 */
public abstract class BaseUserListFragment extends Fragment {
    /**
     * Package-private so the binding class in this package can set them; both are null until
     * onCreateView binds.
     */
    RecyclerView usersRecyclerView;
    ProgressBar progressBar;

    protected ContactAdapter userListAdapter;
    protected ContactViewModel contactViewModel;

    protected abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        afterViews(view);
    }

    protected void afterViews(View view) {
        // Scoped to the activity, so every fragment of the same activity shares one set of contact
        // data.
        contactViewModel = ViewModelProviders.of(requireActivity()).get(ContactViewModel.class);
        // The adapter must exist before initHeader and initFooter run, since addHeaderViewHolder
        // and addFooterViewHolder write into it.
        userListAdapter = new ContactAdapter(this);
        initHeader();
        initFooter();
        usersRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        usersRecyclerView.setAdapter(userListAdapter);
    }

    public void initHeader() {
    }

    public void initFooter() {
    }

    protected void addHeaderViewHolder(Class<? extends HeaderViewHolder> holderClass, int layout, HeaderItem value) {
        userListAdapter.addHeaderViewHolder(holderClass, layout, value);
    }

    protected void addFooterViewHolder(Class<? extends HeaderViewHolder> holderClass, int layout, HeaderItem value) {
        userListAdapter.addFooterViewHolder(holderClass, layout, value);
    }

    /** Lists the contacts in name order, as a quick index would. */
    protected void showQuickIndexBar(boolean show) {
        // Only lists given to setContacts afterwards are ordered; the rows already shown stay as
        // they are.
        userListAdapter.setSorted(show);
    }

    /** Swaps the loading indicator for the list. */
    protected void showContent() {
        progressBar.setVisibility(View.GONE);
        usersRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Gets the header's adapter position, which equals its index in the header list.
     */
    public void onHeaderClick(int position) {
    }

    public void onContactClick(ContactItem contact) {
    }
}
