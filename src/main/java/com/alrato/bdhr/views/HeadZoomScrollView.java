/*
 * Stretches a header view taller while the user keeps dragging down with the scroll already at the
 * top, then animates it back to its original height on release. onTouchEvent records the header's
 * height on the first touch, turns drag distance into a new height through setZoom, and calls
 * replyView on release to restore it. Scroll offsets are forwarded to an optional
 * OnScrollListener.
 */
package com.alrato.bdhr.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

/**
 * 头部可下拉放大的 ScrollView：在顶部继续下拉时把 zoomView 拉高，松手后回弹。
 */
public class HeadZoomScrollView extends ScrollView {

    /** 下拉距离与放大量的比例 */
    private static final float ZOOM_RATIO = 0.4f;
    /** 最多放大到原高度的倍数 */
    private static final float MAX_SCALE = 2f;

    private View mZoomView;
    private int mZoomViewHeight = 0;
    private float mFirstY = 0;
    private boolean mScaling = false;
    private OnScrollListener mOnScrollListener;

    public HeadZoomScrollView(Context context) {
        super(context);
    }

    public HeadZoomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeadZoomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setZoomView(View zoomView) {
        this.mZoomView = zoomView;
        // Reset so the next touch re-reads the new view's measured height.
        this.mZoomViewHeight = 0;
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.mOnScrollListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mZoomView != null) {
            // Read lazily because the view has no measured height until it has been laid out.
            if (mZoomViewHeight <= 0) {
                mZoomViewHeight = mZoomView.getMeasuredHeight();
            }
            switch (ev.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    // Pulling starts only at scroll position 0; each move before that re-anchors
                    // mFirstY, so the first move at the top yields a distance of 0.
                    if (!mScaling) {
                        if (getScrollY() == 0) {
                            mFirstY = ev.getY();
                        } else {
                            break;
                        }
                    }
                    // Example: an original height of 300 and a 200 px drag give 380; the cap of
                    // 600 is reached at a 750 px drag.
                    int distance = (int) ((ev.getY() - mFirstY) * ZOOM_RATIO);
                    // Dragging up, or a header not yet measured, falls through to normal
                    // scrolling.
                    if (distance < 0 || mZoomViewHeight <= 0) {
                        break;
                    }
                    mScaling = true;
                    setZoom(Math.min(mZoomViewHeight + distance, (int) (mZoomViewHeight * MAX_SCALE)));
                    // Consuming the move keeps the ScrollView from scrolling while the header
                    // stretches.
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (mScaling) {
                        mScaling = false;
                        replyView();
                    }
                    break;
            }
        }
        return super.onTouchEvent(ev);
    }

    private void setZoom(int height) {
        ViewGroup.LayoutParams lp = mZoomView.getLayoutParams();
        if (lp == null) {
            return;
        }
        lp.height = height;
        mZoomView.setLayoutParams(lp);
    }

    /** 回弹到原高度 */
    private void replyView() {
        ViewGroup.LayoutParams lp = mZoomView.getLayoutParams();
        if (lp == null) {
            return;
        }
        // Runs for 200 ms from the current height back to the recorded one.
        ValueAnimator anim = ValueAnimator.ofInt(lp.height, mZoomViewHeight).setDuration(200);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setZoom((Integer) animation.getAnimatedValue());
            }
        });
        anim.start();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollListener != null) {
            mOnScrollListener.onScroll(l, t, oldl, oldt);
        }
    }

    public interface OnScrollListener {
        void onScroll(int l, int t, int oldl, int oldt);
    }
}
