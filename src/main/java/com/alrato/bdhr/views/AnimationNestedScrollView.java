/*
 * Reports scrolling to one listener. Each scroll change passes the new vertical offset and a
 * scrolling signal. It also re-arms a delayed runnable, so the stop signal fires only after 100ms
 * pass with no further scroll change. A pending stop is removed when the view is detached from its
 * window.
 */
package com.alrato.bdhr.views;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * 带滚动回调的 NestedScrollView：滚动时报告当前 scrollY 与“滚动中”，停下 100ms 后报告“停止”。
 */
public class AnimationNestedScrollView extends NestedScrollView {

    private static final long STOP_DELAY = 100;

    private OnAnimationScrollChangeListener mListener;

    private final Runnable mStopRunnable = new Runnable() {
        @Override
        public void run() {
            if (mListener != null) {
                mListener.onScrollStop();
            }
        }
    };

    public AnimationNestedScrollView(Context context) {
        super(context);
    }

    public AnimationNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimationNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnAnimationScrollListener(OnAnimationScrollChangeListener listener) {
        this.mListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Without a listener nothing is reported or posted, so a listener set mid-scroll starts
        // hearing from the next change.
        if (mListener == null) {
            return;
        }
        mListener.onScrollChanged(t);
        mListener.onScrolling();
        // Removing before re-posting debounces the stop: changes at 0, 40 and 90ms give a single
        // onScrollStop near 190ms.
        removeCallbacks(mStopRunnable);
        postDelayed(mStopRunnable, STOP_DELAY);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops a pending stop so the listener is not called after the view has left the window.
        removeCallbacks(mStopRunnable);
        super.onDetachedFromWindow();
    }

    public interface OnAnimationScrollChangeListener {
        /**
         * Receives the t argument of onScrollChanged, widened to float.
         */
        void onScrollChanged(float scrollY);

        void onScrolling();

        void onScrollStop();
    }
}
