/*
 * Backs a ListView of cities grouped by their first spell. getSectionForPosition maps a row to the
 * upper-cased first char of that spell. getPositionForSection finds the first row with that char,
 * and getView shows the header only on that first row. The headers come out right only when the
 * list is already sorted, so that each letter's rows sit together.
 */
package com.alrato.bdhr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.GetCityModel;

import java.util.List;

public class SortAdapter extends BaseAdapter implements SectionIndexer {
	private List<GetCityModel.CitysBean> list = null;
	private Context mContext;

	public SortAdapter(Context mContext, List<GetCityModel.CitysBean> list) {
		this.mContext = mContext;
		this.list = list;
	}

	/**
	 * 当ListView数据发生变化时,调用此方法来更新ListView
	 * 
	 * @param list
	 */
	public void updateListView(List<GetCityModel.CitysBean> list) {
		// Replaces the list reference and redraws. The passed list is used directly.
		this.list = list;
		notifyDataSetChanged();
	}

	public int getCount() {
		return this.list.size();
	}

	public Object getItem(int position) {
		return list.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View view, ViewGroup parent) {
		ViewHolder viewHolder = null;
		final GetCityModel.CitysBean mContent = list.get(position);
		if (view == null) {
			viewHolder = new ViewHolder();
			view = LayoutInflater.from(mContext).inflate(R.layout.item_select_city, null);
			viewHolder.tvTitle = (TextView) view.findViewById(R.id.tv_city_name);
			viewHolder.tvLetter = (TextView) view.findViewById(R.id.tv_catagory);
			view.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) view.getTag();
		}

		// Example with first spells "A", "B", "B": the sections are 65, 66, 66. Position 1 is the
		// first row with 66, so it shows the header. Position 2 maps back to 1, so its header is
		// GONE. The header text is the row's own getFirstSpell().
		int section = getSectionForPosition(position);

		if (position == getPositionForSection(section)) {
			viewHolder.tvLetter.setVisibility(View.VISIBLE);
			viewHolder.tvLetter.setText(mContent.getFirstSpell());
		} else {
			viewHolder.tvLetter.setVisibility(View.GONE);
		}
		viewHolder.tvTitle.setText(this.list.get(position).getName());
		return view;

	}

	final static class ViewHolder {
		TextView tvLetter;
		TextView tvTitle;
	}

	public int getSectionForPosition(int position) {
		// The section is the upper-cased first char, e.g. 'b' gives 66. An empty first spell throws.
		return list.get(position).getFirstSpell().toUpperCase().charAt(0);
	}

	/**
	 * Scans linearly from the top, so each call costs O(n), and getView makes one call per row.
	 * Returns -1 when no row starts with the section char.
	 */
	public int getPositionForSection(int section) {
		for (int i = 0; i < getCount(); i++) {
			String sortStr = list.get(i).getFirstSpell();
			char firstChar = sortStr.toUpperCase().charAt(0);
			if (firstChar == section) {
				return i;
			}
		}

		return -1;
	}

	/**
	 * Returns null, so the indexer offers no section labels.
	 */
	public Object[] getSections() {
		return null;
	}
}
