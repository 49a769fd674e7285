// Stand-in for the Baidu Trace SDK (com.baidu.trace.Trace), written from the app's callers.
package com.baidu.trace;

/**
 * 一条轨迹服务：服务 id + 终端名（entityName）。
 */
public class Trace {
    final long mServiceId;
    final String mEntityName;
    final boolean mIsNeedObjectStorage;

    public Trace(long serviceId, String entityName, boolean isNeedObjectStorage) {
        mServiceId = serviceId;
        mEntityName = entityName;
        mIsNeedObjectStorage = isNeedObjectStorage;
    }
}
