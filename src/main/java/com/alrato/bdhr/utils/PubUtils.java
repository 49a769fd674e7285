/*
 * Shows short toasts and formats server dates for display. Both toast methods go through show,
 * which ignores empty messages and falls back to the application context when none is passed.
 */
package com.alrato.bdhr.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.alrato.bdhr.application.BdhrApplication;

/**
 * 提示与显示格式
 */
public class PubUtils {

    /** 日期未选时显示的文字，调用处把它当作“未设置” */
    public static final String UNSELECTED = "未选择";

    /** 提示或警告（短 Toast） */
    public static void popTipOrWarn(Context context, String msg) {
        show(context, msg);
    }

    /** 操作成功的提示（短 Toast） */
    public static void popTipOK(Context context, String msg) {
        show(context, msg);
    }

    private static void show(Context context, String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // With no context from the caller and no application instance, nothing is shown and no
        // exception is thrown.
        Context ctx = context != null ? context : BdhrApplication.getInstance();
        if (ctx != null) {
            Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /** 服务器日期 → 界面文字：空为 "未选择"，带时间的只留 "yyyy-MM-dd" */
    public static String formatSelectText(String date) {
        // Blank input, or the literal text "null" from the server, both read as unset.
        if (date == null || date.trim().length() == 0 || "null".equals(date.trim())) {
            return UNSELECTED;
        }
        String d = date.trim();
        // Only values longer than 10 chars with dashes at index 4 and 7 are cut: "yyyy-MM-dd
        // HH:mm:ss" keeps its first 10 chars. A bare 10-char date or any other text passes through
        // unchanged.
        if (d.length() > 10 && d.charAt(4) == '-' && d.charAt(7) == '-') {
            return d.substring(0, 10);
        }
        return d;
    }
}
