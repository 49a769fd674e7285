// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map.BitmapDescriptor), written from the app's callers.
package com.baidu.mapapi.map;

/**
 * 标记图标：记住来源的资源 id。
 */
public class BitmapDescriptor {
    private final int mResourceId;

    BitmapDescriptor(int resourceId) {
        mResourceId = resourceId;
    }

    public int getResourceId() {
        return mResourceId;
    }
}
