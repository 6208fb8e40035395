/*
 * Searches users by a typed keyword and lists the matches; tapping a match opens UserInfoActivity
 * with that UserInfo under the "userInfo" extra. The search button trims the SearchView's text and
 * calls search. search ignores an empty keyword; otherwise it replaces the shared users list with
 * searchUser's result and redraws the adapter. An empty result clears the list and shows a
 * not-found toast, while a failure shows the message and leaves the previous results in place.
 */
package cn.brimetec.chat.kit.contact.newfriend;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import cn.brimetec.chat.app.util.ToastHelper;
import cn.brimetec.chat.kit.ChatManager;
import cn.brimetec.chat.kit.WfcBaseActivity;
import cn.brimetec.chat.kit.user.UserInfoActivity;
import cn.brimetec.chat.kit.widget.SearchView;
import cn.jgt.chat.R;
import cn.wildfirechat.model.UserInfo;

/** Finds users by name or number; a result opens the user's details, where a friend request is sent. */
public class SearchUserActivity extends WfcBaseActivity {
    /**
     * Backing list of the adapter, refilled in place by each successful search.
     */
    private final List<UserInfo> users = new ArrayList<>();
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.search_user_activity;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setActivityTitle("添加朋友");
        SearchView searchView = findViewById(R.id.search_view);
        searchView.setHint("昵称/手机号");
        // Trimming here turns input of only spaces into an empty keyword, which search drops
        // before any request is made.
        findViewById(R.id.searchButton).setOnClickListener(v -> search(searchView.getEditText().getText().toString().trim()));
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.contact_item_contact, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // Each row shows the display name and mobile joined by one space, e.g. name "A"
                // and mobile "123" show "A 123".
                UserInfo user = users.get(position);
                ((TextView) holder.itemView.findViewById(R.id.nameTextView)).setText(user.displayName + " " + user.mobile);
                // UserInfoActivity reads this extra back with getSerializableExtra, so the
                // UserInfo travels here as a Serializable.
                holder.itemView.setOnClickListener(v -> startActivity(
                        new Intent(SearchUserActivity.this, UserInfoActivity.class).putExtra("userInfo", user)));
            }

            @Override
            public int getItemCount() {
                return users.size();
            }
        };
        recyclerView.setAdapter(adapter);
    }

    private void search(String keyword) {
        // An empty keyword returns without a request, which leaves the earlier results on screen.
        if (keyword.isEmpty()) {
            return;
        }
        ChatManager.chatManager.searchUser(keyword, new ChatManager.Callback<List<UserInfo>>() {
            @Override
            public void onSuccess(List<UserInfo> result) {
                users.clear();
                users.addAll(result);
                adapter.notifyDataSetChanged();
                // The list is updated before the toast, so a search with no matches also clears
                // the previous results.
                if (result.isEmpty()) {
                    ToastHelper.showToast("没有找到该用户");
                }
            }

            @Override
            public void onFail(int code, String message) {
                ToastHelper.showToast(message);
            }
        });
    }
}
