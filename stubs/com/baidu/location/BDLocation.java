// Stand-in for the Baidu Location SDK (com.baidu.location.BDLocation), written from the app's callers.
package com.baidu.location;

/**
 * 一次定位结果。地址各项只在选项要求地址时填入。
 */
public class BDLocation {
    private final double mLatitude;
    private final double mLongitude;
    private final float mRadius;
    private String mProvince;
    private String mCity;
    private String mDistrict;
    private String mAddrStr;

    BDLocation(double latitude, double longitude, float radius) {
        mLatitude = latitude;
        mLongitude = longitude;
        mRadius = radius;
    }

    void setAddress(String province, String city, String district, String addrStr) {
        mProvince = province;
        mCity = city;
        mDistrict = district;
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

    public String getProvince() {
        return mProvince;
    }

    public String getCity() {
        return mCity;
    }

    public String getDistrict() {
        return mDistrict;
    }

    public String getAddrStr() {
        return mAddrStr;
    }
}
