/*
 * Switches an activity's status bar between transparent, with content drawn underneath, and an
 * opaque black bar. Below Lollipop it does nothing, because setStatusBarColor does not exist
 * there.
 */
package com.alrato.bdhr.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏
 */
public class StatusBarUtil {

    /**
     * translucent 为 true：透明状态栏，内容延伸到状态栏下；为 false：恢复普通状态栏。
     */
    public static void setStatusBarTranslucent(Activity activity, boolean translucent) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        View decor = window.getDecorView();
        if (translucent) {
            // Translucent-status must be cleared and bar-background drawing turned on, or
            // setStatusBarColor has no visible effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // OR-ing keeps system UI flags that are already set. LAYOUT_STABLE keeps the insets
            // steady when bars are shown or hidden.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            // Only LAYOUT_FULLSCREEN is removed. LAYOUT_STABLE and the window flags stay as they
            // are, and the bar becomes solid black.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                    & ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.BLACK);
        }
    }
}
