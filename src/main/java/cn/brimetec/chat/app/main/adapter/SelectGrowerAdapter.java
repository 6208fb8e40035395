/*
 * Lists growers with their display name and login name in two text fields, one row per
 * SelectGrowerBean. The tapped row's index goes to the GrowerClickListener registered through
 * setOnItemClickListener, which must be set before any tap. SelectQycpAdapter reuses both this
 * listener type and the item_select_grower layout.
 */
package cn.brimetec.chat.app.main.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.jgt.chat.R;
import cn.brimetec.chat.app.main.bean.SelectGrowerBean;

import java.util.ArrayList;

public class SelectGrowerAdapter extends RecyclerView.Adapter<SelectGrowerAdapter.GrowerViewHolder> {

    ArrayList<SelectGrowerBean> items;
    private GrowerClickListener listener;

    public SelectGrowerAdapter(ArrayList<SelectGrowerBean> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull SelectGrowerAdapter.GrowerViewHolder growerViewHolder, @SuppressLint("RecyclerView") int i) {
        SelectGrowerBean bean = items.get(i);
        String displayName = bean.get_display_name();
        growerViewHolder.nameText.setText(displayName);

        String loginName = bean.getLogin_name();
        // The login name goes into the field with id tv_phone.
        growerViewHolder.phoneText.setText(loginName);

        growerViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when this row was bound.
                listener.onItemClick(i);
            }
        });
    }

    @NonNull
    @Override
    public SelectGrowerAdapter.GrowerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        @SuppressLint("InflateParams") View view = View.inflate(viewGroup.getContext(), R.layout.item_select_grower,null);
        return new GrowerViewHolder(view);
    }

    public void setOnItemClickListener(GrowerClickListener listener){
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }

    public class GrowerViewHolder extends RecyclerView.ViewHolder {

        TextView nameText;
        TextView phoneText;

        public GrowerViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_name);
            phoneText =itemView.findViewById(R.id.tv_phone);
        }
    }

    /**
     * SelectQycpAdapter also uses this interface for its own taps.
     */
    public interface GrowerClickListener{
        void onItemClick(int position);
    }
}
