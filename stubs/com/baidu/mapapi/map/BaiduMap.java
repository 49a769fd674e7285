// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map.BaiduMap), written from the app's callers.
package com.baidu.mapapi.map;

/**
 * 地图控制器：不绘制地图，交给它的覆盖物、定位数据和地图状态也无处显示。
 */
public class BaiduMap {

    BaiduMap() {
    }

    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setMyLocationData(MyLocationData data) {
    }

    public void animateMapStatus(MapStatusUpdate update) {
    }

    public void addOverlay(OverlayOptions options) {
    }
}
