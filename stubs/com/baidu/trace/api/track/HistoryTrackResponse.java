// Stand-in for the Baidu Trace SDK (com.baidu.trace.api.track.HistoryTrackResponse), written from the app's callers.
package com.baidu.trace.api.track;

import com.baidu.trace.model.Point;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 历史轨迹查询结果：本页的点（按时间先后），起点与终点。
 */
public class HistoryTrackResponse {
    private final List<TrackPoint> mTrackPoints;

    public HistoryTrackResponse(List<TrackPoint> trackPoints) {
        mTrackPoints = Collections.unmodifiableList(new ArrayList<>(trackPoints));
    }

    /** 本页的点数 */
    public int getSize() {
        return mTrackPoints.size();
    }

    public List<TrackPoint> getTrackPoints() {
        return mTrackPoints;
    }

    public Point getStartPoint() {
        return mTrackPoints.isEmpty() ? null : mTrackPoints.get(0);
    }

    public Point getEndPoint() {
        return mTrackPoints.isEmpty() ? null : mTrackPoints.get(mTrackPoints.size() - 1);
    }
}
