/*
 * Shows skill entries (ChildrenBean) as tiles in a RecyclerView. An entry with status 1 is drawn
 * as an image-only add tile, and any other entry as a name tile. onBindViewHolder picks the tile
 * form from the bean and then wires clicks: the add tile reports through OnAddClickLitener and
 * ordinary tiles through OnItemClickLitener. Both listeners are read at bind time, so they take
 * effect only for tiles bound after they are set.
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
import com.alrato.bdhr.utils.DensityUtil;
import com.alrato.bdhr.utils.Util;
import com.bumptech.glide.Glide;

import java.util.List;

public class JobNengliAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    private List<MySkillInfoBean.SkillInfoBean.ChildrenBean> mDatas;
    private Context context;


    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    public interface OnAddClickLitener {
        void onAddClick(View view);
    }

    private OnItemClickLitener mOnItemClickLitener;
    private OnAddClickLitener mOnAddClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public void setOnAddClickLitener(OnAddClickLitener mOnAddClickLitener) {
        this.mOnAddClickLitener = mOnAddClickLitener;
    }

    public JobNengliAdapter(Context context, List<MySkillInfoBean.SkillInfoBean.ChildrenBean> datats) {

        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.mDatas = datats;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.job_nengli_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.name = (TextView) view.findViewById(R.id.name);
        viewHolder.img = (ImageView) view.findViewById(R.id.img);
        viewHolder.img_del = (ImageView) view.findViewById(R.id.img_del);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        MySkillInfoBean.SkillInfoBean.ChildrenBean bean = mDatas.get(position);
        // Every visibility is set in both branches, so a recycled holder that switches between add
        // tile and name tile does not keep the other form's views showing.
        if (bean.getStatus() == 1) {
            viewHolder.name.setVisibility(View.GONE);
            viewHolder.img.setVisibility(View.VISIBLE);
            viewHolder.img_del.setVisibility(View.GONE);
            // getImg is parsed with Integer.valueOf, so it has to hold a decimal integer. Glide's
            // Integer overload loads that number as a resource id.
            Glide.with(context).load(Integer.valueOf(bean.getImg())).into(viewHolder.img);
            // The image is fixed at a 20dp square centred in its RelativeLayout parent, which
            // replaces the layout params the inflated view had.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DensityUtil.dp2px(context, 20), DensityUtil.dp2px(context, 20));
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            viewHolder.img.setLayoutParams(layoutParams);
        } else {
            viewHolder.name.setText(Util.ellpiseText(bean.getName()));
            viewHolder.name.setVisibility(View.VISIBLE);
            viewHolder.img.setVisibility(View.GONE);
            // The "不限" entry gets no delete icon; every other named entry shows one.
            if (!"不限".equals(bean.getName())) {
                viewHolder.img_del.setVisibility(View.VISIBLE);
            } else {
                viewHolder.img_del.setVisibility(View.GONE);
            }
        }
        // All click wiring sits under this check. If no add listener is registered, no tile gets a
        // click listener here, even when an item listener is set.
        if (mOnAddClickLitener != null) {
            if (1 == bean.getStatus()) {
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mOnAddClickLitener.onAddClick(viewHolder.itemView);
                    }
                });
            } else {
                if (mOnItemClickLitener != null) {
                    // Only named entries other than "不限" report taps. The position passed is the
                    // one captured at bind time.
                    if (!"不限".equals(bean.getName())) {
                        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mOnItemClickLitener.onItemClick(viewHolder.itemView, position);
                            }
                        });
                    } else {
                        // Cleared explicitly because this holder may still carry an item listener
                        // from an entry it showed before.
                        viewHolder.itemView.setOnClickListener(null);
                    }
                }
            }
        }


    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView img, img_del;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
