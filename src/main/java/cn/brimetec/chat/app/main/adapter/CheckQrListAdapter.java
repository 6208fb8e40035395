/*
 * Binds a list of QR check results into RecyclerView rows, one row per bean. onCreateViewHolder
 * inflates item_check_qr_list, and the holder looks up every child view once. onBindViewHolder
 * reads the bean's status text to pick the status icon and decide which of the check, success,
 * failed and time blocks are visible, then fills the text fields. Row taps are forwarded by index
 * to the listener set through setOnItemClickListener, which must be set before any row is tapped
 * because the click handler calls it without a null check.
 */
package cn.brimetec.chat.app.main.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.jgt.chat.R;
import cn.brimetec.chat.app.main.bean.CheckQrListBean;

import java.util.ArrayList;

public class CheckQrListAdapter extends RecyclerView.Adapter<CheckQrListAdapter.CheckQrViewHolder> {

    /**
     * Held by reference; getItemCount treats a null list as empty.
     */
    ArrayList<CheckQrListBean.CheckQrResultBean> items;
    /**
     * Typed with SelectHzsAdapter's callback interface, so callers register an HzsClickListener
     * here.
     */
    private SelectHzsAdapter.HzsClickListener listener;

    public CheckQrListAdapter(ArrayList<CheckQrListBean.CheckQrResultBean> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public CheckQrViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating against the parent with attachToRoot false applies the root's layout
        // parameters from XML, and RecyclerView attaches the view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_check_qr_list,viewGroup,false);
        return new CheckQrViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CheckQrViewHolder checkQrViewHolder, @SuppressLint("RecyclerView") int position) {
        CheckQrListBean.CheckQrResultBean bean = items.get(position);
        String shzt = bean.getShzt();
        checkQrViewHolder.statusText.setText(shzt);
        // Putting the constant first keeps a null status from throwing; a null status matches none
        // of the three branches.
        if("审核中".equals(shzt)){
            checkQrViewHolder.statusIcon.setImageResource(R.mipmap.icon_checking);
            // With the checking icon, only the status line and submit time stay relevant, so the
            // result block and the review time are hidden.
            checkQrViewHolder.checkLayout.setVisibility(View.GONE);
            checkQrViewHolder.timeLayout.setVisibility(View.GONE);
        }else if("审核通过".equals(shzt)){
            // Success-icon branch: shows the success block, hides the failed block, and shows the
            // review time taken from updateDate.
            checkQrViewHolder.statusIcon.setImageResource(R.mipmap.icon_success);
            checkQrViewHolder.checkLayout.setVisibility(View.VISIBLE);
            checkQrViewHolder.successLayout.setVisibility(View.VISIBLE);
            checkQrViewHolder.failedLayout.setVisibility(View.GONE);
            checkQrViewHolder.timeLayout.setVisibility(View.VISIBLE);
            checkQrViewHolder.auditTimeText.setText(bean.getUpdateDate());
        }else if("审核驳回".equals(shzt)){
            // Error-icon branch mirrors the previous one with the success block hidden and the
            // failed block shown.
            checkQrViewHolder.statusIcon.setImageResource(R.mipmap.icon_cuowu);
            checkQrViewHolder.checkLayout.setVisibility(View.VISIBLE);
            checkQrViewHolder.successLayout.setVisibility(View.GONE);
            checkQrViewHolder.failedLayout.setVisibility(View.VISIBLE);
            checkQrViewHolder.timeLayout.setVisibility(View.VISIBLE);
            checkQrViewHolder.auditTimeText.setText(bean.getUpdateDate());
        }

        // A status matching none of the three literals sets no icon or visibility above, so those
        // views keep whatever the recycled holder last showed; the fields below are filled for
        // every status.
        checkQrViewHolder.submitTimeText.setText( bean.getCreateDate());
        // Remarks are always written, but they are only visible when the failed block is shown.
        checkQrViewHolder.failReasonText.setText(bean.getRemarks());

        checkQrViewHolder.hzsText.setText(bean.getHzs());
        checkQrViewHolder.zzhText.setText(bean.getZzh());
        checkQrViewHolder.zzhNumText.setText(bean.getZzhlxfs());

        checkQrViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured when this row was bound.
                listener.onItemClick(position);
            }
        });
    }

    public void setOnItemClickListener(SelectHzsAdapter.HzsClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Looks up all child views once per holder, so binding only assigns values.
     */
    public class CheckQrViewHolder extends RecyclerView.ViewHolder {

        LinearLayout checkLayout;
        LinearLayout failedLayout;
        LinearLayout successLayout;
        LinearLayout timeLayout;
        ImageView statusIcon;
        TextView statusText;
        TextView hzsText;
        TextView zzhText;
        TextView zzhNumText;
        TextView auditTimeText;
        TextView submitTimeText;
        TextView failReasonText;


        public CheckQrViewHolder(@NonNull View itemView) {
            super(itemView);

            checkLayout = itemView.findViewById(R.id.ll_check);
            failedLayout = itemView.findViewById(R.id.ll_check_failed);
            successLayout = itemView.findViewById(R.id.ll_check_success);
            timeLayout = itemView.findViewById(R.id.ll_check_time);
            statusIcon = itemView.findViewById(R.id.iv_check_status);
            statusText = itemView.findViewById(R.id.tv_check_status);
            hzsText = itemView.findViewById(R.id.tv_hzs);
            zzhText = itemView.findViewById(R.id.tv_zzh);
            zzhNumText = itemView.findViewById(R.id.tv_zzh_num);
            auditTimeText = itemView.findViewById(R.id.tv_shsj);
            submitTimeText = itemView.findViewById(R.id.tv_tjsj);
            failReasonText = itemView.findViewById(R.id.tv_fail_reason);


        }
    }

    public interface CheckQrClickListener{
        void onItemClick(int position);
    }
}
