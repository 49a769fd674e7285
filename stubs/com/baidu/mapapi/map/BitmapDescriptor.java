// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map.BitmapDescriptor), written from the app's callers.
package com.baidu.mapapi.map;

/**
 * 标记图标。
 */
public class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
