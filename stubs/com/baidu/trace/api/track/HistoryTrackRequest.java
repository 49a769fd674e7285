// Stand-in for the Baidu Trace SDK (com.baidu.trace.api.track.HistoryTrackRequest), written from the app's callers.
package com.baidu.trace.api.track;

import com.baidu.trace.model.ProcessOption;

/**
 * 历史轨迹查询：终端、时间段（Unix 秒）、分页（页码从 1 起）。
 */
public class HistoryTrackRequest {
    private int mTag;
    private long mServiceId;
    private String mEntityName;
    private boolean mProcessed;
    private ProcessOption mProcessOption;
    private int mPageIndex = 1;
    private int mPageSize = 100;
    private long mStartTime;
    private long mEndTime;

    public HistoryTrackRequest(int tag, long serviceId, String entityName) {
        mTag = tag;
        mServiceId = serviceId;
        mEntityName = entityName;
    }

    public void setTag(int tag) {
        mTag = tag;
    }

    public void setServiceId(long serviceId) {
        mServiceId = serviceId;
    }

    public long getServiceId() {
        return mServiceId;
    }

    public void setEntityName(String entityName) {
        mEntityName = entityName;
    }

    public String getEntityName() {
        return mEntityName;
    }

    /** 是否纠偏；本替身不纠偏，照存 */
    public void setProcessed(boolean processed) {
        mProcessed = processed;
    }

    /**
     * The option is only stored, and queryHistoryTrack never reads it; the real service applies
     * these options to the track when processed is set.
     */
    public void setProcessOption(ProcessOption processOption) {
        mProcessOption = processOption;
    }

    public void setPageIndex(int pageIndex) {
        mPageIndex = pageIndex;
    }

    public int getPageIndex() {
        return mPageIndex;
    }

    public void setPageSize(int pageSize) {
        mPageSize = pageSize;
    }

    public int getPageSize() {
        return mPageSize;
    }

    public void setStartTime(long startTime) {
        mStartTime = startTime;
    }

    public long getStartTime() {
        return mStartTime;
    }

    public void setEndTime(long endTime) {
        mEndTime = endTime;
    }

    public long getEndTime() {
        return mEndTime;
    }
}
