/*
 * Drives a RecyclerView that browses a tree of server files. onBindViewHolder fills each row with
 * a name, size, time and type icon. Its tap handler does one of three things: it swaps in a
 * folder's children through setFiles, opens an existing local copy through openFile, or asks
 * through showConfirmDialog. After a yes it requests storage permission and hands off to
 * downloadFile, which opens the file on success. isInsideDir is checked both on tap and before
 * downloading. The activity given to the constructor serves Glide, the permission request, the
 * open intent and the dialogs' fragment manager.
 */
package cn.brimetec.chat.app.main.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jgt.chat.R;
import cn.brimetec.chat.app.main.api.ServerUrls;
import cn.brimetec.chat.app.AppContext;
import cn.brimetec.chat.app.main.bean.FilesBean;
import cn.brimetec.chat.app.util.ToastHelper;
import cn.brimetec.chat.kit.Constants;
import cn.brimetec.chat.kit.util.FileDownloader;
import cn.brimetec.chat.kit.util.FileUtils;

import com.blankj.utilcode.util.LogUtils;

import lib.permission.request.PermissionListener;
import lib.permission.request.PermissionRequester;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import lib.permission.request.Permission;
import lib.ui.kit.widget.message.MessageDialog;

/**
 * Lists files and folders. Tapping a folder shows its children. Tapping a file opens its local
 * copy under Constants.DOWNLOAD_DIR, or offers to download it.
 */
public class FilesListAdapter extends RecyclerView.Adapter<FilesListAdapter.FilesHolder> {
    /**
     * Holds the rows currently shown. setFiles replaces its contents, so only one folder level is
     * held at a time.
     */
    ArrayList<FilesBean.Files> files = new ArrayList<>();
    /**
     * Must be non-null: Glide, PermissionRequester, FileUtils and the dialog's fragment manager
     * all use it.
     */
    AppCompatActivity activity;

    public FilesListAdapter(AppCompatActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public FilesHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // A null parent means the root layout parameters of item_file_list are not applied.
        View view = View.inflate(viewGroup.getContext(), R.layout.item_file_list, null);
        return new FilesHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FilesHolder holder, int i) {
        FilesBean.Files item = files.get(i);

        String type = item.getType();


        // value is both the shown name and, on tap, the local file name under the download
        // directory.
        String value = item.getValue();
        holder.docTitle.setText(value);


        // Folders have no size or time, so those views are hidden but still keep their space. A
        // row that showed a folder shows them again for a file.
        if ("folder".equals(type)) {
            holder.docSize.setVisibility(View.INVISIBLE);
            holder.docTime.setVisibility(View.INVISIBLE);
        } else {
            holder.docSize.setVisibility(View.VISIBLE);
            holder.docTime.setVisibility(View.VISIBLE);
            // The size must be a decimal string within int range; null or any other text makes
            // parseInt throw, and the bind fails.
            holder.docSize.setText(FileUtils.formatFileSize(Integer.parseInt(item.getSize())));
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // The date is read as seconds and scaled to milliseconds, so 90 becomes 90000.
            // SimpleDateFormat renders it in the device's default time zone.
            holder.docTime.setText(sdf.format(new Date(item.getDate() * 1000L)));
        }
        // A null type gets past the folder check above but throws NullPointerException in this
        // string switch.
        switch (type) {
            case "pdf":
                holder.docIcon.setImageResource(R.mipmap.k_pdf);
                break;
            case "word":
                holder.docIcon.setImageResource(R.mipmap.k_word);
                break;
            case "excel":
                holder.docIcon.setImageResource(R.mipmap.k_excel);
                break;
            case "folder":
                holder.docIcon.setImageResource(R.mipmap.folder);
                break;
            case "image":
                // Thumbnails load from the server address plus the item URL with each backslash
                // turned into a slash, so "a\b.jpg" becomes "a/b.jpg". The placeholder shows until
                // loading ends.
                Glide.with(activity).load(ServerUrls.serverUrl + item.getUrl().replace("\\", "/")).apply(new RequestOptions().placeholder(R.mipmap.pic).centerCrop()).into(holder.docIcon);
                break;
            case "video":
                Glide.with(activity).load(ServerUrls.serverUrl + item.getUrl().replace("\\", "/")).apply(new RequestOptions().placeholder(R.mipmap.video).centerCrop()).into(holder.docIcon);
                break;
            // Any other type is logged and gets the generic file icon.
            default:
                LogUtils.d("未识别的类型"+type);
                holder.docIcon.setImageResource(R.mipmap.ic_file);
                break;
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String dir = Constants.DOWNLOAD_DIR;
                String path = dir + value;
                File file = new File(path);
                // The download URL uses the item URL as given, without the backslash replacement
                // done for thumbnails.
                final String url = ServerUrls.serverUrl + item.getUrl();
                if ("folder".equals(type)) {
                    // The folder's children replace the list in place. No parent list is kept, so
                    // going back up is left to whoever calls setFiles.
                    setFiles(item.getData());
                } else if (!isInsideDir(new File(dir), file)) {
                    ToastHelper.showToast(value + "下载失败");
                } else if (file.exists() || "folder".equals(type)) {
                    openFile(file);
                } else {
                    showConfirmDialog(
                            "注意:", "要下载 " + value + " 吗?",
                            "确定",
                            "取消",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    // Closes the confirm dialog before the permission prompt
                                    // appears.
                                    MessageDialog.dismissAll();
                                    PermissionRequester.with(activity)
                                            .permission(Permission.Group.STORAGE)
                                            .callback(new PermissionListener() {
                                                @Override
                                                public void onGranted(List<String> list, boolean isAll) {
                                                    // url, dir and value are the ones captured when the
                                                    // row was tapped.
                                                    downloadFile(url,dir,value);
                                                }

                                                @Override
                                                public void onDenied(List<String> list, boolean isNever) {
                                                    // On denial the user is told why the permission is
                                                    // needed and can jump to the app's settings; nothing
                                                    // is downloaded.
                                                    showConfirmDialog(
                                                            "注意:", "该功能需要文件存储权限,请赐予此权限.",
                                                            "确定",
                                                            "取消",
                                                            new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View view) {
                                                                    PermissionRequester.openSettings(activity);
                                                                    MessageDialog.dismissAll();
                                                                }
                                                            },
                                                            new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View view) {
                                                                    MessageDialog.dismissAll();
                                                                }
                                                            },
                                                            false);

                                                }
                                            });

                                }
                            },
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    MessageDialog.dismissAll();
                                }
                            },
                            false);
                }

            }
        });
    }

    final void downloadFile(String url,String dir,String fileName){
        // Repeats the containment check with new File(dir, fileName), because downloadFile can be
        // called without going through the tap handler.
        if (!isInsideDir(new File(dir), new File(dir, fileName))) {
            ToastHelper.showToast(fileName+"下载失败");
            return;
        }
        ToastHelper.showToast(fileName+"已开始下载");
        // Progress updates are ignored; only success and failure reach the user.
        FileDownloader.download(url, dir, fileName, new FileDownloader.DownloadListener()

        {
            @Override
            public void onSuccess(File file) {

                // A finished download is opened at once, the same way as an existing copy.
                openFile(file);
            }

            @Override
            public void onFailure() {
                ToastHelper.showToast(fileName+"下载失败");
            }

            @Override
            public void onProgress(int progress) {

            }
        });
    }

    /**
     * Tells whether file resolves to a path strictly below dir. Canonical paths resolve ".." and
     * symbolic links first, and an IOException counts as outside.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath();
            String target = file.getCanonicalPath();
            // Appending the separator keeps sibling names out. With base /d the prefix is /d/, so
            // /d/a.pdf passes while /d2/a.pdf and /d itself fail.
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return target.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    final void openFile(File file) {
        LogUtils.d("准备打开文件:"+file.getName());
        Intent intent = FileUtils.getOpenFileIntent(activity, file);
        // A null resolution means no installed app handles the intent, so the user gets a toast
        // rather than an ActivityNotFoundException from startActivity.
        if(intent.resolveActivity(AppContext.getContext().getPackageManager())==null)
        {
            ToastHelper.showToast("找不到能打开此文件的应用");
        }
        else
        {
            AppContext.getContext().startActivity(intent);
        }
    }

    /**
     * Copies the entries, so the passed list is not kept, then redraws every row.
     */
    public void setFiles(ArrayList<FilesBean.Files> files) {
        this.files.clear();
        this.files.addAll(files);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return files.size();
    }


    /**
     * This class is not static, so each holder keeps a reference to its adapter.
     */
    public class FilesHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.doc_icon)
        ImageView docIcon;
        @BindView(R.id.doc_title)
        TextView docTitle;
        @BindView(R.id.doc_size)
        TextView docSize;
        @BindView(R.id.doc_time)
        TextView docTime;

        public FilesHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }



    /**
     * Builds a MessageDialog on the activity's fragment manager and shows it. A null pos or neg
     * label falls back to the default confirm or cancel text. The background is not dimmed. cancel
     * goes to setCancelable, and every caller here passes false.
     */
    public void showConfirmDialog(String title, String message, String pos, String neg, View.OnClickListener posListener, View.OnClickListener negListener, boolean cancel) {
        MessageDialog dialog = new MessageDialog();
        dialog.setFragmentManager(activity.getSupportFragmentManager());
        dialog.setTitle(title);
        dialog.setContent(message);
        dialog.setCancelText(neg == null ? "取消" : neg);
        dialog.setConfirmText(pos == null ? "确定" : pos);
        dialog.setDimAmount(0.0f);
        dialog.setTag("BottomDialog");
        dialog.setCancelable(cancel);
        dialog.setCancelListener(negListener);
        dialog.setConfirmListener(posListener);
        dialog.setConfirmColor(AppContext.getContext().getResources().getColor(R.color.green4));
        dialog.show();
    }

}
