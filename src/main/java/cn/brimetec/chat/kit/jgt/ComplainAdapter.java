/*
 * Binds an evidence list into a grid in which position 0 is the add cell and each position n shows
 * items.get(n - 1), loaded with Glide. Taps are not handled here; send posts them to the handler.
 * The handler's owner decides what add, delete and preview do, and it must refresh the adapter
 * after changing items.
 */
package cn.brimetec.chat.kit.jgt;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import cn.brimetec.chat.kit.R2;

/**
 * The evidence grid of a complaint: an "add" entry, then one cell per item. Like the report grid,
 * it only sends the handler what was tapped: 4 add, 2 delete and 3 preview, with "pos" the item's
 * index.
 */
public class ComplainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_ADD = 1;
    private static final int VIEW_ITEM = 2;

    private final Context context;
    private final ArrayList<ComplainItem> items;
    private final Handler handler;

    public ComplainAdapter(Context context, ArrayList<ComplainItem> items, Handler handler) {
        this.context = context;
        this.items = items;
        this.handler = handler;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the add cell, so an empty items list still shows one cell.
        return position == 0 ? VIEW_ADD : VIEW_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, viewType == VIEW_ADD ? R2.layout.item_select_photo : R2.layout.item_report_img, null);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            // The add cell sends pos -1 because it stands for no item.
            holder.itemView.findViewById(R2.id.iv_select_more).setOnClickListener(v -> send(4, -1));
            return;
        }
        ImageView imageView = holder.itemView.findViewById(R2.id.imageView);
        Glide.with(context).load(items.get(position - 1).getPath()).into(imageView);
        // position - 1 maps a grid position to an item index: position 3 sends pos 2, the third
        // item.
        imageView.setOnClickListener(v -> send(3, position - 1));
        holder.itemView.findViewById(R2.id.image_delete).setOnClickListener(v -> send(2, position - 1));
    }

    /**
     * Wraps the tap in a Message with the given what, carrying the index under "pos" in its data
     * Bundle.
     */
    private void send(int what, int pos) {
        Message message = handler.obtainMessage(what);
        Bundle bundle = new Bundle();
        bundle.putInt("pos", pos);
        message.setData(bundle);
        handler.sendMessage(message);
    }

    @Override
    public int getItemCount() {
        // One extra cell for the add entry, so 2 items make 3 cells.
        return 1 + items.size();
    }
}
