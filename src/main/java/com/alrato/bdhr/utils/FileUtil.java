/*
 * Builds photo file paths in the app's private files directory and writes downscaled JPEG copies
 * of images. compressFile relies on BitmapUtil to load and shrink the bitmap, and returns the
 * source file untouched when no bitmap comes out.
 */
package com.alrato.bdhr.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 文件工具
 */
public class FileUtil {

    /** 身份证拍照输出文件（应用私有目录下）；每次一个新文件，人像面与国徽面两张照片各自保留 */
    public static File getSaveFile(Context context) {
        return new File(context.getFilesDir(), "pic_" + System.currentTimeMillis() + ".jpg");
    }

    /**
     * 把 path 的图片缩小后按 JPEG（质量 80）写到 compressPath 并返回该文件；
     * 读不出图片时返回原文件。
     */
    public static File compressFile(String path, String compressPath) throws IOException {
        Bitmap bitmap = BitmapUtil.compressScale(BitmapUtil.getBitmapFromPath(path));
        if (bitmap == null) {
            return new File(path);
        }
        File out = new File(compressPath);
        File parent = out.getParentFile();
        // Missing parent directories are created first, because FileOutputStream fails when the
        // directory does not exist. The result of mkdirs is not checked, so a failure shows up as
        // the stream's exception.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        FileOutputStream fos = new FileOutputStream(out);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            fos.flush();
        } finally {
            fos.close();
        }
        return out;
    }
}
