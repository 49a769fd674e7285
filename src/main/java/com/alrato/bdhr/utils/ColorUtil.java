/*
 * Turns two color resources into one ARGB value partway between them. The fraction is clamped to
 * 0..1 and each of the four channels is blended on its own. mix rounds each blended channel to the
 * nearest integer.
 */
package com.alrato.bdhr.utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;

/**
 * 颜色渐变
 */
public class ColorUtil {

    /**
     * 在两个颜色资源之间按 fraction（0..1，超出范围会被截断）做 ARGB 线性插值。
     */
    public static int getNewColorByStartEndColor(Context context, float fraction, int startColorRes, int endColorRes) {
        int start = ContextCompat.getColor(context, startColorRes);
        int end = ContextCompat.getColor(context, endColorRes);
        float f = Math.max(0f, Math.min(1f, fraction));
        // The unsigned shift keeps alpha in 0..255 even when the color's top bit is set, where a
        // signed shift would give a negative number.
        int a = mix(start >>> 24, end >>> 24, f);
        int r = mix((start >> 16) & 0xff, (end >> 16) & 0xff, f);
        int g = mix((start >> 8) & 0xff, (end >> 8) & 0xff, f);
        int b = mix(start & 0xff, end & 0xff, f);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    private static int mix(int from, int to, float f) {
        // Adding 0.5 before the cast rounds to nearest: blending 0 to 255 at f = 0.5 gives 127.5 +
        // 0.5, so 128.
        return (int) (from + (to - from) * f + 0.5f);
    }
}
