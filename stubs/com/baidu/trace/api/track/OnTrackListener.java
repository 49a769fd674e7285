// Stand-in for the Baidu Trace SDK (com.baidu.trace.api.track.OnTrackListener), written from the app's callers.
package com.baidu.trace.api.track;

/**
 * 轨迹查询回调（主线程）；子类覆盖需要的方法。
 */
public abstract class OnTrackListener {
    public void onHistoryTrackCallback(HistoryTrackResponse response) {
    }
}
