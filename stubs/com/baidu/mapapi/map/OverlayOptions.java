// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map.OverlayOptions), written from the app's callers.
package com.baidu.mapapi.map;

/**
 * 覆盖物选项的共同父类（标记、折线）。
 */
public abstract class OverlayOptions {
}
