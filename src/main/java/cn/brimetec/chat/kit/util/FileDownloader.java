/*
 * Starts an OkHttpUtils GET that saves the url into dir/fileName and reports to a DownloadListener
 * through a FileCallBack.
 */
package cn.brimetec.chat.kit.util;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;

import okhttp3.Call;

/** Downloads a url to dir/fileName and tells the listener on the main thread. */
public class FileDownloader {

    public interface DownloadListener {
        void onSuccess(File file);

        void onFailure();

        void onProgress(int progress);
    }

    public static void download(String url, String dir, String fileName, DownloadListener listener) {
        OkHttpUtils.get().url(url).build().execute(new FileCallBack(dir, fileName) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On error, any partial file at the target path is deleted before the failure is
                // reported.
                new File(dir, fileName).delete();
                listener.onFailure();
            }

            @Override
            public void onResponse(File file, int id) {
                // Progress is reported only as 100, once, just before success.
                listener.onProgress(100);
                listener.onSuccess(file);
            }
        });
    }
}
