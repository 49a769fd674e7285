/*
 * Feeds a grid of cards from a CardBean list and can collapse it to the first four entries or show
 * all of them. Each cell shows the card name and an image. A card with an image path loads that
 * path, falls back to getImg on error, and shows an extra marker icon. A card without one loads
 * getImg and hides the marker.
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
import com.alrato.bdhr.bean.CardBean;
import com.bumptech.glide.Glide;

import java.util.List;

public class CardGridAdapter extends BaseAdapter {
	private Context mContext;
	private List<CardBean> menus;
	/**
	 * Starts collapsed, so a new adapter shows at most four cards until setShowAll(true) is
	 * called.
	 */
	private boolean isShowAll = false;

	public CardGridAdapter(Context mContext, List<CardBean> menus) {
		this.mContext = mContext;
		this.menus = menus;
	}

	public boolean isShowAll() {
		return isShowAll;
	}

	/**
	 * Changing this only affects the next getCount call, so the grid must be refreshed before it
	 * shows more or fewer cells.
	 */
	public void setShowAll(boolean showAll) {
		isShowAll = showAll;
	}

	@Override
	public int getCount() {
		// When collapsed, the count is capped at four, or at the list size if that is smaller.
		return menus == null ? 0 : isShowAll ? menus.size() : Math.min(4, menus.size());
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

		// New cells are inflated once and their child views cached in the tag. Recycled cells
		// reuse the cached holder instead of calling findViewById again.
		if (convertView == null) {
			holder = new ViewHolder();
			LayoutInflater inflater = (LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.card_item_layout, null);

			holder.tv_menu = convertView.findViewById(R.id.tv_menu);
			holder.iv_menu = convertView.findViewById(R.id.iv_menu);
			holder.iv_yichuan=convertView.findViewById(R.id.iv_yichuan);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		CardBean bean = menus.get(position);
		holder.tv_menu.setText(bean.getName());
		System.out.println("bean.getName()---------"+bean.getName()+"    bean.getImagePath()------------------->"+bean.getImagePath());
		// A non-null image path selects the remote image with the local fallback and a visible
		// marker. Otherwise the marker is hidden, so recycled cells do not keep a stale icon.
		if (bean.getImagePath() != null) {

			Glide.with(mContext).load(bean.getImagePath()).error(bean.getImg()).into(holder.iv_menu);
			holder.iv_yichuan.setVisibility(View.VISIBLE);
		}else{
			Glide.with(mContext).load(bean.getImg()).into(holder.iv_menu);
			holder.iv_yichuan.setVisibility(View.GONE);
		}
		return convertView;
	}

	public final class ViewHolder {
		public ImageView iv_menu,iv_yichuan;
		public TextView tv_menu;
	}



}
