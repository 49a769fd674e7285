// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map.PolylineOptions), written from the app's callers.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * 折线：宽度、颜色和依次连接的点。
 */
public class PolylineOptions extends OverlayOptions {
    private int mWidth = 5;
    private int mColor = 0xFF000000;
    private final List<LatLng> mPoints = new ArrayList<>();

    public PolylineOptions width(int width) {
        mWidth = width;
        return this;
    }

    public PolylineOptions color(int color) {
        mColor = color;
        return this;
    }

    public PolylineOptions points(List<LatLng> points) {
        mPoints.clear();
        mPoints.addAll(points);
        return this;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getColor() {
        return mColor;
    }

    public List<LatLng> getPoints() {
        return mPoints;
    }
}
