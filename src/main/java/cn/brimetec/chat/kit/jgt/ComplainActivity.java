/*
 * Collects a complaint made of three parts: a question text in the list header, a grid of attached
 * media items, and a submit button in the footer. The adapter reports taps back through the shared
 * Handler as messages that carry a position. Each message removes an item, opens a full-screen
 * image or video preview, or launches the image picker. Picked images come back through
 * onActivityResult and are appended to complainItems, the same list the adapter holds, followed by
 * notifyDataSetChanged. Submitting requires at least one item and non-empty text, shows a progress
 * dialog, and closes the screen after a short delay.
 */
package cn.brimetec.chat.kit.jgt;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import cn.brimetec.chat.kit.R2;
import cn.brimetec.chat.kit.WfcBaseActivity;
import cn.brimetec.chat.app.util.ToastHelper;
import cn.brimetec.chat.kit.widget.recycler.SpaceItemDecoration;
import cn.brimetec.chat.kit.widget.recycler.WrapRecyclerView;

import com.blankj.utilcode.util.LogUtils;

import lib.picker.image.ImagePicker;

import java.util.ArrayList;
import lib.picker.image.bean.MediaItem;
import lib.ui.kit.widget.dialog.progress.ProgressHelper;

public class ComplainActivity extends WfcBaseActivity {

    /**
     * Request code that onActivityResult matches to recognise results coming back from the image
     * picker.
     */
    private static final int REQUEST_PICK_IMAGE = 1010;

    private EditText questionEditText;
    /**
     * Shared with ComplainAdapter by reference, so adding or removing here changes what the grid
     * shows once notifyDataSetChanged is called.
     */
    private ArrayList<ComplainItem> complainItems = new ArrayList<>();

    @BindView(R2.id.recycler_view)
    WrapRecyclerView recyclerView;
    private View headerView;
    private View footerView;

    @Override
    protected int getLayoutId() {
        return R2.layout.activity_complain;
    }

    /**
     * Created with the no-argument constructor while the activity is built, so it runs messages on
     * the main thread's looper. Cases 2 and 3 expect an int under "pos" in the message data, used
     * as an index into complainItems. A position outside 0..size-1 throws
     * IndexOutOfBoundsException.
     */
    private Handler handler = new Handler() {
        private Bundle bundle;
        private int position;

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 2:
                    // 移除item
                    // 得到传递的信息
                    bundle = msg.getData();
                    position = (int) bundle.get("pos");
                    LogUtils.d("pos" + position);
                    ComplainItem removedItem = complainItems.get(position);
                    complainItems.remove(removedItem);
                    recyclerView.notifyDataSetChanged();
                    break;
                case 3:
                    // 预览item
                    bundle = msg.getData();
                    position = (int) bundle.get("pos");
                    LogUtils.d("pos" + position);
                    ComplainItem complainItem = complainItems.get(position);
                    // Type 100 is the type onActivityResult gives to picked images. 200 opens the
                    // video player, and any other type is ignored.
                    int contentType = complainItem.getType();
                    if (contentType == 100) {
                        openImagePreview(ComplainActivity.this, complainItem.getPath());
                    } else if (contentType == 200) {
                        openVideoPreview(ComplainActivity.this, complainItem.getPath());
                    }
                    break;
                case 4:
                    // 添加item
                    ImagePicker picker = ImagePicker.create();
                    picker.setCamera(false);  // 关闭多选模式
                    picker.start(ComplainActivity.this, REQUEST_PICK_IMAGE);
                    break;
            }
        }
    };

    @Override
    protected void initViews() {
        super.initViews();
        setActivityTitle("投诉");
        setupRecyclerView();
    }

    /**
     * Runs after the delay in submitComplaint and dismisses the dialog shown there before the
     * activity finishes.
     */
    private void onComplainSubmitted() {
        ProgressHelper.dismiss(this);
        ToastHelper.showToast("投诉成功,投诉结果将以短信通知您!");
        finish();
    }

    /**
     * Header and footer are inflated without a parent and handed to WrapRecyclerView, which shows
     * them around the adapter's items. questionEditText must be found here because submitComplaint
     * reads it.
     */
    private void setupRecyclerView() {

        // recycler view header and footer
        headerView = View.inflate(this, R2.layout.layout_upload_header, null);
        footerView = View.inflate(this, R2.layout.layout_upload_footer, null);
        questionEditText = headerView.findViewById(R2.id.et_question);
        Button complainButton = footerView.findViewById(R2.id.btn_send);

        // 添加Header
        recyclerView.addHeaderView(headerView);
        // 添加Foot
        recyclerView.addFooterView(footerView);

        // Three columns, so attached items fill rows of three between the header and the footer.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(ComplainActivity.this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new SpaceItemDecoration());
        recyclerView.setHasFixedSize(true); // Boolean值，如果可以确定每个item的高度是固定的，设置这个选项可以提高性能

        complainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitComplaint();
            }
        });

        // The adapter gets the same list and handler, which ties its taps to the message cases
        // above.
        ComplainAdapter complainAdapter = new ComplainAdapter(this, complainItems, handler);
        recyclerView.setAdapter(complainAdapter);

    }

    public void submitComplaint() {
        // Both checks return before the progress dialog is shown, so an early return leaves
        // nothing to dismiss.
        if (complainItems == null || complainItems.size() == 0) {
            Toast.makeText(this, "请选择截图作为投诉凭证!", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(questionEditText.getText().toString())) {
            Toast.makeText(this, "请输入问题描述!", Toast.LENGTH_SHORT).show();
            return;
        }

        ProgressHelper.show(ComplainActivity.this);
        // The 300 ms sleep runs off the UI thread so the progress dialog keeps animating. The
        // result is posted back with runOnUiThread because onComplainSubmitted touches views and
        // finishes the activity.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(300);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            onComplainSubmitted();
                        }
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    onComplainSubmitted();
                }
            }
        }).start();
    }

    /**
     * Both preview methods start a separate activity and pass the path under the key that activity
     * reads in its initData.
     */
    public void openImagePreview(Context context, String imagePath) {
        Intent intent = new Intent(context, ImagePlayActivity.class);
        intent.putExtra("image_path", imagePath);
        context.startActivity(intent);
    }

    public void openVideoPreview(Context context, String imagePath) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra("video_path", imagePath);
        context.startActivity(intent);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picker result with a non-empty list adds an item. A cancel, null data
        // or an empty list leaves complainItems unchanged. Only the first picked item is used, so
        // picking three images adds just result.get(0).
        if (requestCode == REQUEST_PICK_IMAGE) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    ArrayList<MediaItem> result = (ArrayList<MediaItem>) data.getSerializableExtra("extra_result_items");
                    if (result != null && result.size() > 0) {
                        String imgPath = result.get(0).path;
                        LogUtils.d(imgPath);
                        ComplainItem complainItem = new ComplainItem();
                        complainItem.setType(100);
                        complainItem.setPath(imgPath);
                        complainItems.add(complainItem);
                        recyclerView.notifyDataSetChanged();
                    }
                }
            }
        }
    }
}
