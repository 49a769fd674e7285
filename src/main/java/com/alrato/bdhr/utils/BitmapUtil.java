/*
 * Turns image sources into bitmaps of bounded size. It decodes files with power-of-two
 * downsampling, scales existing bitmaps down, resolves gallery Uris to file paths, and renders a
 * View into a new bitmap. Decoding and scaling use separate caps: 1600 px when decoding and 1280
 * px after compressScale.
 */
package com.alrato.bdhr.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;

import java.io.File;

/**
 * 图片读取、缩放、截图
 */
public class BitmapUtil {

    /** 读图时长边的上限（px），超过就按 2 的幂降采样 */
    private static final int MAX_DECODE_SIDE = 1600;
    /** compressScale 之后长边的上限（px） */
    private static final int MAX_SCALED_SIDE = 1280;

    /** 按路径读图（大图降采样）；不是图片或读不到返回 null */
    public static Bitmap getBitmapFromPath(String path) {
        if (TextUtils.isEmpty(path) || !new File(path).isFile()) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // The first pass reads only the image dimensions, without allocating pixels. A file that
        // is not an image leaves them at 0 or below, and the method returns null.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        int longest = Math.max(bounds.outWidth, bounds.outHeight);
        // Doubles the sample size while halving again would still reach the cap, so the decoded
        // long side stays below twice the cap. For example, a 4000 px side stops at size 2 because
        // 4000/4 is 1000, which decodes to about 2000 px.
        while (longest / (options.inSampleSize * 2) >= MAX_DECODE_SIDE) {
            options.inSampleSize *= 2;
        }
        return BitmapFactory.decodeFile(path, options);
    }

    /** 同 getBitmapFromPath；返回 null 表示该文件不是图片 */
    public static Bitmap getBitMapFromPath(String path) {
        return getBitmapFromPath(path);
    }

    /** 等比缩小到长边不超过 MAX_SCALED_SIDE；本来就小的原样返回 */
    public static Bitmap compressScale(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int longest = Math.max(w, h);
        if (longest <= MAX_SCALED_SIDE) {
            return bitmap;
        }
        // Scales both sides by the same factor and keeps each at least 1 px. For example,
        // 2560x1440 scales by 0.5 to 1280x720.
        float scale = (float) MAX_SCALED_SIDE / longest;
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(w * scale)),
                Math.max(1, Math.round(h * scale)), true);
    }

    /** 上传前读图用的选项：宽高各减半 */
    public static BitmapFactory.Options getOption() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A sample size of 2 halves each side, so a decode holds about a quarter of the pixels.
        options.inSampleSize = 2;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        return options;
    }

    /** 相册返回的 Uri → 文件路径（file:// 直接取路径，content:// 查 MediaStore 的 DATA 列） */
    public static String getRealPathFromURI(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Reached when the query returns no row, lacks the DATA column, or throws. The Uri's own
        // path is then returned as a last resort.
        return uri.getPath();
    }

    /** 把 View 画成一张图；还没布局时按屏幕大小画 */
    public static Bitmap getViewBitmap(View view) {
        DisplayMetrics dm = view.getResources().getDisplayMetrics();
        // A view that has not been laid out yet has zero size, so the screen dimensions are used
        // instead. The Math.max(1, ...) keeps createBitmap from getting a zero size.
        int width = view.getWidth() > 0 ? view.getWidth() : dm.widthPixels;
        int height = view.getHeight() > 0 ? view.getHeight() : dm.heightPixels;
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
