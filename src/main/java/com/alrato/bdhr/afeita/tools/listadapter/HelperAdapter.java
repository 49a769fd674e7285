/*
 * Base ListView adapter that inflates one row layout per row and delegates binding to a subclass.
 * getView either inflates a new row with a fresh ViewHolder or takes the holder back out of a
 * recycled row's tag, then calls inflateViewData with the position. The list is kept by reference,
 * so changes made to it elsewhere show up in getCount and getItem.
 */
package com.alrato.bdhr.afeita.tools.listadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 单一布局的 ListView 适配器：子类在 inflateViewData 里用 ViewHolder 填一行
 */
public abstract class HelperAdapter<T> extends BaseAdapter {

    protected final Context mContext;
    protected final List<T> mList;
    private final int mLayoutRes;
    private final LayoutInflater mInflater;

    public HelperAdapter(Context context, int layoutRes, List<T> list) {
        mContext = context;
        mLayoutRes = layoutRes;
        mList = list;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView asks for no rows.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public T getItem(int position) {
        // Unlike getCount this has no null check, so it throws on a null list or on a position
        // outside the range getCount reports.
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view whose tag is not a ViewHolder is treated like no view at all, and a
        // fresh row is inflated instead.
        if (convertView == null || !(convertView.getTag() instanceof ViewHolder)) {
            // attachToRoot is false so the ListView adds the row itself, while parent still
            // supplies the layout params.
            convertView = mInflater.inflate(mLayoutRes, parent, false);
            holder = new ViewHolder(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        inflateViewData(holder, position);
        return convertView;
    }

    protected abstract void inflateViewData(ViewHolder holder, int position);
}
