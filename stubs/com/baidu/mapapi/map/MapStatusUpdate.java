// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map.MapStatusUpdate), written from the app's callers.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * 地图状态变更：中心点和缩放级别。
 */
public class MapStatusUpdate {
    public final LatLng target;
    public final float zoom;

    MapStatusUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
