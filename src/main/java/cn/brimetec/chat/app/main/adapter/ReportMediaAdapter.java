/*
 * Shows a media picker grid in which the first two rows are fixed picker entries and the remaining
 * rows are the list's image or video items, so adapter position p maps to list index p - 2.
 * getItemViewType derives the row kind from the position and from each item's file type.
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder loads thumbnails with
 * Glide. The adapter never changes the list itself: each user action is sent to the owning Handler
 * as a Message, and the handler must change the list and refresh the adapter.
 */
package cn.brimetec.chat.app.main.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jgt.chat.R;
import cn.brimetec.chat.app.main.bean.ExceptionBean;
import cn.brimetec.chat.app.util.ToastHelper;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class ReportMediaAdapter extends RecyclerView.Adapter {

    /**
     * Shared with the caller by reference; its size drives both the row count and the upload limit
     * check.
     */
    private ArrayList<ExceptionBean> items;
    private Context context;
    /**
     * Receives every user action. The message codes are 1 for adding from the first entry, 4 for
     * adding from the second entry, 2 for delete and 3 for open; codes 2 and 3 carry the list
     * index under the key "pos".
     */
    private Handler handler;

    /**
     * Values of ExceptionBean.getFileType that select the image row kind or the video row kind.
     */
    public static final int FILE_TYPE_IMAGE = 100;
    public static final int FILE_TYPE_VIDEO = 200;

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    public interface ReportMediaType {
        int VIEW_SELECT_MORE = 1;
        int VIEW_SELECT_PHOTO = 2;
        int VIEW_IMAGE = 12;
        int VIEW_VIDEO = 13;
    }

    /**
     * Upper limit on list size; both picker entries check it before asking the handler to add
     * more.
     */
    private int maxCount = 20;

    public ReportMediaAdapter(Context context, ArrayList<ExceptionBean> items, Handler handler) {
        this.items = items;
        this.context = context;
        this.handler = handler;
    }

    @Override
    public int getItemCount() {
        // The two picker rows are always present, even when the list is null or empty; for
        // example, three items give five rows.
        return items != null ? 2 + items.size() : 2;
    }


    @Override
    public int getItemViewType(int position) {
        int viewType;
        // Example: with items [image, video], position 2 reads index 0 and yields VIEW_IMAGE, and
        // position 3 reads index 1 and yields VIEW_VIDEO.
        if (position == 0) {
            viewType = ReportMediaType.VIEW_SELECT_MORE;
        } else if (position == 1) {
            viewType = ReportMediaType.VIEW_SELECT_PHOTO;
        } else {
            int fileType = items.get(position - 2).getFileType();
            if (fileType == FILE_TYPE_IMAGE) {
                viewType = ReportMediaType.VIEW_IMAGE;
            } else if (fileType == FILE_TYPE_VIDEO) {
                viewType = ReportMediaType.VIEW_VIDEO;
            } else {
                // Any other file type gives -1, which matches none of the cases in
                // onCreateViewHolder.
                viewType = -1;
            }
        }

        return viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
        // The first two positions are the picker entries; media items start at position 2.
        if (position != 0 && position != 1) {
            // Recomputes the row kind so the holder can be cast to the class that
            // onCreateViewHolder created for it.
            int viewType = getItemViewType(position);
            String localPath = items.get(position - 2).getLocalPath();
            LogUtils.d(localPath);
            LogUtils.d("position:" + position);
            // Arrow cases do not fall through, so only the matching branch runs.
            switch (viewType) {
                case ReportMediaType.VIEW_IMAGE -> {
                    ImageViewHolder holder = (ImageViewHolder) viewHolder;
                    String url = localPath;
                    LogUtils.d(url);
                    // Glide loads the local path into the recycled ImageView, replacing whatever
                    // it showed before.
                    Glide.with(context).load(url).into(holder.imageView);
                    holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Message message = new Message();
                            // Delete request; the bundle carries the list index, not the adapter
                            // position, so position 4 sends pos 2.
                            message.what = 2;
                            Bundle bundle = new Bundle();
                            bundle.putInt("pos", position-2);
                            message.setData(bundle);
                            handler.sendMessage(message);
                        }
                    });

                    holder.imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Message message = new Message();
                            // Tapping the image sends the open request with the same list index.
                            message.what = 3;
                            Bundle bundle = new Bundle();
                            bundle.putInt("pos", position-2);
                            message.setData(bundle);
                            handler.sendMessage(message);
                        }
                    });
                }
                // A video row shows a thumbnail loaded from the same local path; the play button,
                // not the thumbnail, sends the open request.
                case ReportMediaType.VIEW_VIDEO -> {
                    VideoViewHolder holder = (VideoViewHolder) viewHolder;
                    Glide.with(context).load(localPath).into(holder.imageView);
                    holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Message message = new Message();
                            message.what = 2;
                            Bundle bundle = new Bundle();
                            bundle.putInt("pos", position-2);
                            message.setData(bundle);
                            handler.sendMessage(message);
                        }
                    });
                    holder.playButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Message message = new Message();
                            message.what = 3;
                            Bundle bundle = new Bundle();
                            bundle.putInt("pos", position-2);
                            message.setData(bundle);
                            handler.sendMessage(message);
                        }
                    });
                }
            }

        }


    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Stays null unless the view type is one of the four codes.
        RecyclerView.ViewHolder holder = null;
        LogUtils.d(i + "  viewType");
        @SuppressLint("InflateParams") View view;
        switch (i) {
            case ReportMediaType.VIEW_SELECT_MORE -> {
                // Inflated without a parent view; RecyclerView attaches it later.
                view = View.inflate(context, R.layout.item_select_more, null);
                holder = new SelectMoreViewHolder(view);
            }
            case ReportMediaType.VIEW_SELECT_PHOTO -> {
                view = View.inflate(context, R.layout.item_select_photo, null);
                holder = new SelectPhotoViewHolder(view);
            }
            case ReportMediaType.VIEW_IMAGE -> {
                view = View.inflate(context, R.layout.item_report_img, null);
                holder = new ImageViewHolder(view);
            }
            case ReportMediaType.VIEW_VIDEO -> {
                view = View.inflate(context, R.layout.item_report_video, null);
                holder = new VideoViewHolder(view);
            }
        }
        return holder;
    }


    /**
     * First fixed row. Its click listener is set once here because onBindViewHolder never rebinds
     * it.
     */
    public class SelectMoreViewHolder extends RecyclerView.ViewHolder {
        ImageView addIcon;

        public SelectMoreViewHolder(View itemView) {
            super(itemView);
            addIcon = itemView.findViewById(R.id.iv_select_more);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // At or above maxCount (for example, 20 items), a toast naming the limit is
                    // shown instead of sending a message; a null list always passes the check.
                    if(items != null && items.size() >= maxCount){
                        ToastHelper.showToast("最多上传"+maxCount+"个文件");
                    }else {
                        handler.sendEmptyMessage(1);
                    }
                }
            });
        }
    }

    public class SelectPhotoViewHolder extends RecyclerView.ViewHolder {
        ImageView addIcon;

        public SelectPhotoViewHolder(View itemView) {
            super(itemView);
            addIcon = itemView.findViewById(R.id.iv_select_more);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(items != null && items.size() >= maxCount){
                        ToastHelper.showToast("最多上传"+maxCount+"个文件");
                    }else {
                        // Same limit rule as the first entry, but this one asks the handler with
                        // code 4.
                        handler.sendEmptyMessage(4);
                    }
                }
            });
        }
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        ImageView deleteButton;

        public ImageViewHolder(View itemView) {
            super(itemView);
            // The image and video layouts share the imageView and image_delete ids.
            imageView = itemView.findViewById(R.id.imageView);
            deleteButton = itemView.findViewById(R.id.image_delete);
        }
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        ImageView deleteButton;
        ImageView playButton;


        public VideoViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            deleteButton = itemView.findViewById(R.id.image_delete);
            playButton = itemView.findViewById(R.id.video_play);
        }
    }
}
