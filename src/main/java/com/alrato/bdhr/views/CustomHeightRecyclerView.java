/*
 * A RecyclerView whose height follows its content but never exceeds a pixel limit set through
 * setViewHeight. A limit of 0 leaves the parent's height spec untouched.
 */
package com.alrato.bdhr.views;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 高度随内容、但不超过 setViewHeight 给定的最大值（筛选面板里的列表）。
 */
public class CustomHeightRecyclerView extends RecyclerView {

    private int mMaxHeight = 0;

    public CustomHeightRecyclerView(Context context) {
        super(context);
    }

    public CustomHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * @param height 最大高度（px），0 表示不限制
     */
    public void setViewHeight(int height) {
        this.mMaxHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (mMaxHeight > 0) {
            // This replaces the parent's spec outright. With a limit of 600, even an EXACTLY 800
            // spec measures at most 600, and the list scrolls beyond that.
            heightSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
