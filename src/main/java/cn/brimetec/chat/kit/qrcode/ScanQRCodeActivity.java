/*
 * Polls the camera for frames on the main looper while resumed, showing each frame as a preview
 * and trying to decode a QR code from it. scanFrame reposts itself until decode returns text, then
 * sets RESULT_OK with "SCAN_RESULT" and finishes without reposting. onPause removes the pending
 * run so scanning stops in the background, and onResume starts it again.
 */
package cn.brimetec.chat.kit.qrcode;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import cn.brimetec.chat.kit.WfcBaseActivity;
import cn.jgt.chat.R;
import stub.camera.Camera;

/**
 * Reads the camera's frames until one holds a QR code, and returns its text as "SCAN_RESULT".
 */
public class ScanQRCodeActivity extends WfcBaseActivity {
    /**
     * 200 ms between tries allows at most about five decodes a second.
     */
    private static final long FRAME_MILLIS = 200;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable scan = this::scanFrame;
    private ImageView previewImageView;

    @Override
    protected int getLayoutId() {
        return R.layout.scan_qrcode_activity;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setActivityTitle("扫一扫");
        previewImageView = findViewById(R.id.previewImageView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        handler.post(scan);
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(scan);
    }

    private void scanFrame() {
        Bitmap frame = Camera.nextFrame();
        // A null frame skips decoding but still reposts, so a camera with no picture yet keeps
        // being polled.
        if (frame != null) {
            previewImageView.setImageBitmap(frame);
            String text = decode(frame);
            if (text != null) {
                setResult(RESULT_OK, new Intent().putExtra("SCAN_RESULT", text));
                finish();
                return;
            }
        }
        handler.postDelayed(scan, FRAME_MILLIS);
    }

    /** The text of the QR code in the frame, or null when it holds none. */
    static String decode(Bitmap frame) {
        int width = frame.getWidth();
        int height = frame.getHeight();
        // Holds one ARGB int per pixel, copied row by row with a stride equal to the width, which
        // is the layout RGBLuminanceSource takes.
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            // HybridBinarizer turns the luminance into black and white before QRCodeReader looks
            // for a code; if none is found or read, the catches return null.
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)))).getText();
        } catch (NotFoundException e) {
            return null;
        } catch (ReaderException e) {
            return null;
        }
    }
}
