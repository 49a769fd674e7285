/*
 * Base for list headers built around one entity of type T. Subclasses implement getView to inflate
 * their layout from the entity and attach it to the given ListView. fillView skips missing data,
 * while fillViewWithNoData always builds. Both store the entity in mEntity before calling getView.
 */
package com.alrato.bdhr.views;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.ListView;

import java.util.List;

/**
 * 列表头部视图的基类：子类在 getView 里 inflate 自己的布局并 addHeaderView 到 ListView。
 */
public abstract class AbsHeaderView<T> {

    protected Activity mActivity;
    protected LayoutInflater mInflate;
    protected T mEntity;

    public AbsHeaderView(Activity activity) {
        this.mActivity = activity;
        this.mInflate = LayoutInflater.from(activity);
    }

    /**
     * 有数据时才添加头部：null 或空 List 时什么也不做并返回 false。
     */
    public boolean fillView(T t, ListView listView) {
        if (t == null) {
            return false;
        }
        // Only List values get the size check; any other non-null T, even an empty collection or
        // array, still gets a header.
        if (t instanceof List && ((List) t).size() == 0) {
            return false;
        }
        this.mEntity = t;
        getView(t, listView);
        return true;
    }

    /**
     * 不论有没有数据都添加头部（数据稍后由网络填充）。
     */
    public boolean fillViewWithNoData(T t, ListView listView) {
        this.mEntity = t;
        getView(t, listView);
        return true;
    }

    protected abstract void getView(T t, ListView listView);
}
