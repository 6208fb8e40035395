/*
 * Lists the friend requests the chat manager reports and lets the user accept each pending one.
 * initViews builds an adapter over the shared requests list and then calls load, which refills
 * that list from getFriendRequests and redraws it. accept sends acceptFriendRequest for a
 * requester's id and on success calls load again, so the row's button shows the new status. When
 * either call fails, the only effect is a toast with the server's message.
 */
package cn.brimetec.chat.kit.contact.newfriend;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import cn.brimetec.chat.app.util.ToastHelper;
import cn.brimetec.chat.kit.ChatManager;
import cn.brimetec.chat.kit.WfcBaseActivity;
import cn.jgt.chat.R;

/** Friend requests sent to the user; accepting one makes both friends. */
public class FriendRequestListActivity extends WfcBaseActivity {
    /**
     * Backing list of the adapter; load's success callback clears and refills it in place rather
     * than replacing it, so the adapter keeps reading the same list.
     */
    private final List<ChatManager.FriendRequest> requests = new ArrayList<>();
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.friend_request_list_activity;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setActivityTitle("新的朋友");
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each row is a plain holder over friend_request_item, and its views are looked up by id
        // at bind time rather than cached in the holder.
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.friend_request_item, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ChatManager.FriendRequest request = requests.get(position);
                ((TextView) holder.itemView.findViewById(R.id.nameTextView)).setText(request.userInfo.displayName);
                ((TextView) holder.itemView.findViewById(R.id.introTextView)).setText(request.reason);
                Button accept = holder.itemView.findViewById(R.id.acceptButton);
                // Only a request with status 0 can be accepted; any other status, e.g. 1, disables
                // the button and labels it "已添加".
                accept.setEnabled(request.status == 0);
                accept.setText(request.status == 0 ? "接受" : "已添加");
                // The listener passes the requester's id (from) rather than the row position,
                // since acceptFriendRequest is keyed by user.
                accept.setOnClickListener(v -> accept(request.from));
            }

            @Override
            public int getItemCount() {
                return requests.size();
            }
        };
        recyclerView.setAdapter(adapter);
        // Runs after the adapter field is assigned, because the success callback calls
        // adapter.notifyDataSetChanged().
        load();
    }

    private void load() {
        ChatManager.chatManager.getFriendRequests(new ChatManager.Callback<List<ChatManager.FriendRequest>>() {
            @Override
            public void onSuccess(List<ChatManager.FriendRequest> result) {
                requests.clear();
                requests.addAll(result);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(int code, String message) {
                ToastHelper.showToast(message);
            }
        });
    }

    private void accept(String uid) {
        ChatManager.chatManager.acceptFriendRequest(uid, new ChatManager.Callback<Object>() {
            @Override
            public void onSuccess(Object result) {
                ToastHelper.showToast("已添加好友");
                load();
            }

            @Override
            public void onFail(int code, String message) {
                ToastHelper.showToast(message);
            }
        });
    }
}
