// Stand-in for the Baidu Trace SDK (com.baidu.trace.api.track.TrackPoint), written from the app's callers.
package com.baidu.trace.api.track;

import com.baidu.trace.model.LatLng;
import com.baidu.trace.model.Point;

/**
 * 采集到的轨迹点：位置 + 定位时间（Unix 秒）。
 */
public class TrackPoint extends Point {
    private final long mLocTime;

    public TrackPoint(LatLng location, long locTime) {
        super(location);
        mLocTime = locTime;
    }

    public long getLocTime() {
        return mLocTime;
    }
}
