/*
 * Lays out its first child at full width and the remaining children side by side to its right,
 * then scrolls its own content horizontally so that dragging left reveals them. The scroll range
 * is the summed width of the visible trailing children. onInterceptTouchEvent decides when a touch
 * becomes a horizontal drag and takes it from the children. onTouchEvent follows the finger with
 * scrollTo and on release snaps open or closed through smoothTo, whose Scroller animation is
 * advanced in computeScroll. A static weak reference remembers the open item, so pressing another
 * item or elsewhere in the list closes it through closeOpened.
 */
package com.alrato.bdhr.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import java.lang.ref.WeakReference;

/**
 * 左滑露出菜单的列表项：第一个子 View 是内容（占满宽度），其余子 View 依次排在它右边作菜单
 * （如“删除”）。横向拖动时跟手滚动，松手后按拖过一半与否打开或合上；close() 合上。
 */
public class SwipeItemLayout extends ViewGroup {

    private final Scroller mScroller;
    private final int mTouchSlop;
    /**
     * mDownX and mDownY hold the press position used for slop checks. mLastX is the previous move
     * position, used for incremental scrolling.
     */
    private float mDownX, mDownY, mLastX;
    private boolean mDragging;
    /**
     * Marks an up event that only closed an open item, so the tap is not also delivered as a
     * click.
     */
    private boolean mSwallow;
    /** 当前打开着的项（同一时间只开一个） */
    private static WeakReference<SwipeItemLayout> sOpened;

    public SwipeItemLayout(Context context) {
        this(context, null);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new Scroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** 菜单总宽度 = 可滑动的最大距离 */
    private int menuWidth() {
        int w = 0;
        // Starts at index 1 because child 0 is the content. GONE menus add no width, which matches
        // onLayout skipping them.
        for (int i = 1; i < getChildCount(); i++) {
            if (getChildAt(i).getVisibility() != GONE) {
                w += getChildAt(i).getMeasuredWidth();
            }
        }
        return w;
    }

    public boolean isOpen() {
        // Any positive scroll counts as open, including a partial drag.
        return getScrollX() > 0;
    }

    public void open() {
        smoothTo(menuWidth());
    }

    public void close() {
        smoothTo(0);
    }

    /** 关闭当前打开着的那一项（除了 except） */
    static void closeOpened(SwipeItemLayout except) {
        SwipeItemLayout opened = sOpened == null ? null : sOpened.get();
        if (opened != null && opened != except) {
            opened.close();
        }
    }

    private void smoothTo(int x) {
        mScroller.abortAnimation();
        // Animates from the current scroll to x over 200 ms. For example, at 40 px scroll with a
        // 160 px menu, open() starts a scroll of +120.
        mScroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 200);
        // The shared open item is updated before the animation finishes. A target above 0
        // registers this item, and closing clears the reference only if it still points here, so
        // closing a stale item cannot unregister a newer open one.
        if (x > 0) {
            sOpened = new WeakReference<>(this);
        } else if (sOpened != null && sOpened.get() == this) {
            sOpened = null;
        }
        invalidate();
    }

    @Override
    public void computeScroll() {
        // Each frame applies the Scroller's current offset and requests another draw until
        // computeScrollOffset reports the animation done.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            postInvalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        if (getChildCount() > 0) {
            View content = getChildAt(0);
            LayoutParams lp = content.getLayoutParams();
            // The content is forced to an exact width: its own positive layout width, or else the
            // full width given by the parent. Its height follows its layout params.
            int cw = lp.width > 0 ? lp.width : width;
            content.measure(MeasureSpec.makeMeasureSpec(cw, MeasureSpec.EXACTLY),
                    getChildMeasureSpec(heightMeasureSpec, 0, lp.height));
            height = content.getMeasuredHeight();
        }
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            LayoutParams lp = menu.getLayoutParams();
            // Menu items use their fixed width if one is set, otherwise they are measured
            // unconstrained to wrap their content. Each is stretched to the content's height.
            int ws = lp.width > 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            menu.measure(ws, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // The content takes this view's full width regardless of its measured width, so the
            // menus start just past the right edge and are hidden at scroll 0.
            int w = i == 0 ? getWidth() : child.getMeasuredWidth();
            child.layout(x, 0, x + w, child.getMeasuredHeight());
            x += w;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                mSwallow = false;
                // Pressing this item closes any other open item. A running open or close animation
                // is stopped so the drag starts from the current position.
                closeOpened(this);
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX, dy = ev.getY() - mDownY;
                // Intercepts only once horizontal travel exceeds the touch slop and also beats
                // vertical travel, so vertical list scrolling still reaches the parent. For
                // example, with slop 8, dx 12 and dy 5 intercept, while dx 12 and dy 20 do not.
                if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                    mDragging = true;
                    // Keeps the parent list from intercepting the rest of this gesture.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // 打开状态下点在内容上：合上并吃掉这次点击
                if (isOpen() && !mDragging && ev.getX() < getWidth() - getScrollX()) {
                    mSwallow = true;
                    close();
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDragging = false;
                mSwallow = false;
                // Passing the down to the base class keeps normal press and click handling for
                // taps on the item. Returning true claims the gesture.
                super.onTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Unlike interception, only horizontal distance decides the drag here.
                if (!mDragging && Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    // 开始拖动后不再算作点击
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (mDragging) {
                    // Scrolls by the finger's movement since the last event, and moving left
                    // increases the scroll. The result is clamped to 0..menuWidth. For example,
                    // scroll 100 with the last x at 500 and the current x at 470 gives 130.
                    int x = (int) (getScrollX() + mLastX - ev.getX());
                    scrollTo(Math.max(0, Math.min(menuWidth(), x)), 0);
                } else {
                    super.onTouchEvent(ev);
                }
                mLastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    // Snaps at the halfway point. With a 200 px menu, a release at scroll 101
                    // opens and a release at 100 closes.
                    if (getScrollX() > menuWidth() / 2) {
                        open();
                    } else {
                        close();
                    }
                } else if (!mSwallow) {
                    super.onTouchEvent(ev);
                }
                mDragging = false;
                mSwallow = false;
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
