// Stand-in for lzy imagepicker's com.lzy.imagepicker.bean.ImageItem (library not served); written from the app's use.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

/**
 * 一张图片：本地路径及媒体库中的名称、大小、类型、添加时间。路径相同即同一张。
 */
public class ImageItem implements Serializable {
    public String name;
    public String path;
    public long size;
    public String mimeType;
    public long addTime;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ImageItem && path != null && path.equals(((ImageItem) o).path);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.hashCode();
    }
}
