/*
 * Binds a list of job demands into RecyclerView rows built from the tuijian_zhaogonzuo_item
 * layout, showing each demand's description, contact name, contact phone and a sex icon.
 * onCreateViewHolder inflates a row and caches its child views in the inner ViewHolder, and
 * onBindViewHolder fills those views from the list entry at the row's position. A click listener
 * given through setOnItemClickLitener is attached to each row as it is bound, and it receives the
 * row view and that position.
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
import com.alrato.bdhr.bean.AgileJobsEntity;
import com.alrato.bdhr.utils.Util;

import java.util.List;

public class LanseMatchListWindowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    private OnItemClickLitener mOnItemClickLitener;
    /**
     * Holds the caller's list by reference, so later changes to it show after a notify call. It
     * must be non-null because getItemCount reads its size.
     */
    private List<AgileJobsEntity.AgileJobsBean> mDatas;
    private Context context;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public LanseMatchListWindowAdapter(Context context, List<AgileJobsEntity.AgileJobsBean> data) {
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
        View view = mInflater.inflate(R.layout.tuijian_zhaogonzuo_item,
                parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.title = (TextView) view.findViewById(R.id.title);
        holder.phone = (TextView) view.findViewById(R.id.phone);
        holder.name = (TextView) view.findViewById(R.id.name);
        holder.sex = (ImageView) view.findViewById(R.id.sex);
        holder.price = (TextView) view.findViewById(R.id.price);
        holder.unit = (TextView) view.findViewById(R.id.unit);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates the inner ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;
        AgileJobsEntity.AgileJobsBean data = mDatas.get(position);

        viewHolder.title.setText(data.getDemandDesc());
        viewHolder.name.setText(Util.ellpiseText(data.getLinkName()));
        // Sex code 1 shows the man icon and 2 shows the girl icon; any other value hides the icon
        // with GONE so it takes no space. Each branch sets visibility explicitly because a
        // recycled holder keeps the state of the last row it showed.
        if (data.getSex() == 1) {
            viewHolder.sex.setVisibility(View.VISIBLE);
            viewHolder.sex.setImageResource(R.drawable.man);
        } else if (data.getSex() == 2) {
            viewHolder.sex.setVisibility(View.VISIBLE);
            viewHolder.sex.setImageResource(R.drawable.girl);
        } else {
            viewHolder.sex.setVisibility(View.GONE);
        }
        viewHolder.phone.setText(data.getLinkPhone());
        // The listener is read at bind time, so one set after rows are bound reaches only rows
        // bound afterwards.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(holder.itemView, position);
                }
            });
        }
    }

    /**
     * Callback for row taps, with the tapped row view and the position it was bound at.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView phone;
        TextView title;
        TextView price;
        TextView unit;
        ImageView sex;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
