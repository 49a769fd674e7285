/*
 * Reports connectivity from the active NetworkInfo: whether a connection exists, and a numeric
 * network class that doubles as an index into TYPES. getCurrentNetworkIntType only returns 0..7,
 * the valid TYPES indexes, so codes and names must be changed together.
 */
package com.alrato.bdhr.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * 网络状态
 */
public class NetWorkUtil {

    /** 网络类型名称，下标即 getCurrentNetworkIntType 的代码 */
    private static final String[] TYPES = {"NONE", "WIFI", "2G", "3G", "4G", "5G", "MOBILE", "OTHER"};

    private static NetworkInfo activeInfo(Context context) {
        if (context == null) {
            return null;
        }
        // Going through the application context avoids holding an activity when the service is
        // looked up.
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    /** 当前有可用连接 */
    public static boolean IsNetWorkEnable(Context context) {
        NetworkInfo info = activeInfo(context);
        // An active network that is still connecting counts as not enabled.
        return info != null && info.isConnected();
    }

    /** 网络类型代码：TYPES 的下标 */
    public static int getCurrentNetworkIntType(Context context) {
        NetworkInfo info = activeInfo(context);
        if (info == null || !info.isConnected()) {
            return 0; // NONE
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return 1; // WIFI
        }
        // Transports that are neither Wi-Fi nor mobile, such as Ethernet, become OTHER.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return 7; // OTHER
        }
        // Mobile subtypes are grouped by radio generation: LTE gives 4, HSPAP gives 3, and any
        // subtype not listed, including unknown, gives 6.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return 2; // 2G
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return 3; // 3G
            case TelephonyManager.NETWORK_TYPE_LTE:
                return 4; // 4G
            case TelephonyManager.NETWORK_TYPE_NR:
                return 5; // 5G
            default:
                return 6; // MOBILE
        }
    }

    /** 网络类型名称："WIFI"、"2G"、"3G"、"4G"、"5G"、"MOBILE"、"OTHER"，无网络为 "NONE" */
    public static String getCurrentNetworkType(Context context) {
        // The lookup works because the int code stays within 0..7. A new code needs a matching
        // TYPES entry at the same index.
        return TYPES[getCurrentNetworkIntType(context)];
    }
}
