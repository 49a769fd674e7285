/*
 * Shows at most the first three address entries in a RecyclerView. Each row is either a city name
 * with a delete icon or, when the city is blank, a small centred image loaded with Glide. Row taps
 * go to a listener passed to setOnItemClickLitener, which must be set before rows are bound to
 * have any effect.
 */
package com.alrato.bdhr.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.AddressBean;
import com.alrato.bdhr.utils.DensityUtil;
import com.alrato.bdhr.utils.Util;
import com.bumptech.glide.Glide;

import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private Context context;
	private List<AddressBean> mDatas;
	private LayoutInflater mInflater;

	public AddressAdapter(Context context, List<AddressBean> mDatas){
		this.mInflater = LayoutInflater.from(context);
		this.context = context;
		this.mDatas = mDatas;
	}

	@Override
	public int getItemCount() {
		// Caps the row count at three, so a list of five addresses shows only indexes 0 to 2 and a
		// list of two shows both.
		return mDatas.size()>=3?3:mDatas.size();
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = mInflater.inflate(R.layout.addressadapter_item, parent, false);
		ViewHolder holder = new ViewHolder(view);
		holder.name = view.findViewById(R.id.name);
		holder.img = view.findViewById(R.id.img);
		holder.imgDel = view.findViewById(R.id.img_del);
		return holder;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		final ViewHolder viewHolder = (ViewHolder)holder;
		AddressBean bean = mDatas.get(position);
		// A null or empty city falls through to the image branch. The "".equals call cannot throw
		// on null, so checking order does not matter here.
		if(!"".equals(bean.getCity()) && bean.getCity() != null){
			viewHolder.name.setText(Util.ellpiseText(bean.getCity()));
			viewHolder.name.setVisibility(View.VISIBLE);
			viewHolder.img.setVisibility(View.GONE);
			viewHolder.imgDel.setVisibility(View.VISIBLE);
		}else{
			viewHolder.name.setVisibility(View.GONE);
			viewHolder.img.setVisibility(View.VISIBLE);
			Glide.with(context).load(bean.getImg()).into(viewHolder.img);
			viewHolder.imgDel.setVisibility(View.GONE);
			// The image is forced to a 20dp square centred in its RelativeLayout row, whatever
			// size the inflated layout gave it.
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(DensityUtil.dp2px(context,20),DensityUtil.dp2px(context,20));
			lp.addRule(RelativeLayout.CENTER_IN_PARENT);
			viewHolder.img.setLayoutParams(lp);
		}
		// The click handler is attached only if a listener exists at bind time. The position is
		// captured when the row is bound.
		if(mOnItemClickLitener != null){
			viewHolder.itemView.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					mOnItemClickLitener.onItemClick(viewHolder.itemView, position);
				}
			});
		}
	}

	private OnItemClickLitener mOnItemClickLitener;
	
	public void setOnItemClickLitener(OnItemClickLitener listener){
		this.mOnItemClickLitener = listener;
	}
	
	public static class ViewHolder extends RecyclerView.ViewHolder {
		TextView name;
		ImageView img,imgDel;
		public ViewHolder(View view) {
			super(view);
		}
	}

	public interface OnItemClickLitener{
		void onItemClick(View view, int position);
	}
}
