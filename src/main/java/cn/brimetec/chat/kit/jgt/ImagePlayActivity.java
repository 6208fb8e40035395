/*
 * Shows one image full screen in a zoomable PhotoView. Glide loads it from the path passed under
 * image_path.
 */
package cn.brimetec.chat.kit.jgt;

import android.text.TextUtils;

import butterknife.BindView;

import cn.brimetec.chat.kit.R2;
import cn.brimetec.chat.kit.WfcBaseActivity;
import cn.brimetec.chat.app.util.ToastHelper;

import com.blankj.utilcode.util.LogUtils;
import com.github.chrisbanes.photoview.PhotoView;

import com.bumptech.glide.Glide;

public class ImagePlayActivity extends WfcBaseActivity {

    private String imagePath;

    @BindView(R2.id.photo_view)
    PhotoView photoView;

    @Override
    protected int getLayoutId() {
        return R2.layout.activity_image_play;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setActivityTitle("查看图片");
        // Relies on initData having already set imagePath.
        Glide.with(this).load(imagePath).into(photoView);
    }

    @Override
    protected void initData() {
        super.initData();
        // A missing or empty path only logs and shows a toast. The activity stays open, and
        // initViews still hands the value to Glide.
        imagePath = getIntent().getStringExtra("image_path");
        if (!TextUtils.isEmpty(imagePath)) {
            LogUtils.d(imagePath);
        } else {
            LogUtils.d("图片地址为空");
            ToastHelper.showToast("图片地址为空");
        }
    }
}
