/*
 * Lists hzsmc names, one per row, using the same item_select_firm layout as SelectFirmAdapter, and
 * passes the tapped index to an HzsClickListener. CheckQrListAdapter registers the same listener
 * type, so one implementation can serve both lists.
 */
package cn.brimetec.chat.app.main.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.jgt.chat.R;
import cn.brimetec.chat.app.main.bean.SelectHzsBean;

import java.util.ArrayList;

public class SelectHzsAdapter extends RecyclerView.Adapter<SelectHzsAdapter.HzsViewHolder> {

    ArrayList<SelectHzsBean.HzsBean> items;
    private HzsClickListener listener;

    public SelectHzsAdapter(ArrayList<SelectHzsBean.HzsBean> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull SelectHzsAdapter.HzsViewHolder hzsViewHolder, @SuppressLint("RecyclerView") int position) {
        // Only the name is read from each bean.
        String hzsmc = items.get(position).getHzsmc();
        hzsViewHolder.nameText.setText(hzsmc);

        hzsViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the bind-time position, which the listener must map back to its own list.
                listener.onItemClick(position);
            }
        });
    }

    @NonNull
    @Override
    public SelectHzsAdapter.HzsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Shares item_select_firm with SelectFirmAdapter, so the name goes into that layout's
        // tv_name field.
        @SuppressLint("InflateParams") View view = View.inflate(viewGroup.getContext(), R.layout.item_select_firm,null);
        return new HzsViewHolder(view);
    }

    public void setOnItemClickListener(HzsClickListener listener){
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return items == null ? 0 : items.size();
    }

    public class HzsViewHolder extends RecyclerView.ViewHolder {

        TextView nameText;


        public HzsViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_name);
        }
    }

    public interface HzsClickListener{
        void onItemClick(int position);
    }
}
