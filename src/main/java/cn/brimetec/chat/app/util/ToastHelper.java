/*
 * Shows long toasts through a static Context that must first be set with setContext; until then
 * showToast does nothing, and a null string shows no toast.
 */
package cn.brimetec.chat.app.util;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

public class ToastHelper {
    private static Toast toast;
    private static Handler handler;
    private static ToastHelper instance;

    private static Context context;

    public static ToastHelper getInstance() {
        if (instance == null) {
            instance = new ToastHelper();
        }
        return instance;
    }

    public static void showToast(String str) {
        if (context == null) {
            return;
        }
        Toast toast = Toast.makeText(context, "", Toast.LENGTH_LONG);
        if (str != null) {
            toast.setText(str);
            toast.show();
        }
    }

    /**
     * Writes the static field, so setting it through any instance applies to every caller of
     * showToast.
     */
    public void setContext(Context mContext) {
        this.context = mContext;
    }


}
