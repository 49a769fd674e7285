// Stand-in for the Baidu Trace SDK (com.baidu.trace.model.PushMessage), written from the app's callers.
// No server pushes here; the app only names the type in OnTraceListener.onPushCallback.
package com.baidu.trace.model;

public class PushMessage {
}
