/*
 * Backs a RecyclerView of notifications built from a list handed to the constructor.
 * onBindViewHolder writes each notification's title, content and creation date into its row. It
 * also sets a tap handler that opens NotifyDetailActivity. Each holder binds its three text views
 * through ButterKnife.
 */
package cn.brimetec.chat.app.main.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jgt.chat.R;
import cn.brimetec.chat.app.AppContext;
import cn.brimetec.chat.app.main.activity.NotifyDetailActivity;
import cn.brimetec.chat.app.main.bean.NotifyListBean;

import java.util.ArrayList;

public class NotifyAdapter extends RecyclerView.Adapter<NotifyAdapter.NotifyHolder> {
    /**
     * The caller's list is kept by reference, not copied, so changes to it show only after the
     * adapter is notified.
     */
    ArrayList<NotifyListBean.Notify> notifications;

    public NotifyAdapter(ArrayList<NotifyListBean.Notify> notifications) {
        this.notifications = notifications;
    }

    @NonNull
    @Override
    public NotifyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A null parent means the item layout's root layout parameters are not applied.
        View view = View.inflate(parent.getContext(), R.layout.item_notify_list, null);
        return new NotifyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NotifyHolder holder, int position) {
        NotifyListBean.Notify notification = notifications.get(position);
        String title = notification.getTitle();
        String content = notification.getContent();
        String createDate = notification.getCreateDate();
        holder.tvTitle.setText(title);
        holder.tvDetail.setText(content);
        // The creation date is shown as the raw string, with no formatting.
        holder.tvTime.setText(createDate);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AppContext.getContext(), NotifyDetailActivity.class);
                // Only plain strings go to the detail screen, read from the row's notification when
                // it is tapped.
                intent.putExtra("title", notification.getTitle());
                intent.putExtra("content", notification.getContent());
                intent.putExtra("time", notification.getCreateDate());
                // Required because the activity is started through the application context rather
                // than an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AppContext.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list passed to the constructor gives an empty list instead of a crash.
        return notifications == null ? 0 : notifications.size();
    }

    public static class NotifyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_detail)
        TextView tvDetail;


        public NotifyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
