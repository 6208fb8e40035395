/*
 * Shows one image in a zoomable PhotoView, loading it with Glide from the path in the launching
 * intent's "image_path" extra. initData reads and logs the path, and initViews then hands it to
 * Glide, so the path has to be read before the views are set up.
 */
package cn.brimetec.chat.app.main.activity;

import android.content.Intent;
import android.text.TextUtils;

import butterknife.BindView;

import cn.jgt.chat.R;
import cn.brimetec.chat.app.util.ToastHelper;
import cn.brimetec.chat.kit.WfcBaseActivity;

import com.blankj.utilcode.util.LogUtils;
import com.github.chrisbanes.photoview.PhotoView;

import com.bumptech.glide.Glide;

public class ImagePlayActivity extends WfcBaseActivity {
    @BindView(R.id.photo_view)
    PhotoView photoView;

    private String imagePath;

    @Override
    protected void initViews() {
        super.initViews();
        setActivityTitle("查看图片");
        // Glide.with(this) ties the request to this activity's lifecycle, so the load is cancelled
        // when the activity is destroyed.
        Glide.with(this).load(imagePath).into(photoView);
    }

    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        imagePath = intent.getStringExtra("image_path");
        // An empty or missing path only logs and shows a toast. The activity stays open, and
        // initViews still passes the value on.
        if (!TextUtils.isEmpty(imagePath)) {
            LogUtils.d(imagePath);
        } else {
            LogUtils.d("图片地址为空");
            ToastHelper.showToast("图片地址为空");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_play;
    }
}
