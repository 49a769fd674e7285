// Stand-in for the Baidu Map SDK (com.baidu.mapapi.model.LatLng), written from the app's callers.
package com.baidu.mapapi.model;

/**
 * 经纬度（bd09ll）。
 */
public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "LatLng{" + latitude + ", " + longitude + "}";
    }
}
