/*
 * Renders UResumeListBean.ResumesBean entries as uresume_list_item rows showing the wished post,
 * experience, name, a sex icon and a masked phone number. onCreateViewHolder caches the row's
 * views in ViewHolder, and onBindViewHolder copies the bean's fields into them. The list is kept
 * by reference, so callers must notify the adapter after changing it. An OnItemClickLitener set
 * before binding is attached to each row.
 */
package com.alrato.bdhr.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.UResumeListBean;
import com.alrato.bdhr.utils.Util;

import java.util.List;

public class UresumeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    private Context context;
    private List<UResumeListBean.ResumesBean> mDatas;

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public UresumeListAdapter(Context context, List<UResumeListBean.ResumesBean> mDatas) {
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
        View view = mInflater.inflate(R.layout.uresume_list_item, viewGroup, false);
        UresumeListAdapter.ViewHolder vh = new UresumeListAdapter.ViewHolder(view);
        vh.title = (TextView) view.findViewById(R.id.title);
        vh.phone = (TextView) view.findViewById(R.id.phone);
        vh.name = (TextView) view.findViewById(R.id.name);
        vh.sex = (ImageView) view.findViewById(R.id.sex);
        vh.tip = (TextView) view.findViewById(R.id.tip);
        return vh;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int i) {

        UresumeListAdapter.ViewHolder holder = (UresumeListAdapter.ViewHolder) viewHolder;

        UResumeListBean.ResumesBean bean = mDatas.get(i);
        holder.title.setText(bean.getWishPostName());
        holder.tip.setText(bean.getExperience());
        holder.name.setText(bean.getName());

        // Sex code 1 selects the man drawable and 2 the girl drawable, while any other value,
        // including 0, hides the icon. Every branch sets the visibility, since a recycled holder
        // may still show or hide the icon from its last row.
        if (bean.getSex() == 1) {
            holder.sex.setVisibility(View.VISIBLE);
            holder.sex.setImageResource(R.drawable.man);

        } else if (bean.getSex() == 2) {

            holder.sex.setVisibility(View.VISIBLE);
            holder.sex.setImageResource(R.drawable.girl);
        } else {

            holder.sex.setVisibility(View.GONE);
        }

        // The phone is only masked when non-null, so Util.hidePhoneCenterMumber is never
        // given null.
        if (bean.getPhone() != null)
            holder.phone.setText(Util.hidePhoneCenterMumber(bean.getPhone()));
        else
            holder.phone.setText("");


        // The row click passes i from bind time. A listener set after rows are bound reaches them
        // only when they are rebound.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(holder.itemView, i);

                }
            });

        }


    }


    /**
     * Child views are assigned in onCreateViewHolder, not in this constructor, so a holder built
     * elsewhere has null fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        TextView phone;
        TextView name;
        TextView tip;
        ImageView sex;

        public ViewHolder(View view) {
            super(view);
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

    }
}
