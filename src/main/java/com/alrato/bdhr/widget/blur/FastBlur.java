/*
 * Blurs a bitmap on the CPU. doBlur copies the input, reads its pixels into an int array, and runs
 * three rounds of a horizontal then vertical box blur between two buffers before writing the
 * result back. Each pass keeps a running channel sum over a sliding window, so its cost does not
 * grow with the radius.
 */
package com.alrato.bdhr.widget.blur;

import android.graphics.Bitmap;

/**
 * 软件模糊：对缩小后的截图做三遍水平+垂直盒式模糊（近似高斯），返回新的位图。
 */
public class FastBlur {

    private FastBlur() {
    }

    public static Bitmap doBlur(Bitmap sentBitmap, int radius) {
        // The input is never written to; the blurred pixels go into this mutable ARGB_8888 copy,
        // which is what the method returns.
        Bitmap bitmap = sentBitmap.copy(Bitmap.Config.ARGB_8888, true);
        // A radius of zero or less returns the copy without blurring it.
        if (radius < 1) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pix = new int[w * h];
        int[] tmp = new int[w * h];
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);
        // 三遍盒式模糊，每遍半径取 radius/3（至少 1）
        int r = Math.max(1, radius / 3);
        for (int pass = 0; pass < 3; pass++) {
            // Rows are blurred from pix into tmp, then columns from tmp back into pix, so pix
            // holds the result after each round.
            boxBlur(pix, tmp, w, h, r, true);
            boxBlur(tmp, pix, w, h, r, false);
        }
        bitmap.setPixels(pix, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * 一维滑动窗口平均；horizontal 为 true 时沿行，否则沿列。边缘像素重复使用。
     */
    private static void boxBlur(int[] in, int[] out, int w, int h, int r, boolean horizontal) {
        // For a w x h image, rows mean h lines of w pixels each one apart; columns mean w lines of
        // h pixels each w apart.
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        int step = horizontal ? 1 : w;
        int div = 2 * r + 1;
        for (int line = 0; line < lines; line++) {
            int start = horizontal ? line * w : line;
            int sa = 0, sr = 0, sg = 0, sb = 0;
            // Primes the window sums for position 0. For r = 3 it reads indices -3 to 3, and clamp
            // repeats the first pixel for -3 to -1.
            for (int i = -r; i <= r; i++) {
                int p = in[start + clamp(i, len) * step];
                sa += p >>> 24;
                sr += (p >> 16) & 0xff;
                sg += (p >> 8) & 0xff;
                sb += p & 0xff;
            }
            for (int i = 0; i < len; i++) {
                // Integer division truncates each averaged channel. The window then slides one
                // step: the pixel at i-r leaves and the pixel at i+r+1 enters, both clamped at the
                // ends.
                out[start + i * step] = ((sa / div) << 24) | ((sr / div) << 16) | ((sg / div) << 8) | (sb / div);
                int pOut = in[start + clamp(i - r, len) * step];
                int pIn = in[start + clamp(i + r + 1, len) * step];
                sa += (pIn >>> 24) - (pOut >>> 24);
                sr += ((pIn >> 16) & 0xff) - ((pOut >> 16) & 0xff);
                sg += ((pIn >> 8) & 0xff) - ((pOut >> 8) & 0xff);
                sb += (pIn & 0xff) - (pOut & 0xff);
            }
        }
    }

    private static int clamp(int i, int len) {
        return i < 0 ? 0 : (i >= len ? len - 1 : i);
    }
}
