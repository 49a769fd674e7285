/*
 * Shows a list of DictType entries as tiles of the ujihui_skill_item layout, each with an image,
 * an optional name and a delete marker. onCreateViewHolder caches the tile's child views, and
 * onBindViewHolder picks one of two looks by the bean's status. In both looks Glide loads the
 * image, with skill_default as the error image. Row clicks reach the OnItemClickLitener only if it
 * was set before the row was bound, and onItemClick is the only callback method this class calls.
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
import com.alrato.bdhr.bean.DictType;
import com.alrato.bdhr.utils.DensityUtil;
import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.List;

public class UjihuiSkillAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    private Context context;
    private List<DictType> mDatas;

    public HashMap<Integer, View> map = new HashMap<>();

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public UjihuiSkillAdapter(Context context, List<DictType> mDatas) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.mDatas = mDatas;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.ujihui_skill_item, viewGroup, false);
        UjihuiSkillAdapter.ViewHolder vh = new UjihuiSkillAdapter.ViewHolder(view);
        vh.img = (ImageView) view.findViewById(R.id.img);
        vh.title = (TextView) view.findViewById(R.id.title);
        vh.lay_ground = (RelativeLayout) view.findViewById(R.id.lay_ground);
        vh.img_delete = (ImageView) view.findViewById(R.id.img_delete);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {

        ViewHolder holder = (ViewHolder) viewHolder;
        DictType bean = mDatas.get(i);


        // Only a deletePosition of exactly 1 shows the delete icon. Any other value hides it,
        // which also clears an icon left over on a recycled holder.
        if (bean.getDeletePosition() == 1) {
            holder.img_delete.setVisibility(View.VISIBLE);
        } else {

            holder.img_delete.setVisibility(View.GONE);
        }

        // Status 1 parses getImg as a number, so the value must be a decimal integer string, or
        // Integer.valueOf throws NumberFormatException. Glide treats the resulting Integer as a
        // drawable resource id.
        if (1 == bean.getStatus()) {
            Glide.with(context).load(Integer.valueOf(bean.getImg())).error(R.drawable.skill_default).into(holder.img);
            // Fresh layout params are built in both branches so that a recycled holder does not
            // keep the other branch's size. Here the image is a centered 20dp square and the title
            // is hidden.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DensityUtil.dp2px(context, 20), DensityUtil.dp2px(context, 20));
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            holder.img.setLayoutParams(layoutParams);
            holder.title.setVisibility(View.GONE);
        } else {
            // Any other status uses the remark as the image source. The name is shown below a 30dp
            // image placed at the top center with a 5dp top margin.
            Glide.with(context).load(bean.getRemark()).error(R.drawable.skill_default).into(holder.img);
            holder.title.setVisibility(View.VISIBLE);
            holder.title.setText(bean.getName());
            holder.title.setTextColor(context.getResources().getColor(R.color.c33));

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DensityUtil.dp2px(context, 30), DensityUtil.dp2px(context, 30));
            layoutParams.topMargin = DensityUtil.dp2px(context, 5);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            holder.img.setLayoutParams(layoutParams);
        }

        // The click reports i as captured at bind time, and rows bound before a listener was set
        // get no click handler.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(holder.itemView, i);

                }
            });

        }


    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView title;
        RelativeLayout lay_ground;
        ImageView img_delete;

        public ViewHolder(View v) {
            super(v);
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);

        void onItemDeleteClick(View view, int position);

        void onAnimDeleteClick(View view, int position);
    }

}
