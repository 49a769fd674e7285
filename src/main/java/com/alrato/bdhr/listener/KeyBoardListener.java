package com.alrato.bdhr.listener;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 全屏/沉浸式页面里 adjustResize 不起作用，软键盘会盖住 WebView 的输入框。
 * init() 之后监听布局变化：键盘弹出时把内容区高度改为可见区域高度，收起时恢复。
 */
public class KeyBoardListener {

    private final Activity mActivity;
    private View mChild;
    private int mUsableHeightPrevious;
    private int mOriginalHeight = ViewGroup.LayoutParams.MATCH_PARENT;

    public KeyBoardListener(Activity activity) {
        mActivity = activity;
    }

    public void init() {
        FrameLayout content = (FrameLayout) mActivity.findViewById(android.R.id.content);
        if (content == null || content.getChildCount() == 0) {
            return;
        }
        mChild = content.getChildAt(0);
        if (mChild.getLayoutParams() != null) {
            mOriginalHeight = mChild.getLayoutParams().height;
        }
        mChild.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                resizeChild();
            }
        });
    }

    private void resizeChild() {
        Rect r = new Rect();
        mChild.getWindowVisibleDisplayFrame(r);
        int usableHeight = r.bottom;
        if (usableHeight == mUsableHeightPrevious || mChild.getLayoutParams() == null) {
            return;
        }
        int fullHeight = mChild.getRootView().getHeight();
        int hidden = fullHeight - usableHeight;
        // 被遮住超过 1/4 屏认为是软键盘弹出
        if (fullHeight > 0 && hidden > fullHeight / 4) {
            mChild.getLayoutParams().height = usableHeight;
        } else {
            mChild.getLayoutParams().height = mOriginalHeight;
        }
        mChild.requestLayout();
        mUsableHeightPrevious = usableHeight;
    }
}
