/*
 * Maps flat adapter positions to (section, position in section) pairs using two parallel arrays
 * built in setupIndices. getItemCount rebuilds the arrays from getSectionCount and
 * getItemCountForSection. getItemViewType, onCreateViewHolder and onBindViewHolder read them to
 * route each position to the header hooks or the item hooks.
 */
package com.alrato.bdhr.sectionedrecyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * 分组列表适配器基类：每组一个组头，后面跟该组的条目。子类只按“第几组、组内第几个”提供数据，
 * 平铺位置和（组, 组内位置）的换算在这里完成。换算表在 getItemCount 时按当前数据重建，
 * 所以数据改动后照常 notifyDataSetChanged 即可。
 */
public abstract class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected static final int TYPE_SECTION_HEADER = -1;
    protected static final int TYPE_ITEM = -2;

    /** 平铺位置 -> 所在组；-> 组内位置（组头为 -1）。 */
    private int[] mSectionForPosition = new int[0];
    private int[] mPositionInSection = new int[0];

    protected abstract int getSectionCount();

    protected abstract int getItemCountForSection(int section);

    protected abstract RecyclerView.ViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent);

    protected abstract RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent);

    protected abstract void onBindSectionHeaderViewHolder(RecyclerView.ViewHolder holder, int section);

    protected abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int section, int position);

    /**
     * Two sections with 2 and 0 items give count 4, mSectionForPosition [0,0,0,1] and
     * mPositionInSection [-1,0,1,-1]. getItemCountForSection is called twice per section and must
     * return the same value both times, or the second pass no longer fits the arrays sized by the
     * first.
     */
    private int setupIndices() {
        int count = 0;
        int sections = getSectionCount();
        for (int s = 0; s < sections; s++) {
            count += 1 + getItemCountForSection(s);
        }
        // The arrays are reallocated only when the total changes; otherwise they are overwritten
        // in place.
        if (mSectionForPosition.length != count) {
            mSectionForPosition = new int[count];
            mPositionInSection = new int[count];
        }
        int index = 0;
        for (int s = 0; s < sections; s++) {
            mSectionForPosition[index] = s;
            mPositionInSection[index++] = -1;
            int items = getItemCountForSection(s);
            for (int i = 0; i < items; i++) {
                mSectionForPosition[index] = s;
                mPositionInSection[index++] = i;
            }
        }
        return count;
    }

    @Override
    public int getItemCount() {
        return setupIndices();
    }

    /**
     * Checked against the bounds of the last built table, so a position outside it counts as an
     * item rather than throwing.
     */
    public boolean isSectionHeaderPosition(int position) {
        return position >= 0 && position < mPositionInSection.length && mPositionInSection[position] == -1;
    }

    @Override
    public int getItemViewType(int position) {
        return isSectionHeaderPosition(position) ? TYPE_SECTION_HEADER : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == TYPE_SECTION_HEADER ? onCreateSectionHeaderViewHolder(parent) : onCreateItemViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isSectionHeaderPosition(position)) {
            onBindSectionHeaderViewHolder(holder, mSectionForPosition[position]);
        } else {
            onBindItemViewHolder(holder, mSectionForPosition[position], mPositionInSection[position]);
        }
    }
}
