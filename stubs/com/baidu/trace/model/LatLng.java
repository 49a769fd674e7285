// Stand-in for the Baidu Trace SDK (com.baidu.trace.model.LatLng), written from the app's callers.
package com.baidu.trace.model;

/**
 * 轨迹点的经纬度。
 */
public class LatLng {
    private final double mLatitude;
    private final double mLongitude;

    public LatLng(double latitude, double longitude) {
        mLatitude = latitude;
        mLongitude = longitude;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }
}
