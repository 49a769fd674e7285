/*
 * Closes any open SwipeItemLayout when a new touch lands on a different row, and again when the
 * list itself starts being dragged. Touch-downs are only observed here; whether to intercept is
 * still left to RecyclerView.
 */
package com.alrato.bdhr.swipe;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 承载 SwipeItemLayout 列表项的 RecyclerView：手指按下时，若按在别处，先合上已打开的项。
 */
public class SwipeMenuRecyclerView extends RecyclerView {

    public SwipeMenuRecyclerView(Context context) {
        super(context);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            View child = findChildViewUnder(e.getX(), e.getY());
            // The touched row's swipe layout is passed as the exception, so that row stays open
            // and handles its own press. A press on empty space passes null, which closes whatever
            // is open.
            SwipeItemLayout.closeOpened(findSwipe(child));
        }
        return super.onInterceptTouchEvent(e);
    }

    /** 按下的那一项里的 SwipeItemLayout（可能就是项本身） */
    private static SwipeItemLayout findSwipe(View view) {
        if (view == null || view instanceof SwipeItemLayout) {
            return (SwipeItemLayout) view;
        }
        // Rows that wrap the swipe layout are searched by the swipe_layout id. Any other view
        // found there gives null.
        View swipe = view.findViewById(com.alrato.bdhr.R.id.swipe_layout);
        return swipe instanceof SwipeItemLayout ? (SwipeItemLayout) swipe : null;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_DRAGGING) {
            // Once the list scrolls, no item is exempt.
            SwipeItemLayout.closeOpened(null);
        }
    }
}
