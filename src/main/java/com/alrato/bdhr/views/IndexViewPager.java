/*
 * A ViewPager whose swipe handling is off by default, so pages change only through setCurrentItem
 * until setScanScroll(true) is called.
 */
package com.alrato.bdhr.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可关闭手势滑动的 ViewPager（setScanScroll(false) 后只能用 setCurrentItem 切页）。
 */
public class IndexViewPager extends ViewPager {

    private boolean mScanScroll = false;

    public IndexViewPager(Context context) {
        super(context);
    }

    public IndexViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScanScroll(boolean scanScroll) {
        this.mScanScroll = scanScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false in both overrides leaves touches to the pages' children instead of
        // turning pages.
        return mScanScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return mScanScroll && super.onTouchEvent(ev);
    }
}
