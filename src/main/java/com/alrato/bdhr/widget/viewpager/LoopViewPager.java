/*
 * A ViewPager that advances one page every three seconds once startAutoLoop is called, wrapping
 * from the last page back to the first. A posted Runnable does each step and reposts itself. A
 * touch pauses it and the end of a touch restarts the full delay. A gesture detector turns single
 * taps into page-index callbacks.
 */
package com.alrato.bdhr.widget.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * 自动轮播的 ViewPager：startAutoLoop() 后每 3 秒翻到下一页，最后一页之后回到第一页；
 * 手指按住时暂停，松开后继续。单击当前页回调 OnItemClickListener（参数为页下标）。
 */
public class LoopViewPager extends ViewPager {

    private static final long LOOP_DELAY = 3000;

    private OnItemClickListener mOnItemClickListener;
    /**
     * Set only by startAutoLoop and never cleared here. It decides whether the loop resumes after
     * a touch or after the view is reattached.
     */
    private boolean mLooping = false;
    private final GestureDetector mTapDetector;

    /**
     * With no adapter or fewer than two pages nothing moves, but the runnable still reschedules
     * itself while mLooping is set.
     */
    private final Runnable mLoopRunnable = new Runnable() {
        @Override
        public void run() {
            if (getAdapter() != null && getAdapter().getCount() > 1) {
                // Wraps around: with 4 pages, current item 3 gives (3 + 1) % 4 = 0.
                int next = (getCurrentItem() + 1) % getAdapter().getCount();
                setCurrentItem(next, true);
            }
            if (mLooping) {
                postDelayed(this, LOOP_DELAY);
            }
        }
    };

    public LoopViewPager(Context context) {
        this(context, null);
    }

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Taps are counted only when an adapter with at least one page is present; the callback
        // gets the current item, not the touched point.
        mTapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (mOnItemClickListener != null && getAdapter() != null && getAdapter().getCount() > 0) {
                    mOnItemClickListener.onItemClick(getCurrentItem());
                }
                return true;
            }
        });
    }

    /** 开始（或重新计时）自动轮播 */
    public void startAutoLoop() {
        mLooping = true;
        // Removing first keeps a single pending runnable, so repeated calls restart the delay
        // instead of stacking steps.
        removeCallbacks(mLoopRunnable);
        postDelayed(mLoopRunnable, LOOP_DELAY);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector is fed before children or the pager handle the event, so it sees every
        // touch, including swipes the pager consumes.
        mTapDetector.onTouchEvent(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A finger going down cancels the pending step, so no page turns while the user
                // holds or drags.
                removeCallbacks(mLoopRunnable);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // On release the loop restarts with a full three-second delay.
                if (mLooping) {
                    startAutoLoop();
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes a loop that was running when the view was detached.
        if (mLooping) {
            startAutoLoop();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the pending step so the runnable does not keep firing while the view is off
        // screen.
        removeCallbacks(mLoopRunnable);
        super.onDetachedFromWindow();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
