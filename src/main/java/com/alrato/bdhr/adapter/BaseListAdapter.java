/*
 * Base for ListView adapters backed by an in-memory list: it holds the context, an inflater and
 * the data, and answers getCount, getItem and getItemId from that list, leaving getView to
 * subclasses.
 */
package com.alrato.bdhr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView 适配器基类：持有数据列表和 LayoutInflater，子类只需实现 getView。
 * clearAll/addALL 只改数据，不刷新界面；改完后由子类或调用方 notifyDataSetChanged。
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    protected Context mContext;
    protected LayoutInflater mInflater;
    /**
     * Starts empty, so getCount returns 0 until addALL is called.
     */
    protected List<T> mDatas = new ArrayList<>();

    public BaseListAdapter(Context context) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
    }

    public void clearAll() {
        mDatas.clear();
    }

    /**
     * null 或空列表什么都不加。
     */
    public void addALL(List<T> list) {
        if (list != null) {
            mDatas.addAll(list);
        }
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an item's id changes when items before it are removed
        // or inserted.
        return position;
    }
}
