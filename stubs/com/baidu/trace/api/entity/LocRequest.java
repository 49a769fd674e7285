// Stand-in for the Baidu Trace SDK (com.baidu.trace.api.entity.LocRequest), written from the app's callers.
// The app only declares a field of this type and never builds a request, so it has no members.
package com.baidu.trace.api.entity;

public class LocRequest {
}
