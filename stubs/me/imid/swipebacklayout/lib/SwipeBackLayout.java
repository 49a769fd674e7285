// Stand-in for SwipeBackLayout's me.imid.swipebacklayout.lib.SwipeBackLayout (library not served); written from the
// app's BaseActivity calls.
package me.imid.swipebacklayout.lib;

import android.app.Activity;
import android.content.Context;
import android.support.v4.widget.ViewDragHelper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 包住 Activity 的内容；从左边缘（edgeSize 像素内）按下向右拖，内容跟手移动，
 * 松手时超过三分之一宽度或快速右滑则滑出并结束 Activity，否则弹回。
 */
public class SwipeBackLayout extends FrameLayout {
    /**
     * Only the left edge is defined and honoured here; the library also offers right-edge,
     * bottom-edge and all-edge tracking.
     */
    public static final int EDGE_LEFT = ViewDragHelper.EDGE_LEFT;

    private final ViewDragHelper mDragHelper;
    private Activity mActivity;
    private View mContent;
    private boolean mEnable = true;
    private int mEdgeFlags = EDGE_LEFT;
    private int mEdgeSize;
    private boolean mFromEdge;
    private boolean mFinishing;

    /**
     * No shadow or scrim is drawn beside the sliding content, unlike the library, which paints
     * both while dragging.
     */
    public SwipeBackLayout(Context context) {
        super(context);
        mEdgeSize = (int) (20 * context.getResources().getDisplayMetrics().density);
        mDragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return child == mContent && mFromEdge;
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return getWidth();
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                return Math.max(0, Math.min(left, getWidth()));
            }

            @Override
            public void onViewReleased(View child, float xvel, float yvel) {
                boolean out = child.getLeft() > getWidth() / 3 || xvel > mDragHelper.getMinVelocity() * 10;
                mFinishing = out;
                mDragHelper.settleCapturedViewAt(out ? getWidth() : 0, 0);
                invalidate();
            }

            @Override
            public void onViewDragStateChanged(int state) {
                if (state == ViewDragHelper.STATE_IDLE && mFinishing && mActivity != null && !mActivity.isFinishing()) {
                    mActivity.finish();
                    mActivity.overridePendingTransition(0, 0);
                }
            }
        });
    }

    public void setEnableGesture(boolean enable) {
        mEnable = enable;
    }

    /** 取 EDGE_LEFT 等标志；不含 EDGE_LEFT 时不响应 */
    public void setEdgeTrackingEnabled(int edgeFlags) {
        mEdgeFlags = edgeFlags;
    }

    public void setEdgeSize(int size) {
        mEdgeSize = size;
    }

    /** 把 Activity 窗口里原有的内容移进本布局，本布局放回窗口 */
    public void attachToActivity(Activity activity) {
        mActivity = activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View content = decor.getChildAt(0);
        decor.removeView(content);
        addView(content);
        mContent = content;
        decor.addView(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mEnable || mContent == null || (mEdgeFlags & EDGE_LEFT) == 0) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mFromEdge = ev.getX() <= mEdgeSize;
        }
        try {
            return mDragHelper.shouldInterceptTouchEvent(ev);
        } catch (RuntimeException e) { // 多指切换时 ViewDragHelper 可能越界
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mEnable || mContent == null) {
            return false;
        }
        mDragHelper.processTouchEvent(ev);
        return true;
    }

    @Override
    public void computeScroll() {
        if (mDragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }
}
