/*
 * Offers two buttons. One saves the camera's next frame as a JPEG in the external cache dir, and
 * the other takes the camera's next clip. Either way the activity returns RESULT_OK with
 * "take_photo" (true for a photo, false for a video) and "path" set to the file's absolute path,
 * then finishes. If no frame or clip is available, or writing fails, it shows a toast and stays
 * open with no result set.
 */
package cn.brimetec.chat.kit.mm;

import android.content.Intent;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import cn.brimetec.chat.app.util.ToastHelper;
import cn.brimetec.chat.kit.WfcBaseActivity;
import cn.jgt.chat.R;
import stub.camera.Camera;

/**
 * Takes a photo (saved as JPEG) or records a video with the camera, and returns "take_photo" and
 * "path".
 */
public class TakePhotoActivity extends WfcBaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.take_photo_activity;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setActivityTitle("拍摄");
        findViewById(R.id.takePhotoButton).setOnClickListener(v -> takePhoto());
        findViewById(R.id.recordVideoButton).setOnClickListener(v -> recordVideo());
    }

    private void takePhoto() {
        Bitmap frame = Camera.nextFrame();
        if (frame == null) {
            ToastHelper.showToast("相机没有画面");
            return;
        }
        // The current time in milliseconds in the name gives each photo its own file name.
        File file = new File(getExternalCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes JPEG at quality 90 out of 100.
            frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            ToastHelper.showToast("拍照失败");
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("take_photo", true).putExtra("path", file.getAbsolutePath()));
        finish();
    }

    private void recordVideo() {
        File clip = Camera.nextClip();
        if (clip == null) {
            ToastHelper.showToast("录像失败");
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("take_photo", false).putExtra("path", clip.getAbsolutePath()));
        finish();
    }
}
