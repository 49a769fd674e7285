/*
 * Callback that receives the FlowTagLayout and a list of selected positions.
 */
package com.alrato.bdhr.tag;

import java.util.List;

/**
 * 标签选择的监听器，回调的选中标签的位置集体
 */
public interface OnTagSelectListener {
    void onItemSelect(FlowTagLayout parent, List<Integer> selectedList);
}
