// Stand-in for MagicIndicator's net.lucode.hackware.magicindicator.buildins.UIUtil (library not served); from the app's calls.
package net.lucode.hackware.magicindicator.buildins;

import android.content.Context;

public final class UIUtil {

    private UIUtil() {
    }

    /** dp 转 px，四舍五入 */
    public static int dip2px(Context context, double dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5);
    }
}
