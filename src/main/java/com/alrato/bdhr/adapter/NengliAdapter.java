/*
 * Shows skills as image tiles from nengli_item, with two layouts chosen by status. A status 1 tile
 * loads the skill's own img, centres it at its natural size and hides the title. Any other tile
 * looks up an image URL by skill code through DBService and shows a smaller image near the top,
 * centred horizontally, with the skill name under it. Only status 1 tiles are made clickable, and
 * they report to the OnItemClickLitener.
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
import com.alrato.bdhr.bean.MySkillInfoBean;
import com.alrato.bdhr.database.DBService;
import com.alrato.bdhr.utils.DensityUtil;
import com.bumptech.glide.Glide;

import java.util.List;

public class NengliAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    private OnItemClickLitener mOnItemClickLitener;
    private List<MySkillInfoBean.SkillInfoBean> mDatas;

    private Context context;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public NengliAdapter(Context context, List<MySkillInfoBean.SkillInfoBean> data) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.mDatas = data;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,
                                         int viewType) {
        View view = mInflater.inflate(R.layout.nengli_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.img = (ImageView) view.findViewById(R.id.img);
        holder.title = (TextView) view.findViewById(R.id.title);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        MySkillInfoBean.SkillInfoBean data = mDatas.get(position);

        if (1 == data.getStatus()) {
            // In both branches a failed image load falls back to skill_default.
            Glide.with(context).load(data.getImg()).error(R.drawable.skill_default).into(viewHolder.img);
            // New layout params are built on every bind instead of editing the old ones. The
            // branches use different sizes and rules (CENTER_IN_PARENT against CENTER_HORIZONTAL),
            // and editing would let a recycled holder keep the other branch's rule.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            viewHolder.img.setLayoutParams(layoutParams);
            viewHolder.title.setVisibility(View.GONE);
        } else {
            // The URL comes from a DBService lookup by code, done synchronously each time the row
            // is bound.
            String remark = DBService.getRemarkByCode(context, data.getCode());
            Glide.with(context).load(remark).error(R.drawable.skill_default).into(viewHolder.img);
            viewHolder.title.setVisibility(View.VISIBLE);
            viewHolder.title.setText(data.getName());
            // Sizes pass through DensityUtil.dp2px: 30 for both width and height, and 5 for the
            // top margin.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DensityUtil.dp2px(context, 30), DensityUtil.dp2px(context, 30));
            layoutParams.topMargin = DensityUtil.dp2px(context, 5);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            viewHolder.img.setLayoutParams(layoutParams);
        }


        // A tile gets a click listener only when a listener is set and its status is 1. Every
        // other tile has its listener cleared, since a recycled holder may have been clickable for
        // its previous row.
        if (mOnItemClickLitener != null && 1 == data.getStatus()) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(holder.itemView, position);
                }
            });


        } else {
            holder.itemView.setOnClickListener(null);
        }
    }

    /**
     * Callback for taps on status 1 tiles, with the tile view and its bound position.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView title;


        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
