/*
 * Lists firms by their qymc value, one text row per FirmBean, and reports the tapped row's index
 * to the FirmClickListener registered through setOnItemClickListener. The listener must be set
 * before any row is tapped, since the click handler calls it without a null check.
 */
package cn.brimetec.chat.app.main.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.jgt.chat.R;
import cn.brimetec.chat.app.main.bean.SelectFirmBean;

import java.util.ArrayList;

public class SelectFirmAdapter extends RecyclerView.Adapter<SelectFirmAdapter.FirmViewHolder> {

    ArrayList<SelectFirmBean.FirmBean> items;
    private FirmClickListener listener;

    public SelectFirmAdapter(ArrayList<SelectFirmBean.FirmBean> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull SelectFirmAdapter.FirmViewHolder firmViewHolder, @SuppressLint("RecyclerView") int position) {
        SelectFirmBean.FirmBean firmBean = items.get(position);
        String qymc = firmBean.getQymc();
        firmViewHolder.nameText.setText(qymc);

        firmViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the position captured at bind time, so the caller looks up the bean in its
                // own list.
                listener.onItemClick(position);
            }
        });
    }

    @NonNull
    @Override
    public SelectFirmAdapter.FirmViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        @SuppressLint("InflateParams") View view = View.inflate(viewGroup.getContext(), R.layout.item_select_firm,null);
        return new FirmViewHolder(view);
    }

    public void setOnItemClickListener(FirmClickListener listener){
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return items == null ? 0 : items.size();
    }

    public class FirmViewHolder extends RecyclerView.ViewHolder {

        TextView nameText;


        public FirmViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_name);
        }
    }

    public interface FirmClickListener{
        void onItemClick(int position);
    }
}
