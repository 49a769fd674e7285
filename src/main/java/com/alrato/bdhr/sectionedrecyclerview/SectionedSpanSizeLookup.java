/*
 * Makes each section header span the whole row of a GridLayoutManager and every item take one
 * cell, using the adapter's header lookup, which reflects the table built on its last
 * getItemCount.
 */
package com.alrato.bdhr.sectionedrecyclerview;

import android.support.v7.widget.GridLayoutManager;

/**
 * 网格里让组头占满一整行，普通条目各占一格。
 */
public class SectionedSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    private SectionedRecyclerViewAdapter mAdapter;
    private GridLayoutManager mLayoutManager;

    public SectionedSpanSizeLookup(SectionedRecyclerViewAdapter adapter, GridLayoutManager layoutManager) {
        this.mAdapter = adapter;
        this.mLayoutManager = layoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        return mAdapter.isSectionHeaderPosition(position) ? mLayoutManager.getSpanCount() : 1;
    }
}
