/*
 * Caches a list row's child views by id, so each id is looked up with findViewById once per row,
 * and offers a chained text setter. The constructor stores the holder in the row's tag, which is
 * how HelperAdapter finds it again when the row is reused.
 */
package com.alrato.bdhr.afeita.tools.listadapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * 列表行的控件缓存，随行 View 一起复用（存在 View 的 tag 里）
 */
public class ViewHolder {

    private final View mConvertView;
    private final SparseArray<View> mViews = new SparseArray<>();

    ViewHolder(View convertView) {
        mConvertView = convertView;
        convertView.setTag(this);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            // A missing id is stored as null, but the null check above means the lookup simply
            // repeats on the next call.
            mViews.put(viewId, view);
        }
        return (V) view;
    }

    /** 设置行里某个 TextView 的文字；null 显示为空 */
    public ViewHolder setTextView(int viewId, String text) {
        TextView textView = getView(viewId);
        if (textView != null) {
            textView.setText(text == null ? "" : text);
        }
        return this;
    }
}
