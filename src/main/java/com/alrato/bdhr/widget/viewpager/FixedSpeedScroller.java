/*
 * A Scroller that ignores the duration callers ask for and always scrolls over its own configured
 * time, so every scroll it drives takes the same time.
 */
package com.alrato.bdhr.widget.viewpager;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * 固定时长的 Scroller，反射换进 ViewPager.mScroller 后翻页动画都用 mDuration。
 */
public class FixedSpeedScroller extends Scroller {

    /**
     * Duration in milliseconds applied to every scroll until setmDuration changes it.
     */
    private int mDuration = 1500;

    public FixedSpeedScroller(Context context) {
        super(context);
    }

    public FixedSpeedScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public void setmDuration(int duration) {
        this.mDuration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The caller's duration argument is discarded and mDuration is used in its place.
        super.startScroll(startX, startY, dx, dy, mDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, mDuration);
    }
}
