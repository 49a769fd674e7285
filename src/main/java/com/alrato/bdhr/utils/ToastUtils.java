/*
 * Shows short toasts from a message string or a string resource id, always with the application
 * context, so callers need no Context.
 */
package com.alrato.bdhr.utils;

import android.widget.Toast;

import com.alrato.bdhr.application.BdhrApplication;

/**
 * 吐司工具类
 */
public final class ToastUtils {
    /**
     * The private constructor keeps the class from being instantiated.
     */
    private ToastUtils() {
    }

    public static void show(String msg) {
        Toast.makeText(BdhrApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void show(int resId) {
        Toast.makeText(BdhrApplication.getInstance(), resId, Toast.LENGTH_SHORT).show();
    }
}
