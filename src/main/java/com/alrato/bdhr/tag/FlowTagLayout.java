/*
 * Adds nothing to FlowLayout. Each constructor forwards to the matching parent constructor, so
 * layout and click handling are entirely the parent's.
 */
package com.alrato.bdhr.tag;

import android.content.Context;
import android.util.AttributeSet;

import com.alrato.bdhr.views.FlowLayout;

/**
 * 标签流式布局（本包监听器接口的参数类型）；排版与点击沿用 views.FlowLayout。
 */
public class FlowTagLayout extends FlowLayout {

    public FlowTagLayout(Context context) {
        super(context);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowTagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
