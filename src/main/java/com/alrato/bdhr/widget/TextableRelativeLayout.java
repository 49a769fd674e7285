/*
 * A RelativeLayout subclass with no behaviour of its own: each of its three constructors passes
 * straight to the parent, so it can be inflated from XML with or without a default style
 * attribute.
 */
package com.alrato.bdhr.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * ModifiableLineLayout 一行的根布局（标签、文字、输入框、编辑按钮都在里面）。
 */
public class TextableRelativeLayout extends RelativeLayout {

    public TextableRelativeLayout(Context context) {
        super(context);
    }

    public TextableRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextableRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
