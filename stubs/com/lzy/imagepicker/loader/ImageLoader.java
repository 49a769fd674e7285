// Stand-in for lzy imagepicker's com.lzy.imagepicker.loader.ImageLoader (library not served); written from the app's use.
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

import java.io.Serializable;

/**
 * 图片加载器，由应用实现（GlideImageLoader）；选图界面用它显示缩略图。
 */
public interface ImageLoader extends Serializable {

    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);

    /** 大图预览；未单独实现时与缩略图相同 */
    default void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {
        displayImage(activity, path, imageView, width, height);
    }

    void clearMemoryCache();
}
