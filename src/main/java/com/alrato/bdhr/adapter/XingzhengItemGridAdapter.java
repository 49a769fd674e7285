/*
 * Supplies icon-and-label cells for a grid from a list of XingzhengItemGridItem entries, reusing
 * recycled cell views through a holder kept in each view's tag. A null list yields a count of
 * zero, so the grid asks for no cells.
 */
package com.alrato.bdhr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.XingzhengItemGridItem;

import java.util.List;

public class XingzhengItemGridAdapter extends BaseAdapter {

    private Context mContext;

    /**
     * May be null, in which case getCount reports zero cells.
     */
    private List<XingzhengItemGridItem> menus;

    public XingzhengItemGridAdapter(Context context, List<XingzhengItemGridItem> menus) {

        this.mContext = context;

        this.menus = menus;
    }

    @Override
    public int getCount() {

        return menus == null ? 0 : menus.size();
    }

    @Override
    public Object getItem(int position) {

        return menus.get(position);
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    public final class ViewHolder {

        public TextView tv_menu;
        public ImageView iv_menu;
    }

    /**
     * 获得item布局
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (null == menus) {

            return null;
        }
        final ViewHolder viewHolder;
        // A cell is inflated only when no recycled view is offered; its holder is stored as the
        // view's tag so later calls with that view skip the lookups.
        if (convertView == null) {

            viewHolder = new ViewHolder();

            convertView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.xingzheng_item_item, null);
            viewHolder.tv_menu = convertView.findViewById(R.id.tv_menu);
            viewHolder.iv_menu = convertView.findViewById(R.id.iv_menu);
            convertView.setTag(viewHolder);

        } else {

            viewHolder = (ViewHolder) convertView.getTag();
        }

        XingzhengItemGridItem menu = menus.get(position);

        viewHolder.tv_menu.setText(menu.getTitle());
        // getImg must return a drawable resource id, since it is passed directly to
        // setImageResource.
        viewHolder.iv_menu.setImageResource(menu.getImg());
        return convertView;
    }
}
