/*
 * Adapts the image picker's loader interface to Glide. Both display methods turn the path into a
 * Uri through toUri and cache every variant on disk. Thumbnails are resized to the requested size
 * and center-cropped, while previews load at natural size. clearMemoryCache goes through the
 * application instance, so it needs no activity.
 */
package com.alrato.bdhr.utils;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.alrato.bdhr.application.BdhrApplication;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.File;

/**
 * 选图器用的图片加载（Glide 3）：本地路径按文件加载，http(s) 按网址加载
 */
public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        Glide.with(activity)
                .load(toUri(path))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(Math.max(1, width), Math.max(1, height))
                .centerCrop()
                .into(imageView);
    }

    @Override
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {
        Glide.with(activity)
                .load(toUri(path))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    @Override
    public void clearMemoryCache() {
        // Skipped when the application instance is not set yet, because Glide.get needs a context.
        if (BdhrApplication.getInstance() != null) {
            Glide.get(BdhrApplication.getInstance()).clearMemory();
        }
    }

    private static Uri toUri(String path) {
        // A null path loads the empty Uri instead of throwing.
        if (path == null) {
            return Uri.EMPTY;
        }
        if (path.startsWith("http://") || path.startsWith("https://") || path.startsWith("content://")
                || path.startsWith("file://")) {
            return Uri.parse(path);
        }
        return Uri.fromFile(new File(path));
    }
}
