/*
 * Adds no behaviour of its own: each constructor passes its arguments unchanged to WrapGridView,
 * so all sizing and scrolling behaviour comes from that parent class.
 */
package com.alrato.bdhr.views;

import android.content.Context;
import android.util.AttributeSet;

import com.alrato.bdhr.widget.WrapGridView;

/**
 * 放在列表头部里的 GridView：不滚动，高度展开到全部条目（与 WrapGridView 相同）。
 */
public class MyGridView extends WrapGridView {

    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
