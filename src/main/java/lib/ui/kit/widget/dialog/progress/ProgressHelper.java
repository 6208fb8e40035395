/*
 * Keeps at most one non-cancelable ProgressDialog per context in a weak map. Showing again reuses
 * that dialog with the new message. An entry can be dropped once nothing else holds its context.
 */
package lib.ui.kit.widget.dialog.progress;

import android.app.ProgressDialog;
import android.content.Context;

import java.util.WeakHashMap;

/**
 * One modal progress dialog per screen: show it while a request runs, dismiss it when it answers.
 */
public class ProgressHelper {
    private static final WeakHashMap<Context, ProgressDialog> dialogs = new WeakHashMap<>();

    public static void show(Context context) {
        show(context, "加载中...");
    }

    public static void show(Context context, String message) {
        ProgressDialog dialog = dialogs.get(context);
        if (dialog == null) {
            dialog = new ProgressDialog(context);
            dialog.setCancelable(false);
            dialogs.put(context, dialog);
        }
        dialog.setMessage(message);
        dialog.show();
    }

    public static void dismiss(Context context) {
        // Removed from the map, not just hidden, so the next show builds a new dialog.
        ProgressDialog dialog = dialogs.remove(context);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
