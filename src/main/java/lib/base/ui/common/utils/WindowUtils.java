package lib.base.ui.common.utils;

import android.app.Activity;
import android.view.WindowManager;

public class WindowUtils {
    /** Dims (alpha below 1) or restores (1) the whole window of the activity. */
    public static void setBackgroundAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }
}
