/*
 * Lays out visible children left to right in one row, with each child after the first pulled left
 * by a third of its own measured width. onMeasure and onLayout do the same arithmetic, so the
 * measured width matches where the children end up. Children are drawn in index order, so each
 * later child covers part of the one before it. Example: three 60px children give 60 + 40 + 40 =
 * 140px of content, placed at x = 0, 40 and 80.
 */
package com.alrato.bdhr.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 头像堆叠：子 View 横向排成一行，后一个压住前一个的 1/3。
 */
public class PileLayout extends ViewGroup {

    public PileLayout(Context context) {
        super(context);
    }

    public PileLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PileLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private int overlap(View child) {
        // The overlap comes from the later child's own width, not from the child it covers.
        return child.getMeasuredWidth() / 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0, height = 0;
        boolean first = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // An UNSPECIFIED width lets each child take its natural width, whatever the parent's
            // width limit is.
            measureChild(child, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightMeasureSpec);
            // The first visible child is not shifted, so the row's width is not reduced for it.
            width += child.getMeasuredWidth() - (first ? 0 : overlap(child));
            height = Math.max(height, child.getMeasuredHeight());
            first = false;
        }
        setMeasuredDimension(
                resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = getPaddingLeft();
        boolean first = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (!first) {
                x -= overlap(child);
            }
            int top = getPaddingTop();
            // Every child is aligned to the top padding. Shorter children are not centred
            // vertically.
            child.layout(x, top, x + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += child.getMeasuredWidth();
            first = false;
        }
    }
}
