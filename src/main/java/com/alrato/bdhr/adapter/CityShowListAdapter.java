/*
 * Lists dictionary sections in a RecyclerView, each row a title above a FlowLayout of tag-style
 * TextViews built in code from that section's children. A child with status 1 is drawn with the
 * blue outline and colour, and any other status with the gray one. Tag taps are reported through
 * setOnItemClickLitener with both the row index and the tag index. The listener must be set before
 * rows are bound to take effect.
 */
package com.alrato.bdhr.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.DictType;
import com.alrato.bdhr.utils.DensityUtil;
import com.alrato.bdhr.views.FlowLayout;

import java.util.List;

public class CityShowListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private Context mContext;
	private List<DictType> dictList;
	private LayoutInflater mInflater;

	public CityShowListAdapter(Context context, List<DictType> dictList){
		this.mInflater = LayoutInflater.from(context);
		this.mContext = context;
		this.dictList = dictList;
	}

	@Override
	public int getItemCount() {
		return dictList.size();
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = mInflater.inflate(R.layout.city_show_list_item, parent, false);
		ViewHolder holder = new ViewHolder(view);
		holder.flowLayout = (FlowLayout) view.findViewById(R.id.flowLayout);
		holder.title = (TextView) view.findViewById(R.id.title);
		return holder;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int section) {
		final ViewHolder viewHolder = (ViewHolder)holder;
		DictType dict = dictList.get(section);
		viewHolder.title.setText(dict.getName());
		// The tags are rebuilt from scratch on every bind, so their cost grows with the number of
		// children in the section.
		addFlowItems(viewHolder,dictList.get(section).getChildren());

		// The FlowLayout's own tag position is combined with the captured section. Tapping the
		// third tag of row 1 reports section 1, position 2.
		if(mOnItemClickLitener != null){
			viewHolder.flowLayout.setOnItemClickListener(new FlowLayout.OnItemClickListener() {
				@Override
				public void onItemClick(View view, int position) {
					mOnItemClickLitener.onItemClick(viewHolder.itemView,section,position);
				}
			});
		}
	}

	private void addFlowItems(ViewHolder viewHolder, List<DictType.Children> list){
		// Clearing first stops a recycled row from appending a second set of tags, or from
		// keeping another section's tags when this one has no children.
		viewHolder.flowLayout.removeAllViews();
		// An empty child list leaves the flow layout cleared and adds no tags.
		if(list.size() == 0)return;
		
		for (int i = 0; i < list.size(); i++) {
			// Each tag is 28dp tall with wrapped width and a 10dp left margin, so tags in a line
			// are spaced 10dp apart.
			int dimension = DensityUtil.dp2px(mContext, 28);
			ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT , dimension);
			marginLayoutParams.setMargins(DensityUtil.dp2px(mContext, 10), 0,0, 0);
			TextView textView = new TextView(mContext);
			textView.setPadding(DensityUtil.dp2px(mContext, 10),
					DensityUtil.dp2px(mContext, 5), DensityUtil.dp2px(mContext, 10), DensityUtil.dp2px(mContext, 5));
			textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,13);
			textView.setText(list.get(i).getName());
			textView.setGravity(Gravity.CENTER_VERTICAL);
			textView.setLines(1);
			textView.setBackgroundResource(R.drawable.flow_hui_miaobian);
			// Status 1 selects the blue style. Every other value, including 0 or unknown codes,
			// falls back to gray.
			if(list.get(i).getStatus() == 1){
				setbackgroundBlue(textView);
			}else{
				setbackgroundGray(textView);
			}
			viewHolder.flowLayout.addView(textView, marginLayoutParams);
		}
		
	}
	
	/**
	 * Sets the outline drawable and the text colour together, so a tag's background and text
	 * always change as a pair.
	 */
	public void setbackgroundBlue(TextView textView){
		textView.setBackgroundResource(R.drawable.flow_lan_miaobian);
		textView.setTextColor(mContext.getResources().getColor(R.color.clanse));
	}

	/**
	 * The gray counterpart of setbackgroundBlue, also changing drawable and text colour together.
	 */
	public void setbackgroundGray(TextView textView){
		textView.setBackgroundResource(R.drawable.flow_hui_miaobian);
		textView.setTextColor(mContext.getResources().getColor(R.color.c99));
	}
	
	private OnItemClickLitener mOnItemClickLitener;
	
	public void setOnItemClickLitener(OnItemClickLitener listener){
		this.mOnItemClickLitener = listener;
	}
	
	public class ViewHolder extends RecyclerView.ViewHolder {
		TextView title;
		FlowLayout flowLayout;
		public ViewHolder(View view) {
			super(view);
		}
	}
	
	/**
	 * The view passed is the whole row, not the tapped tag. Use section and position to find the
	 * child.
	 */
	public interface OnItemClickLitener{
		void onItemClick(View view, int section, int position);
	}
}
