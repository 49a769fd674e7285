// Stand-in for the Baidu Location SDK (com.baidu.location.BDLocationListener), written from the app's callers.
package com.baidu.location;

/**
 * 定位结果回调（主线程）。没有位置可报时收到 null。
 */
public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
