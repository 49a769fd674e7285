/*
 * Shows MySkillInfoBean.SkillInfoBean.ChildrenBean entries from uhehuo_nengli_item in one of two
 * forms. An entry with status 1 is drawn as a 20dp centred image loaded by Glide and is the target
 * of the add callback. Any other entry shows its shortened name and, unless the name is "不限", a
 * delete icon. onBindViewHolder clears the row's click listener and then attaches at most one:
 * onAddClick for status 1 entries when an add listener is set, otherwise onItemClick for entries
 * not named "不限" when an item listener is set. Both listeners are read only during binding.
 */
package com.alrato.bdhr.uhehuo.adapter;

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

public class UhehuoNengliAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<MySkillInfoBean.SkillInfoBean.ChildrenBean> mDatas;
    private LayoutInflater mInflater;

    private OnItemClickLitener mOnItemClickLitener;
    private OnAddClickLitener mOnAddClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public void setOnAddClickLitener(OnAddClickLitener mOnAddClickLitener) {
        this.mOnAddClickLitener = mOnAddClickLitener;
    }

    /**
     * Keeps the caller's list itself rather than a copy; a null list makes getItemCount throw.
     */
    public UhehuoNengliAdapter(Context context, List<MySkillInfoBean.SkillInfoBean.ChildrenBean> mDatas) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.mDatas = mDatas;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.uhehuo_nengli_item, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        holder.name = (TextView) view.findViewById(R.id.name);
        holder.img = (ImageView) view.findViewById(R.id.img);
        holder.img_del = (ImageView) view.findViewById(R.id.img_del);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        MySkillInfoBean.SkillInfoBean.ChildrenBean bean = mDatas.get(position);
        // Status 1 hides the name and delete icon; the name text is not set, so the hidden view
        // keeps any earlier text.
        if (bean.getStatus() == 1) {
            viewHolder.name.setVisibility(View.GONE);
            viewHolder.img.setVisibility(View.VISIBLE);
            viewHolder.img_del.setVisibility(View.GONE);
            // getImg must hold a decimal integer: Integer.valueOf parses it, throwing
            // NumberFormatException otherwise, and Glide loads the resulting int as a resource id.
            Glide.with(context).load(Integer.valueOf(bean.getImg())).into(viewHolder.img);
            // New 20dp by 20dp params replace the image's layout params on each bind and centre it
            // in its RelativeLayout parent.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DensityUtil.dp2px(context, 20), DensityUtil.dp2px(context, 20));
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            viewHolder.img.setLayoutParams(layoutParams);
        } else {
            // The name is shortened by Util.ellpiseText before display.
            viewHolder.name.setText(Util.ellpiseText(bean.getName()));
            viewHolder.name.setVisibility(View.VISIBLE);
            viewHolder.img.setVisibility(View.GONE);
            // Putting the literal first means a null name does not throw; such an entry counts as
            // deletable and shows the icon.
            if (!"不限".equals(bean.getName())){
                viewHolder.img_del.setVisibility(View.VISIBLE);
            }else {
                viewHolder.img_del.setVisibility(View.GONE);
            }
        }

        // Clearing first stops a recycled row from keeping the listener of its earlier binding, so
        // entries that get no listener below are not clickable.
        viewHolder.itemView.setOnClickListener(null);
        // When an add listener is set, a status 1 item calls onAddClick and other items get the
        // item listener.
        if (mOnAddClickLitener != null) {
            if (1 == bean.getStatus()) {
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnAddClickLitener.onAddClick(viewHolder.itemView);
                    }
                });
            } else {
                if (mOnItemClickLitener != null && !"不限".equals(bean.getName())) {
                    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnItemClickLitener.onItemClick(viewHolder.itemView, position);
                        }
                    });
                }
            }
        }

        // Without an add listener, the item listener is set here for every item not named "不限".
        if (mOnAddClickLitener == null && mOnItemClickLitener != null && !"不限".equals(bean.getName())) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(viewHolder.itemView, position);
                }
            });
        }

    }

    /**
     * Holder for the name text, the status 1 image and the delete icon, filled by
     * onCreateViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView img,img_del;

        public ViewHolder(View arg0) {
            super(arg0);
        }
    }


    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    public interface OnAddClickLitener {
        void onAddClick(View view);
    }
}
