/*
 * Shows AgileRecruitsBean job postings as RecyclerView rows with work dates, hours, an optional
 * validity line, pay and address. onCreateViewHolder looks each child view up once per row, and
 * onBindViewHolder refills them for a position. Every optional part has both its shown and hidden
 * state set on each bind, because a recycled row keeps whatever the previous item left. Clicks go
 * to OnItemClickLitener with the bound position, but only on rows bound after the listener was
 * set.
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

public class SearchPositionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    private List<AgileRecruitsEntity.AgileRecruitsBean> mDatas;
    private Context context;
    /**
     * Null until setOnItemClickLitener is called; rows bound while it is null have no click
     * handler.
     */
    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public SearchPositionAdapter(Context context, List<AgileRecruitsEntity.AgileRecruitsBean> mDatas) {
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
        View view = mInflater.inflate(R.layout.tuijian_zhaoren_item, viewGroup, false);
        final ViewHolder holder = new ViewHolder(view);
        holder.title = (TextView) view.findViewById(R.id.title);
        holder.date = (TextView) view.findViewById(R.id.date);
        holder.time = (TextView) view.findViewById(R.id.time);
        holder.price = (TextView) view.findViewById(R.id.price);
        holder.adress = (TextView) view.findViewById(R.id.adress);
        holder.unit = (TextView) view.findViewById(R.id.unit);
        holder.valid_date = (TextView) view.findViewById(R.id.valid_date);

        holder.lay_youxiaoqi = (LinearLayout) view.findViewById(R.id.lay_youxiaoqi);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int i) {
        final ViewHolder holder = (ViewHolder) viewHolder;
        AgileRecruitsEntity.AgileRecruitsBean recruit = mDatas.get(i);
        // Start and end values are joined as text, so a null getter result shows up as the word
        // null in the label.
        holder.date.setText("工作日期：" + recruit.getWorkStartDate()+" 至 "+recruit.getWorkEndDate());
        holder.time.setText("工作时间：" + recruit.getWorkStartTime()+" 至 "+recruit.getWorkEndTime());
        /* 有效期字段*/
        if (recruit.getValidDate()==null){
            // Reached only when getValidDate is null; an empty string takes the other branch and
            // shows the row with just its prefix.
            holder.lay_youxiaoqi.setVisibility(View.GONE);
        }else {
            holder.lay_youxiaoqi.setVisibility(View.VISIBLE);
            holder.valid_date.setText("有效期："+recruit.getValidDate());
        }
        // The negotiable case covers a salary that is null, empty, "0-0" or the 面议 text, and a
        // salary unit that is null or 面议. The null checks come before the equals calls on the same
        // value so those calls cannot throw. In this case the price is hidden and the unit view
        // shows 面议 at 18 sp.
        if(recruit.getSalary()==null||recruit.getSalary().equals("")||recruit.getSalary().equals("0-0")||recruit.getSalaryUnit()==null||recruit.getSalaryUnit().equals("面议")||recruit.getSalary().equals("面议")){
            holder.price.setVisibility(View.GONE);
            holder.unit.setText("面议");
            holder.unit.setTextSize(18);
        }else {
            // The size is reset to 12 sp here because a recycled row may still carry the 18 sp
            // from the negotiable branch.
            holder.unit.setTextSize(12);
            holder.price.setVisibility(View.VISIBLE);
            // If the text from Util.getSimpleXinzi contains a lowercase k, the unit reads "/" plus
            // the salary unit; otherwise 元/ is put in front. With salary unit 天 and a result
            // without k, the unit shows 元/天.
            String simpleSalary   = Util.getSimpleXinzi(""+recruit.getSalary());
            holder.price.setText(simpleSalary);
            if(simpleSalary.contains("k")){
                holder.unit.setText("/" + recruit.getSalaryUnit());
            }else {
                holder.unit.setText("元/" + recruit.getSalaryUnit());
            }

        }
        String detailAddr = recruit.getDetailAddr();
        String detailS;
        // A null detail address is turned into an empty string so the concatenation below does not
        // print null.
        if (detailAddr==null){
              detailS="";
        }else {
            detailS=detailAddr;
        }
        // Only the work address name goes through Util.replaceAllDouhao; the detail address is
        // appended straight after it with no separator.
        holder.adress.setText("地点："+ Util.replaceAllDouhao(recruit.getWorkAddrName())+detailS);
        holder.title.setText(recruit.getDemandDesc());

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
        TextView adress;
        TextView time;
        TextView date;
        TextView price;
        TextView unit;
        TextView valid_date;
        LinearLayout lay_youxiaoqi;
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    //接口回调
    public interface OnItemClickLitener {
        void onItemClick(View view, int postion);
    }
}
