/*
 * Limits the height to half the display height. An UNSPECIFIED spec, or any spec larger than half
 * the screen, becomes AT_MOST half, so the view wraps its content up to that limit and scrolls
 * beyond it. Smaller specs pass unchanged. Example: on a 1920px-tall screen, AT_MOST 1500 becomes
 * AT_MOST 960, while EXACTLY 600 stays as it is.
 */
package com.alrato.bdhr.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 高度随内容、但最多半屏的 ScrollView（已选标签区）。
 */
public class ScrollViewHalfHeight extends ScrollView {

    public ScrollViewHalfHeight(Context context) {
        super(context);
    }

    public ScrollViewHalfHeight(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollViewHalfHeight(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int half = getResources().getDisplayMetrics().heightPixels / 2;
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int size = MeasureSpec.getSize(heightMeasureSpec);
        if (mode == MeasureSpec.UNSPECIFIED || size > half) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(half, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
