// Stand-in for the Baidu Trace SDK (com.baidu.trace.model.ProcessOption), written from the app's callers.
package com.baidu.trace.model;

/**
 * 轨迹纠偏选项。本替身不做纠偏（去噪、抽稀、绑路），查询按记录原样返回；选项照存。
 */
public class ProcessOption {
    private boolean mNeedDenoise;
    private boolean mNeedVacuate;
    private boolean mNeedMapMatch;
    private int mRadiusThreshold;
    private TransportMode mTransportMode = TransportMode.driving;

    public void setNeedDenoise(boolean needDenoise) {
        mNeedDenoise = needDenoise;
    }

    public void setNeedVacuate(boolean needVacuate) {
        mNeedVacuate = needVacuate;
    }

    public void setNeedMapMatch(boolean needMapMatch) {
        mNeedMapMatch = needMapMatch;
    }

    public void setRadiusThreshold(int radiusThreshold) {
        mRadiusThreshold = radiusThreshold;
    }

    public void setTransportMode(TransportMode transportMode) {
        mTransportMode = transportMode;
    }
}
