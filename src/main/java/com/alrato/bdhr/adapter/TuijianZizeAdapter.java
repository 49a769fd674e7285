/*
 * Binds a list of AgileRecruitsBean records to rows of the tuijian_zhaoren_item layout in a
 * RecyclerView. onCreateViewHolder inflates a row and caches its child views in the nested
 * ViewHolder, and onBindViewHolder fills them from the bean at that position: work dates and
 * times, an optional validity line, a salary or the 面议 label, the address and the description. The
 * constructor keeps the caller's list by reference rather than copying it, and getItemCount reads
 * its size, so callers must notify the adapter after changing it. An OnItemClickLitener receives
 * row clicks only if it was set before the row was bound.
 */
package com.alrato.bdhr.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.AgileRecruitsEntity;
import com.alrato.bdhr.utils.Util;

import java.util.List;

public class TuijianZizeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    private Context context;
    private List<AgileRecruitsEntity.AgileRecruitsBean> mDatas;

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public TuijianZizeAdapter(Context context, List<AgileRecruitsEntity.AgileRecruitsBean> mDatas) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.mDatas = mDatas;
    }

    @Override
    public int getItemCount() {
        // A null list throws NullPointerException here, and an empty list yields no rows.
        return mDatas.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.tuijian_zhaoren_item, viewGroup, false);
        TuijianZizeAdapter.ViewHolder vh = new TuijianZizeAdapter.ViewHolder(view);
        vh.title = (TextView) view.findViewById(R.id.title);
        vh.date = (TextView) view.findViewById(R.id.date);
        vh.time = (TextView) view.findViewById(R.id.time);
        vh.price = (TextView) view.findViewById(R.id.price);
        vh.adress = (TextView) view.findViewById(R.id.adress);
        vh.unit = (TextView) view.findViewById(R.id.unit);
        vh.valid_date = (TextView) view.findViewById(R.id.valid_date);
        vh.lay_youxiaoqi = (LinearLayout) view.findViewById(R.id.lay_youxiaoqi);
        return vh;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int i) {

        TuijianZizeAdapter.ViewHolder holder = (TuijianZizeAdapter.ViewHolder) viewHolder;

        AgileRecruitsEntity.AgileRecruitsBean bean = mDatas.get(i);
        holder.date.setText("工作日期：" + bean.getWorkStartDate() + " 至 " + bean.getWorkEndDate());
        holder.time.setText("工作时间：" + bean.getWorkStartTime() + " 至 " + bean.getWorkEndTime());


        // Holders are reused, so both branches set the visibility; without the GONE branch, a row
        // with no validity date could keep the line shown for an earlier bean.
        if (bean.getValidDate() == null) {

            holder.lay_youxiaoqi.setVisibility(View.GONE);

        } else {

            holder.lay_youxiaoqi.setVisibility(View.VISIBLE);
            holder.valid_date.setText("有效期：" + bean.getValidDate());
        }

        // No usable salary: show "negotiable" instead of a price
        if (bean.getSalary() == null || bean.getSalary().equals("") || bean.getSalary().equals("0-0") || bean.getSalaryUnit() == null || bean.getSalaryUnit().equals("面议") || bean.getSalary().equals("面议")) {

            // Salary and unit are null-checked before their equals calls; a missing unit counts as
            // negotiable.
            holder.price.setVisibility(View.GONE);
            holder.unit.setText("面议");
            holder.unit.setTextSize(18);
        } else {

            // Size 12 and the price visibility are reset here because a recycled holder may still
            // carry the size 18 and hidden price of a 面议 row.
            holder.unit.setTextSize(12);
            holder.price.setVisibility(View.VISIBLE);
            String simple = Util.getSimpleXinzi(""+bean.getSalary());
            holder.price.setText(simple);


            // The unit prefix depends on the formatted text. A result containing k gets only "/"
            // before the unit, and any other result gets 元/. For example, a unit of 月 shows as /月
            // in the first case and 元/月 in the second.
            if(simple.contains("k")){

                holder.unit.setText("/"+bean.getSalaryUnit());

            }else {

                holder.unit.setText("元/" + bean.getSalaryUnit());
            }

        }


        String detail_adress = bean.getDetailAddr();

        // A null detail address becomes empty so that the concatenation below does not append the
        // text null.
        if (detail_adress == null) {

            detail_adress = "";

        }


        holder.adress.setText("地点：" + Util.replaceAllDouhao(bean.getWorkAddrName()) + detail_adress);

        holder.title.setText(bean.getDemandDesc());


        // The listener is attached only if one was set before binding. The click reports i, the
        // position at bind time, not the holder's current adapter position.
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

        TextView title;
        TextView date;
        TextView time;
        TextView price;
        TextView adress;
        TextView unit;
        TextView valid_date;
        LinearLayout lay_youxiaoqi;

        public ViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Row click callback. The view passed is the row's itemView.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

    }
}
