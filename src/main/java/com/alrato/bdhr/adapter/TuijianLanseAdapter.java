/*
 * Renders job-seeker entries in a RecyclerView from AgileJobsBean items. Each row shows a title, a
 * shortened contact name, a sex icon and a partly hidden phone number. onCreateViewHolder inflates
 * tuijian_zhaogonzuo_item and caches its views. onBindViewHolder fills them from mDatas and
 * attaches the click callback set through setOnItemClickLitener.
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

public class TuijianLanseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * The caller's list, stored as given. Changes to it show only after the caller notifies the
     * adapter.
     */
    private List<AgileJobsEntity.AgileJobsBean> mDatas;
    private LayoutInflater mInflater;

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }


    public TuijianLanseAdapter(Context context, List<AgileJobsEntity.AgileJobsBean> tuijianEntities) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        mDatas = tuijianEntities;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.tuijian_zhaogonzuo_item,parent, false);
        ViewHolder viewHolder = new ViewHolder(view);

        viewHolder.title = (TextView) view.findViewById(R.id.title);
        viewHolder.phone = (TextView) view.findViewById(R.id.phone);
        viewHolder.name = (TextView) view.findViewById(R.id.name);
        viewHolder.sex = (ImageView) view.findViewById(R.id.sex);
        viewHolder.price = (TextView) view.findViewById(R.id.price);
        viewHolder.unit = (TextView) view.findViewById(R.id.unit);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        AgileJobsEntity.AgileJobsBean hotEntity = mDatas.get(position);

        //灵活的标题
        viewHolder.title.setText(hotEntity.getDemandDesc());
        // The contact name passes through Util.ellpiseText before it is displayed.
        viewHolder.name.setText(Util.ellpiseText(hotEntity.getLinkName()));
        // Sex 1 shows the man icon and sex 2 the girl icon. Any other value hides the icon with
        // GONE, so the row closes the gap. Every branch sets visibility, so a recycled row never
        // keeps a stale icon.
        if (hotEntity.getSex() == 1) {
            viewHolder.sex.setVisibility(View.VISIBLE);
            viewHolder.sex.setImageResource(R.drawable.man);
        } else if (hotEntity.getSex() == 2) {
            viewHolder.sex.setVisibility(View.VISIBLE);
            viewHolder.sex.setImageResource(R.drawable.girl);
        } else {
            viewHolder.sex.setVisibility(View.GONE);
        }
        // Only a non-null number is passed to Util.hidePhoneCenterMumber. A null number clears the
        // phone text.
        if (hotEntity.getLinkPhone()!= null){
            String phone = hotEntity.getLinkPhone();
            phone = Util.hidePhoneCenterMumber(phone);
            viewHolder.phone.setText(phone);
        } else {
            viewHolder.phone.setText("");
        }
        // 如果设置了回调，则设置点击事件
        if (mOnItemClickLitener != null) {
            // Replaced on each bind. It reports the position passed to this bind rather than the
            // holder's current adapter position.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(viewHolder.itemView, position);
                }
            });

        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
       TextView price, phone,name,title,unit;
        ImageView sex;

        public ViewHolder(View itemView) {
            super(itemView);
        }

    }

    /**
     *  通过接口的方式对外提供点击事件
     */
    public interface OnItemClickLitener {
        /**
         * position is the adapter position at the time the row was bound.
         */
        void onItemClick(View view, int position);
    }


}
