/*
 * Shows a title, the "qrCodeValue" text and a 400 by 400 QR code image of that text.
 * buildQRCodeIntent packs the extras, and initData must read the title and value before initViews
 * draws them.
 */
package cn.brimetec.chat.kit.qrcode;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import cn.brimetec.chat.kit.WfcBaseActivity;
import cn.jgt.chat.R;

/** Shows a QR code of the "qrCodeValue" extra, drawn with zxing. */
public class QRCodeActivity extends WfcBaseActivity {
    private String title;
    private String qrCodeValue;

    public static Intent buildQRCodeIntent(Context context, String title, String logoUrl, String qrCodeValue) {
        return new Intent(context, QRCodeActivity.class)
                .putExtra("title", title)
                .putExtra("logoUrl", logoUrl)
                .putExtra("qrCodeValue", qrCodeValue);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.qrcode_activity;
    }

    @Override
    protected void initData() {
        super.initData();
        title = getIntent().getStringExtra("title");
        qrCodeValue = getIntent().getStringExtra("qrCodeValue");
    }

    @Override
    protected void initViews() {
        super.initViews();
        setActivityTitle(title);
        ((TextView) findViewById(R.id.qrCodeValueTextView)).setText(qrCodeValue);
        try {
            // The matrix is requested at the same 400 by 400 size as the bitmap, so the loops
            // below can copy it cell by cell.
            BitMatrix matrix = new QRCodeWriter().encode(qrCodeValue, BarcodeFormat.QR_CODE, 400, 400);
            Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
            for (int x = 0; x < 400; x++) {
                for (int y = 0; y < 400; y++) {
                    // Each set matrix cell becomes a black pixel and each unset one a white pixel.
                    bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            ((ImageView) findViewById(R.id.qrCodeImageView)).setImageBitmap(bitmap);
        } catch (WriterException e) {
            // If encoding fails with a WriterException, the activity closes instead of showing an
            // empty image.
            finish();
        }
    }
}
