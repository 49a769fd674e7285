// Stand-in for the Baidu Trace SDK (com.baidu.trace.model.OnTraceListener), written from the app's callers.
package com.baidu.trace.model;

/**
 * 轨迹服务回调（主线程）。状态码 0 为成功。
 */
public interface OnTraceListener {
    void onBindServiceCallback(int status, String message);

    void onStartTraceCallback(int status, String message);

    void onStopTraceCallback(int status, String message);

    void onStartGatherCallback(int status, String message);

    void onStopGatherCallback(int status, String message);

    void onPushCallback(byte messageType, PushMessage message);

    void onInitBOSCallback(int status, String message);
}
