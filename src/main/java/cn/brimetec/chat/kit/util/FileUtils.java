package cn.brimetec.chat.kit.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Locale;

public class FileUtils {
    /** 512 -> "512B", 2048 -> "2.00KB", 3145728 -> "3.00MB". */
    public static String formatFileSize(long size) {
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return String.format(Locale.US, "%.2fKB", size / 1024.0);
        } else if (size < 1024L * 1024 * 1024) {
            return String.format(Locale.US, "%.2fMB", size / 1024.0 / 1024);
        }
        return String.format(Locale.US, "%.2fGB", size / 1024.0 / 1024 / 1024);
    }

    /**
     * A VIEW intent for the file, typed by its extension, for an app that opens it: the file goes
     * through the app's FileProvider, with read permission granted.
     */
    public static Intent getOpenFileIntent(Context context, File file) {
        String name = file.getName();
        String extension = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.US) : "";
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        intent.setDataAndType(uri, type == null ? "*/*" : type);
        return intent;
    }
}
