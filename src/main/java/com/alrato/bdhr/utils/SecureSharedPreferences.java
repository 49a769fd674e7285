/*
 * Wraps one private SharedPreferences file in static getters and setters. The context is resolved
 * through BdhrApplication, so these methods work anywhere once the application has started. Writes
 * use apply, so disk writes are queued in the background while reads see new values at once.
 * clearAllExcept removes every stored key not in KEEP_KEYS in a single edit.
 */
package com.alrato.bdhr.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.alrato.bdhr.application.BdhrApplication;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 应用配置（令牌、账号、首次启动标志、所选城市……）。静态方法，通过 BdhrApplication 取 Context，
 * 存在私有的 SharedPreferences 文件里。
 */
public class SecureSharedPreferences {

    /**
     * Every method opens this one file; renaming it would leave all previously stored values
     * behind.
     */
    private static final String PREFS_NAME = "bdhr_secure_prefs";

    /**
     * 退出登录时保留的键：首次启动/协议标志、引导页已看过、上次登录的手机号（登录页回填），
     * 以及设备上选定的城市。令牌、密码、openid、手势密码等账号信息都会清掉。
     */
    private static final Set<String> KEEP_KEYS = new HashSet<>(Arrays.asList(
            "isFirstLoad", "isFirstShowXieyi", "showGuideView", "username",
            "mSelectCityName", "mSelectCityCode", "WorkCity"));

    private static SharedPreferences prefs(Context context) {
        if (context == null) {
            context = BdhrApplication.getInstance();
        }
        if (context == null) {
            // Fails fast instead of returning null when neither the caller nor the application
            // supplies a context.
            throw new IllegalStateException("SecureSharedPreferences used before BdhrApplication.onCreate");
        }
        // Prefers the application context, and uses the given context only when
        // getApplicationContext returns null.
        return context.getApplicationContext() != null
                ? context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                : context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences prefs() {
        return prefs(null);
    }

    /**
     * 没有这个键时返回 ""：调用方直接比较 "".equals(...)（openid、城市）或 .equals(...)，
     * 未登录时令牌请求头也按空串发出。
     */
    public static String getString(String key) {
        // Values stored under the key with another type make getString throw ClassCastException.
        return prefs().getString(key, "");
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        // apply updates memory at once and writes to disk later, so a getString right after this
        // already sees the new value.
        prefs().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    /** 没有这个键时返回 0 */
    public static int getInt(String key) {
        return prefs().getInt(key, 0);
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    /** 清除除 KEEP_KEYS 以外的全部配置（退出登录、自动登录失败时） */
    public static void clearAllExcept(Context context) {
        SharedPreferences sp = prefs(context);
        SharedPreferences.Editor editor = sp.edit();
        // getAll returns a snapshot map, so removing keys through the editor while looping does
        // not disturb the iteration.
        for (Map.Entry<String, ?> entry : sp.getAll().entrySet()) {
            if (!KEEP_KEYS.contains(entry.getKey())) {
                editor.remove(entry.getKey());
            }
        }
        // All removals take effect together in one apply. Keys in KEEP_KEYS keep their values.
        editor.apply();
    }
}
