/*
 * Backs a RecyclerView of experts. setExperts replaces the list and redraws it. onBindViewHolder
 * puts each expert's tag and picture into its row and sets a tap handler that opens
 * ExpertDetailActivity with that expert as the "expert" extra. Each holder binds its views through
 * ButterKnife when it is built.
 */
package cn.brimetec.chat.app.main.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jgt.chat.R;
import cn.brimetec.chat.app.AppContext;
import cn.brimetec.chat.app.main.activity.ExpertDetailActivity;
import cn.brimetec.chat.app.main.bean.ExpertBean;

import java.util.ArrayList;
import com.bumptech.glide.Glide;

public class ExpertListAdapter extends RecyclerView.Adapter<ExpertListAdapter.ExpertHolder> {
    /**
     * setExperts copies the caller's entries into this list, so the caller's list itself is not
     * kept.
     */
    ArrayList<ExpertBean> items = new ArrayList<>();

    @NonNull
    @Override
    public ExpertHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating with a null parent means layout parameters set on the item layout's root are
        // not applied.
        View view = View.inflate(viewGroup.getContext(), R.layout.item_expert_list, null);
        return new ExpertHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ExpertHolder expertHolder, int i) {
        ExpertBean expert = items.get(i);
        String tag = expert.getTag();
        expertHolder.tvTag.setText(tag);
        String pic = expert.getPic();
        // A null or empty picture string loads the bundled mipmap instead of a URL.
        if (TextUtils.isEmpty(pic)) {
            Glide.with(expertHolder.itemView.getContext()).load(R.mipmap.yjr).into(expertHolder.tvPic);
        } else {
            Glide.with(expertHolder.itemView.getContext()).load(pic).into(expertHolder.tvPic);
        }
        expertHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AppContext.getContext(), ExpertDetailActivity.class);
                // The extra carries the whole bean, so ExpertBean has to be Serializable or
                // Parcelable for this putExtra call to compile.
                intent.putExtra("expert", expert);
                // Needed because the activity is started through the application context, not an
                // Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AppContext.getContext().startActivity(intent);
            }
        });
    }

    public void setExperts(ArrayList<ExpertBean> experts) {
        items.clear();
        items.addAll(experts);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }


    static class ExpertHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.online)
        TextView tvOnLine;
        @BindView(R.id.tv_pic)
        ImageView tvPic;

        public ExpertHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
