/*
 * Supplies grid cells for TopItem entries, each showing a name, a remark and an icon that Glide
 * loads, using the add_item1 layout. A new cell is inflated only when no convertView is offered,
 * and its children are cached as a ViewHolder in the view's tag. Recycled cells read that holder
 * back from the tag and are refilled for the new position.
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

public class ShouyeRSGridAdapter extends BaseAdapter {
	private Context mContext;
	private List<TopItem> mShouyeAddEntitys;

	public ShouyeRSGridAdapter(Context mContext, List<TopItem> menus) {
		this.mContext = mContext;
		this.mShouyeAddEntitys = menus;
	}

	@Override
	public int getCount() {
		// A null list gives a count of zero, which keeps getItem and getView from being called on
		// it.
		return mShouyeAddEntitys == null ? 0 : mShouyeAddEntitys.size();
	}

	@Override
	public Object getItem(int position) {
		return mShouyeAddEntitys.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (mShouyeAddEntitys == null) {
			return null;
		}

		ViewHolder holder = null;

		if (convertView == null) {
			holder = new ViewHolder();
			// Runs only for a fresh cell; the holder stored with setTag below is what later
			// recycled calls cast back from getTag.
			convertView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
					R.layout.add_item1, null);
			holder.name = (TextView) convertView.findViewById(R.id.name);
			holder.tip = (TextView) convertView.findViewById(R.id.tip);
			holder.img = (ImageView) convertView.findViewById(R.id.img);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}


		TopItem shouyeAddEntity = mShouyeAddEntitys.get(position);
		holder.name.setText(shouyeAddEntity.getFuncName());
		holder.tip.setText(shouyeAddEntity.getRemark());
		// Glide loads into the reused ImageView, which replaces any request still pending for that
		// view's earlier position.
		Glide.with(mContext).load(shouyeAddEntity.getFuncIcon()).into(holder.img);


		return convertView;
	}

	public final class ViewHolder {
		public TextView name;
		public TextView tip;
		public ImageView img;
	}
}
