// Stand-in for the Baidu Location SDK (com.baidu.location.LocationClientOption), written from the app's callers.
package com.baidu.location;

/**
 * 定位参数。本替身只用到“是否需要地址”；其余照存。
 */
public class LocationClientOption {
    public enum LocationMode {
        Hight_Accuracy
    }

    private boolean mOpenGps;
    private String mAddrType;
    private LocationMode mLocationMode = LocationMode.Hight_Accuracy;
    private String mCoorType = "bd09ll";
    private int mScanSpan;
    private boolean mIsNeedAddress;
    private boolean mNeedDeviceDirect;

    public void setOpenGps(boolean openGps) {
        mOpenGps = openGps;
    }

    /** "all" 表示要地址 */
    public void setAddrType(String addrType) {
        mAddrType = addrType;
        mIsNeedAddress = "all".equals(addrType);
    }

    public void setLocationMode(LocationMode mode) {
        mLocationMode = mode;
    }

    public void setCoorType(String coorType) {
        mCoorType = coorType;
    }

    public void setScanSpan(int scanSpan) {
        mScanSpan = scanSpan;
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
        mIsNeedAddress = isNeedAddress;
    }

    public void setNeedDeviceDirect(boolean needDeviceDirect) {
        mNeedDeviceDirect = needDeviceDirect;
    }

    boolean isNeedAddress() {
        return mIsNeedAddress;
    }
}
