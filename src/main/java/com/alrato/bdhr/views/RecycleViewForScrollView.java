/*
 * Turns off nested scrolling and measures with a very large AT_MOST height. The RecyclerView
 * therefore lays out all its items at full content height and leaves scrolling to the enclosing
 * ScrollView.
 */
package com.alrato.bdhr.views;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 放在 ScrollView 里的 RecyclerView：不自己滚动，高度展开到全部内容。
 */
public class RecycleViewForScrollView extends RecyclerView {

    public RecycleViewForScrollView(Context context) {
        this(context, null);
    }

    public RecycleViewForScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecycleViewForScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setNestedScrollingEnabled(false);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // MeasureSpec stores the mode in the top two bits, so the size must fit in 30 bits.
        // Integer.MAX_VALUE >> 2 is a large size that still fits.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
