// Stand-in for the Baidu Location SDK (com.baidu.location.BDLocation), written from the app's callers.
package com.baidu.location;

/**
 * 一次定位结果。地址只在选项要求地址时填入。
 */
public class BDLocation {
    private final double mLatitude;
    private final double mLongitude;
    private final float mRadius;
    private String mAddrStr;

    BDLocation(double latitude, double longitude, float radius) {
        mLatitude = latitude;
        mLongitude = longitude;
        mRadius = radius;
    }

    void setAddrStr(String addrStr) {
        mAddrStr = addrStr;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    /** 精度半径（米） */
    public float getRadius() {
        return mRadius;
    }

    public String getAddrStr() {
        return mAddrStr;
    }
}
