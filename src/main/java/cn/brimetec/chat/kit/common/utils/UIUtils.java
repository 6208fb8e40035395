/*
 * Converts dp to pixels with rounding: 10 dp at density 2.75 gives 27.5 + 0.5, so 28.
 */
package cn.brimetec.chat.kit.common.utils;

import android.content.Context;

public class UIUtils {
    public static int dip2Px(Context context, int dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
