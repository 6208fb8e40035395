/*
 * Lists QycpBean entries with their scqy and cpmc values in two text fields, reusing the
 * item_select_grower layout. The tapped row index goes to a GrowerClickListener set through
 * setOnItemClickListener, which must be set before any row is tapped.
 */
package cn.brimetec.chat.app.main.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.jgt.chat.R;
import cn.brimetec.chat.app.main.bean.SelectQycpBean;

import java.util.ArrayList;

public class SelectQycpAdapter extends RecyclerView.Adapter<SelectQycpAdapter.QycpViewHolder> {

    ArrayList<SelectQycpBean.QycpBean> items;
    /**
     * Typed with SelectGrowerAdapter's callback, so registration takes a GrowerClickListener.
     */
    private SelectGrowerAdapter.GrowerClickListener listener;

    public SelectQycpAdapter(ArrayList<SelectQycpBean.QycpBean> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull SelectQycpAdapter.QycpViewHolder qycpViewHolder, @SuppressLint("RecyclerView") int i) {
        SelectQycpBean.QycpBean bean = items.get(i);
        String scqy = bean.getScqy();
        qycpViewHolder.companyText.setText(scqy);

        String cpmc = bean.getCpmc();
        qycpViewHolder.productText.setText(cpmc);

        qycpViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when this row was bound.
                listener.onItemClick(i);
            }
        });
    }

    @Override
    public SelectQycpAdapter.QycpViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Reuses item_select_grower, so the two values land in that layout's tv_name and tv_phone
        // fields.
        @SuppressLint("InflateParams") View view = View.inflate(viewGroup.getContext(), R.layout.item_select_grower,null);
        return new QycpViewHolder(view);
    }

    public void setOnItemClickListener(SelectGrowerAdapter.GrowerClickListener listener){
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }

    public class QycpViewHolder extends RecyclerView.ViewHolder {

        TextView companyText;
        TextView productText;

        public QycpViewHolder(@NonNull View itemView) {
            super(itemView);
            companyText = itemView.findViewById(R.id.tv_name);
            // Here tv_phone holds the cpmc value, not a phone number.
            productText =itemView.findViewById(R.id.tv_phone);
        }
    }

    public interface QycpClickListener{
        void onItemClick(int position);
    }
}
