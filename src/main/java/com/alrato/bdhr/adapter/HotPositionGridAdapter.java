/*
 * Backs a grid of hot position names taken from DictType.Children items. The list starts null and
 * is supplied through setList. Each getView call reuses the cell's cached TextView through the
 * view tag and shows the item's name.
 */
package com.alrato.bdhr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.DictType;

import java.util.List;

public class HotPositionGridAdapter extends BaseAdapter {
    private Context mContext;
    private List<DictType.Children> list;

    public List<DictType.Children> getList() {
        return list;
    }

    /**
     * Only replaces the list; the caller must call notifyDataSetChanged for the grid to show it.
     */
    public void setList(List<DictType.Children> list) {
        this.list = list;
    }

    public HotPositionGridAdapter(Context context) {
        this.mContext = context;
    }

    public int getCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (list == null)//如果集合没有数据
            return null;

        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();

            // The inflater comes from the system service; a new cell is built only when no
            // recycled view is offered, and its holder is stored as the tag.
            convertView = ((LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.hot_position_grid_item, null);
            holder.name = (TextView) convertView.findViewById(R.id.tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        DictType.Children item = list.get(position);
        holder.name.setText(item.getName());
        return convertView;
    }

    public final class ViewHolder {
        public TextView name;
    }
}
