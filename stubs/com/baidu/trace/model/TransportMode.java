// Stand-in for the Baidu Trace SDK (com.baidu.trace.model.TransportMode), written from the app's callers.
package com.baidu.trace.model;

/** 纠偏用的交通方式 */
public enum TransportMode {
    driving
}
