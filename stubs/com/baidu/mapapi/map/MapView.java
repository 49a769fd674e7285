// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map.MapView), written from the app's callers.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 地图控件：不画地图，只是一个 FrameLayout，持有一个 BaiduMap。
 */
public class MapView extends FrameLayout {
    private final BaiduMap mMap = new BaiduMap();

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaiduMap getMap() {
        return mMap;
    }

    // 没有绘制，也就没有需要暂停/恢复/销毁的渲染
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
