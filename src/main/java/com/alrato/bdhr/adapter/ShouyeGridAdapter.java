/*
 * Supplies grid cells for TopItem menu entries to an AdapterView; each cell shows the entry's name
 * and an icon that Glide loads. getView inflates a cell only when no convertView is offered and
 * stores the looked-up children as a ViewHolder in the view's tag. Later calls read the holder
 * back from that tag and skip the lookups.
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
import com.alrato.bdhr.bean.TopItem;
import com.bumptech.glide.Glide;

import java.util.List;

public class ShouyeGridAdapter extends BaseAdapter {
	private Context mContext;
	private List<TopItem> menus;

	public ShouyeGridAdapter(Context mContext, List<TopItem> menus) {
		this.mContext = mContext;
		this.menus = menus;
	}

	@Override
	public int getCount() {
		// A null list reports zero cells, so the AdapterView never asks getView for a position.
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

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (menus == null) {
			return null;
		}

		ViewHolder holder = null;

		if (convertView == null) {
			holder = new ViewHolder();
			// Only new cells are inflated and tagged; a recycled cell keeps the holder attached
			// here when it was first made.
			convertView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
					R.layout.item_mainmenu, null);
			holder.tv_menu = (TextView) convertView.findViewById(R.id.tv_menu);
			holder.tv_num = (TextView) convertView.findViewById(R.id.tv_num);

			holder.iv_menu = (ImageView) convertView.findViewById(R.id.iv_menu);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}


		TopItem menu = menus.get(position);
		holder.tv_menu.setText(menu.getFuncName());

		// Loading into the same reused ImageView lets Glide replace the request made for that
		// view's earlier position.
		Glide.with(mContext).load(menu.getFuncIcon()).into(holder.iv_menu);



		return convertView;
	}

	public final class ViewHolder {
		public TextView tv_menu;
		public TextView tv_num;
		public ImageView iv_menu;
	}
}
