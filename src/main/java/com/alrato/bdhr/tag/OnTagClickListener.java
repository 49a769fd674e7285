/*
 * Callback that receives the FlowTagLayout, the clicked view and its position.
 */
package com.alrato.bdhr.tag;

import android.view.View;

/**
 * 标签点击的监听器
 */
public interface OnTagClickListener {
    void onItemClick(FlowTagLayout parent, View view, int position);
}
