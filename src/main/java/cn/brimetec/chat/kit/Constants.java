package cn.brimetec.chat.kit;

import android.os.Environment;

public interface Constants {
    /** Where downloaded documents and QR images are kept; ends with "/". res/xml/file_paths.xml names it too. */
    String DOWNLOAD_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/"
            + Environment.DIRECTORY_DOWNLOADS + "/jgt/";
}
