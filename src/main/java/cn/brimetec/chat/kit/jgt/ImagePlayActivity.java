package cn.brimetec.chat.kit.jgt;

import android.text.TextUtils;

import butterknife.BindView;

import cn.brimetec.chat.kit.R2;
import cn.brimetec.chat.kit.WfcBaseActivity;
import cn.brimetec.chat.kit.util.ToastUtils;

import com.blankj.utilcode.util.l0;
import com.github.chrisbanes.photoview.PhotoView;

import f.c.a.f_2;

/**
 * Shows one image from the "image_path" extra.
 */
public class ImagePlayActivity extends WfcBaseActivity {

    private String imagePath;

    @BindView(R2.ViewIds.photo_view)
    PhotoView photoView;

    @Override
    protected int getLayoutId() {
        return R2.Layouts.activity_image_play;
    }

    @Override
    protected void initComponents() {
        super.initComponents();
        setToolbarTitle("查看图片");
        // Relies on readIntentData having already set imagePath.
        f_2.G(this).load(imagePath).y(photoView);
    }

    @Override
    protected void readIntentData() {
        super.readIntentData();
        imagePath = getIntent().getStringExtra("image_path");
        // An empty or missing path only logs and toasts. The activity still opens and the load
        // above still runs.
        if (!TextUtils.isEmpty(imagePath)) {
            l0.o(imagePath);
        } else {
            l0.o("图片地址为空");
            ToastUtils.show("图片地址为空");
        }
    }
}
