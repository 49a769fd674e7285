// Stand-in for the Baidu Trace SDK (com.baidu.trace.model.Point), written from the app's callers.
package com.baidu.trace.model;

/**
 * 轨迹上的一个位置。
 */
public class Point {
    private final LatLng mLocation;

    public Point(LatLng location) {
        mLocation = location;
    }

    public LatLng getLocation() {
        return mLocation;
    }
}
