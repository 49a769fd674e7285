/*
 * Supplies a banner Gallery with image views that seem endless. It reports a huge item count and
 * maps each position back into the banner list by remainder. Each view is a centre-cropped
 * ImageView that fills its parent. Glide loads the banner URL into it, and a default drawable is
 * shown if the load fails.
 */
package com.alrato.bdhr.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.BennerItem;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Description : banner
 */
public class BannerAdapter extends BaseAdapter {
	private Context mContext;
	private List<BennerItem> list;
	public BannerAdapter(Context mContext,List<BennerItem> list) {
		this.mContext = mContext;
		this.list=list;
	}

	public int getCount() {
		// A null or empty list reports zero items, so the remainder in getItem and getView is
		// never taken against a size of zero.
		if (list == null || list.isEmpty())
			return 0;
		return Integer.MAX_VALUE; // 返回很大的值使得getView中的position不断增大来实现循环
	}

	public Object getItem(int i) {
		// The modulo wraps the ever-growing position. With 3 banners, position 7 shows banner 1.
		return list.get(i % list.size());
	}

	public long getItemId(int i) {
		return i;
	}

	public View getView(int i, View view, ViewGroup viewGroup) {
		if (list == null)
			return null;
		ViewHolder holder = null;
		if (view == null) {
			holder = new ViewHolder();
			view = new ImageView(mContext);
			((ImageView) view).setAdjustViewBounds(true);
			((ImageView) view).setScaleType(ImageView.ScaleType.CENTER_CROP);
			// Gallery.LayoutParams match the parent widget type and make each banner fill the
			// gallery in both directions.
			view.setLayoutParams(new Gallery.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

			holder.imageView = (ImageView) view;
		}
		BennerItem bennerItem=list.get(i%list.size());
		// The same remainder mapping as getItem picks the banner, so the views repeat in list
		// order.
		Glide.with(mContext).load(bennerItem.getBannerUrl()).error(R.drawable.icon_index_contentissue_default).into(holder.imageView);

		return view;
	}

	public final class ViewHolder {
		public ImageView imageView;
	}
}
