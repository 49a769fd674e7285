// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map.BaiduMap), written from the app's callers.
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 地图控制器：不绘制，只保存交给它的覆盖物、定位数据和地图状态，供查看。
 */
public class BaiduMap {
    private final List<OverlayOptions> mOverlays = new ArrayList<>();
    private boolean mMyLocationEnabled;
    private MyLocationData mMyLocationData;
    private MapStatusUpdate mMapStatus;

    BaiduMap() {
    }

    public void setMyLocationEnabled(boolean enabled) {
        mMyLocationEnabled = enabled;
    }

    /** 定位图层关闭时不显示定位点 */
    public void setMyLocationData(MyLocationData data) {
        if (mMyLocationEnabled) {
            mMyLocationData = data;
        }
    }

    public MyLocationData getLocationData() {
        return mMyLocationData;
    }

    public void animateMapStatus(MapStatusUpdate update) {
        mMapStatus = update;
    }

    public MapStatusUpdate getMapStatus() {
        return mMapStatus;
    }

    public void addOverlay(OverlayOptions options) {
        mOverlays.add(options);
    }

    public List<OverlayOptions> getOverlays() {
        return Collections.unmodifiableList(mOverlays);
    }

    public void clear() {
        mOverlays.clear();
        mMyLocationData = null;
    }
}
