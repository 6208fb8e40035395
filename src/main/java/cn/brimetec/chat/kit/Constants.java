package cn.brimetec.chat.kit;

import android.os.Environment;

public interface Constants {
    /** Where downloaded documents and QR images are kept; ends with "/". */
    String DOWNLOAD_DIR = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            .getAbsolutePath() + "/jgt/";
}
