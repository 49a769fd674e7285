/*
 * Shows a list of HotRecruitsBean entries as rows inflated from tuijian_zhaoren_item, with work
 * dates, work time, an optional validity date, salary, address, description and a hot tag.
 * onCreateViewHolder finds each child view once. onBindViewHolder fills those views from mDatas at
 * the position and, when an OnItemClickLitener is set, reports row taps with that position.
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
import com.alrato.bdhr.bean.HotRecruitsEntity;
import com.alrato.bdhr.utils.Util;

import java.util.List;

public class GeRenAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    private List<HotRecruitsEntity.HotRecruitsBean> mDatas;
    private Context context;
    private OnItemClickLitener mOnItemClickLitener;

    /**
     * Must be set before rows are bound, as binding only attaches the click handler when this is
     * non-null.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }


    public GeRenAdapter(Context context, List<HotRecruitsEntity.HotRecruitsBean> datas) {
        mInflater = LayoutInflater.from(context);
        this.context=context;
        mDatas = datas;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.tuijian_zhaoren_item,parent,false);
        ViewHolder holder = new ViewHolder(view);
            holder.title= (TextView) view.findViewById(R.id.title);
            holder.date= (TextView) view.findViewById(R.id.date);
            holder.time= (TextView) view.findViewById(R.id.time);
            holder.price= (TextView) view.findViewById(R.id.price);
            holder.adress= (TextView) view.findViewById(R.id.adress);
            holder.unit= (TextView) view.findViewById(R.id.unit);
            holder.hot= (TextView) view.findViewById(R.id.hot);
            holder.valid_date= (TextView) view.findViewById(R.id.valid_date);
            holder.lay_youxiaoqi= (LinearLayout) view.findViewById(R.id.lay_youxiaoqi);
        return holder;

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        HotRecruitsEntity.HotRecruitsBean geRenBean=mDatas.get(position);
        viewHolder.date.setText("工作日期："+geRenBean.getWorkStartDate()+" 至 "+geRenBean.getWorkEndDate());
        // The raw work time goes through Util.getTypeByTime before it is displayed.
        viewHolder.time.setText("工作时间："+ Util.getTypeByTime(geRenBean.getWorkTime()));
        // A null validity date hides the whole lay_youxiaoqi block; otherwise the block is made
        // visible again, which a recycled holder needs.
        if(geRenBean.getValidDate()==null){
            viewHolder.lay_youxiaoqi.setVisibility(View.GONE);
        }else{
            viewHolder.lay_youxiaoqi.setVisibility(View.VISIBLE);
            viewHolder.valid_date.setText("有效期："+geRenBean.getValidDate());
        }
        // A missing salaryUnit counts as negotiable, like a unit of "面议".
        if(geRenBean.getSalary()==null||geRenBean.getSalary().equals("")||geRenBean.getSalary().equals("0-0")||geRenBean.getSalaryUnit()==null||geRenBean.getSalaryUnit().equals("面议")||geRenBean.getSalary().equals("面议")){
            viewHolder.price.setVisibility(View.GONE);
            viewHolder.unit.setText("面议");
            viewHolder.unit.setTextSize(18);
        }else{
            // Text size is reset here because a recycled holder may still carry the 18 used for
            // 面议.
            viewHolder.unit.setTextSize(12f);
            viewHolder.price.setVisibility(View.VISIBLE);
            String price= Util.getSimpleXinzi(""+geRenBean.getSalary());
            viewHolder.price.setText(price);
            // A formatted price containing "k" takes only /unit and any other takes 元/unit, so a
            // result of "300" with unit 天 reads 300 and 元/天.
            if(price.contains("k")){
                viewHolder.unit.setText("/"+geRenBean.getSalaryUnit());
            }else{
                viewHolder.unit.setText("元/"+geRenBean.getSalaryUnit());
            }
        }
        // The address is 地点： plus the name passed through Util.replaceAllDouhao, then the detail
        // address only when it is non-null and non-empty; with the detail null the row reads just
        // 地点： and the name.
        StringBuffer stringBufferAdressTip=new StringBuffer("地点：");
        String tipAdress= Util.replaceAllDouhao(geRenBean.getWorkAddrName());
        stringBufferAdressTip.append(tipAdress).append(geRenBean.getDetailAddr() != null &&!"".equals(geRenBean.getDetailAddr())? geRenBean.getDetailAddr() : "");
        viewHolder.adress.setText(stringBufferAdressTip.toString());
        viewHolder.title.setText(geRenBean.getDemandDesc());
        // Only an isHot value of 1 shows the hot tag; any other value removes it from the layout.
        viewHolder.hot.setVisibility(geRenBean.getIsHot() == 1?View.VISIBLE:View.GONE);
        if (mOnItemClickLitener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position reported is the one captured at this bind.
                    mOnItemClickLitener.onItemClick(viewHolder.itemView, position);
                }
            });
        }
    }




    /**
     * Fields are assigned in onCreateViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView date, valid_date, time, title, price, adress,unit,hot;
        LinearLayout lay_youxiaoqi;

        public ViewHolder(View itemView) {
            super(itemView);
        }

    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

}
