// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map.MapStatusUpdate), written from the app's callers.
package com.baidu.mapapi.map;

/**
 * 地图状态变更（中心点和缩放级别）。
 */
public class MapStatusUpdate {
    MapStatusUpdate() {
    }
}
