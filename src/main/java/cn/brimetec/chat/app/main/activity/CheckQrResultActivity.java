/*
 * Displays one approved QR application and lets the user save its QR image. initData takes the row
 * passed as the "result" extra. initViews fills the text views from that row and loads the image
 * from serverUrl plus the row's pic path. The save button downloads the same image into
 * DOWNLOAD_DIR and copies it into the gallery through saveImageToGallery. initViews dereferences
 * result, so initData must run first.
 */
package cn.brimetec.chat.app.main.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jgt.chat.R;
import cn.brimetec.chat.app.main.api.ServerUrls;
import cn.brimetec.chat.app.main.bean.CheckQrListBean;
import cn.brimetec.chat.app.util.ToastHelper;
import cn.brimetec.chat.kit.Constants;
import cn.brimetec.chat.kit.WfcBaseActivity;

import com.blankj.utilcode.util.LogUtils;

import com.bumptech.glide.Glide;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.Call;
import com.zhy.http.okhttp.OkHttpUtils;

public class CheckQrResultActivity extends WfcBaseActivity {
    @BindView(R.id.tv_cpmc)
    TextView tvCpmc;
    @BindView(R.id.tv_cpsfm)
    TextView tv_cpsfm;
    @BindView(R.id.tv_cpfwm)
    TextView tv_cpfwm;
    @BindView(R.id.tv_hzs)
    TextView tvHzs;
    @BindView(R.id.tv_zzh)
    TextView tv_zzh;
    @BindView(R.id.tv_tjsj)
    TextView tv_tjsj;
    @BindView(R.id.tv_shsj)
    TextView tv_shsj;
    @BindView(R.id.iv_qr)
    ImageView ivQr;
    @BindView(R.id.iv_check_status)
    ImageView ivCheckStatus;
    @BindView(R.id.tv_check_status)
    TextView tvCheckStatus;
    @BindView(R.id.btn_save_qr)
    Button btnSaveQr;
    /**
     * Set once in initData from the launching Intent; initViews and saveQr read it.
     */
    private CheckQrListBean.CheckQrResultBean result;

    /**
     * 保存方法
     */
    public static void saveImageToGallery(Context context, Bitmap bmp, String filename) {
        // 首先保存图片
        String path = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM
                + File.separator + "Camera" + File.separator;
        // Writes bmp as a JPEG at quality 90 into DCIM/Camera under external storage, naming it
        // filename plus ".jpg". For example, a download named img_qr_123 becomes img_qr_123.jpg.
        File file = new File(path, filename + ".jpg");
        String fName = null;
        FileOutputStream fos = null;
        try {
            // fName is assigned before the stream opens, so it holds the path even when opening or
            // writing throws.
            fName = file.toString();
            fos = new FileOutputStream(fName);
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, fos);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Only this block decides the toast. insertImage stores the bitmap itself in the media
        // store, and the scan broadcast asks the media scanner to index the file written above.
        try {
            // 把文件插入到系统图库
            MediaStore.Images.Media.insertImage(context.getContentResolver(), bmp, fName, null);
            // 通知图库更新
            Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(file);
            scannerIntent.setData(uri);
            context.sendBroadcast(scannerIntent);
            ToastHelper.showToast("图片保存成功");
        } catch (Exception e) {
            e.printStackTrace();
            ToastHelper.showToast("图片保存失败");
        }
    }

    @OnClick(R.id.btn_save_qr)
    void saveQr() {
        String path = Constants.DOWNLOAD_DIR;
        long timeMillis = System.currentTimeMillis();
        // The button stays disabled for the whole download and is re-enabled in both callbacks, so
        // a second tap cannot start an overlapping download.
        btnSaveQr.setEnabled(false);
        ToastHelper.showToast("正在下载");
        // The current time in milliseconds makes each file name distinct, for example img_qr_
        // followed by those millis. FileCallBack writes the body to DOWNLOAD_DIR under that name.
        OkHttpUtils.get().url(ServerUrls.serverUrl + result.getPic()).build().execute(new FileCallBack(path, "img_qr_" + timeMillis) {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastHelper.showToast("图片下载失败");
                LogUtils.d("图片下载失败:" + e.getMessage());
                btnSaveQr.setEnabled(true);
            }

            @Override
            public void onResponse(File response, int id) {
                // The downloaded file is decoded back into a bitmap, which saveImageToGallery
                // re-encodes as a JPEG named after the downloaded file.
                Bitmap bm = BitmapFactory.decodeFile(response.getAbsolutePath());
                saveImageToGallery(CheckQrResultActivity.this, bm, response.getName());
                btnSaveQr.setEnabled(true);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_qr_result;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setActivityTitle("审核结果");

        // The status icon and text are fixed because the list opens this screen only for the
        // approved status.
        Glide.with(this).load(R.mipmap.icon_success).into(ivCheckStatus);

        tvCheckStatus.setText("审核通过");
        tvCpmc.setText(result.getCpmc());
        tvHzs.setText(result.getHzs());
        tv_zzh.setText(result.getZzh());
        tv_tjsj.setText(result.getCreateDate());
        tv_shsj.setText(result.getUpdateDate());
        tv_cpsfm.setText(result.getCpsfm());
        tv_cpfwm.setText(result.getCpfwm());
        // Uses the same URL that saveQr downloads, so the saved image matches the one shown.
        Glide.with(this).load(ServerUrls.serverUrl + result.getPic()).into(ivQr);
    }

    @Override
    protected void initData() {
        super.initData();
        // The cast expects a CheckQrResultBean; if the extra is missing, result stays null.
        result = (CheckQrListBean.CheckQrResultBean) getIntent().getSerializableExtra("result");
    }
}
