/*
 * Single-method callback that answers whether a given position counts as selected.
 */
package com.alrato.bdhr.tag;

/**
 * 初始化默认选中的代理，便于扩展
 */
public interface OnInitSelectedPosition {
    boolean isSelectedPosition(int position);
}
