/*
 * Fills a grid of city names from a list of strings and marks one cell as selected. posi holds the
 * selected index, with -1 meaning none, and setSelection updates it and redraws the grid. Each
 * getView call reuses the cell's cached TextView through the view tag.
 */
package com.alrato.bdhr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alrato.bdhr.R;

import java.util.List;

/**
 * 类说明：初始化数据的适配器
 */
public class GetAllCityAdapter extends BaseAdapter {

    private Context mContext;

    private boolean isSelect = true;

    private int selected = -1; // 没有选项被选中

    private boolean flag = false;
    private List<String> hotCity;
    private int posi;

    public GetAllCityAdapter(Context context,List<String> hotCity,int posi) {
        this.mContext = context;
        this.hotCity=hotCity;
        this.posi=posi;
    }

    public void setSelection(int position) {
        selected = position;
        posi = position;

        notifyDataSetChanged();// 更新界面
    }

    @Override
    public int getCount() {
        return hotCity.size();// 数据集合的数量
    }

    @Override
    public Object getItem(int position) {
        return hotCity.get(position); // 数据集合中的数据
    }

    @Override
    public long getItemId(int position) {
        return position; // positon 脚标
    }

    private class ViewHolder{
        TextView city;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.gridview_item,null);
            holder.city = (TextView) convertView.findViewById(R.id.tv_city);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // flag alternates between calls. A request for position 0 while flag is false sets flag
        // and returns the view without filling it. Every other call clears flag and fills the row,
        // so a second request for position 0 in a row does get filled.
        if(position ==0 &&! flag){
            flag=true;
        }else {
            flag=false;
        }

        if (!flag) {
            String title = hotCity.get(position);
            holder.city.setText(title);

            if (posi != -1 && posi == position) { // 是默认值，即被选中的状态
                // For the selected index the current selected state is flipped rather than set, so
                // the result depends on what the view showed before.
                if (holder.city.isSelected()) {
                    holder.city.setSelected(false);
                } else {
                    holder.city.setSelected(true);
                }
            } else if (posi == -1 || posi != position) {
                holder.city.setSelected(false);//设置非选中状态
            }
        }
        return convertView;
    }

}
