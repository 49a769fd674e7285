// Stand-in for youth banner's com.youth.banner.loader.ImageLoader (library not served); from the app's use.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/** 由应用实现：建每页的 ImageView，并把图片（路径/URL/资源）放进去 */
public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
