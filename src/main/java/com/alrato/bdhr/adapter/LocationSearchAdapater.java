/*
 * Feeds a list widget one text row per city entry, showing the city's name. getView inflates
 * location_search_item only when no recycled view is passed in, and it stores the found TextView
 * in a ViewHolder set as the view's tag. When a view is reused, it reads the holder back from the
 * tag instead of searching the layout again.
 */
package com.alrato.bdhr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.GetCityModel;

import java.util.List;

/**
 * 选择城市搜索适配器
 */

public class LocationSearchAdapater extends BaseAdapter {
    private Context mContext;
    private List<GetCityModel.CitysBean> list = null;

    public LocationSearchAdapater(Context mContext, List<GetCityModel.CitysBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getCount() {
        return this.list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so ids do not follow an item when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        GetCityModel.CitysBean mContent = list.get(position);
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.location_search_item, null);
            viewHolder.tvTitle = (TextView) convertView
                    .findViewById(R.id.tv_city_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tvTitle.setText(list.get(position).getName());
        return convertView;
    }

    /**
     * Caches the row's TextView so reused rows skip findViewById.
     */
    final static class ViewHolder {
        TextView tvTitle;
    }
}
