/*
 * Converts between dp and pixels with the display density, and reads screen and window sizes from
 * the display metrics. getWindowHeight falls back to the full screen height when the visible frame
 * is still empty.
 */
package com.alrato.bdhr.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;

/**
 * dp/px 换算与屏幕尺寸
 */
public class DensityUtil {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds to nearest: 10dp at density 2.75 is 27.5, which
        // becomes 28px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int px2dip(Context context, float px) {
        // The same rounding in reverse: 28px at density 2.75 is 10.18, which becomes 10dp.
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** 屏幕宽度（px） */
    public static int getSceenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /** 屏幕高度（px） */
    public static int getSceenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    /** 窗口可见区域高度（去掉状态栏等）；还没布局时退回屏幕高度 */
    public static int getWindowHeight(Activity activity) {
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // The frame is filled only once the decor view is attached and laid out, so an early call
        // can see 0 here.
        int height = rect.height();
        return height > 0 ? height : getSceenHeight(activity);
    }
}
