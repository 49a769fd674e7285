/*
 * Binds recruitment entries of type MatchRecruitBean.RecruitsBean to RecyclerView rows showing a
 * description, work date and time ranges, an optional validity line, a salary with its unit and an
 * address. onCreateViewHolder inflates the row layout and caches its views in the holder.
 * onBindViewHolder formats each field from mDatas at the given position, using Util to shorten the
 * salary and to build the address text. Row taps reach a listener set through
 * setOnItemClickLitener.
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
import com.alrato.bdhr.bean.MatchRecruitBean;
import com.alrato.bdhr.utils.Util;

import java.util.List;

public class ZiseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    private Context context;
    /**
     * Kept by reference and must be non-null, because getItemCount calls size on it.
     */
    private List<MatchRecruitBean.RecruitsBean> mDatas;
    private OnItemClickLitener mOnItemClickLitener;

    /**
     * Must be set before binding, since onBindViewHolder attaches a click handler only when this
     * is non-null at that moment.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public ZiseListAdapter(Context context, List<MatchRecruitBean.RecruitsBean> data) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        mDatas = data;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView date;
        TextView adress;
        TextView time;
        TextView unit;
        TextView valid_date;
        LinearLayout lay_youxiaoqi;
        TextView price;
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.tuijian_zhaoren_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.title = view.findViewById(R.id.title);
        viewHolder.date = view.findViewById(R.id.date);
        viewHolder.time = view.findViewById(R.id.time);
        viewHolder.price = view.findViewById(R.id.price);
        viewHolder.adress = view.findViewById(R.id.adress);
        viewHolder.unit = view.findViewById(R.id.unit);
        viewHolder.valid_date = view.findViewById(R.id.valid_date);
        viewHolder.lay_youxiaoqi = view.findViewById(R.id.lay_youxiaoqi);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        MatchRecruitBean.RecruitsBean item = mDatas.get(position);
        // Each range joins start and end with 至; for example, a start time of 9:00 and an end time
        // of 18:00 give 工作时间：9:00 至 18:00.
        viewHolder.date.setText("工作日期："+item.getWorkStartDate() + " 至 " + item.getWorkEndDate());
        viewHolder.time.setText("工作时间："+item.getWorkStartTime() + " 至 " + item.getWorkEndTime());
        viewHolder.valid_date.setText("有效期："+item.getValidDate());
        // The whole validity row is hidden when there is no validity date, so the label text is
        // only visible when a date exists.
        if(item.getValidDate()==null){
            viewHolder.lay_youxiaoqi.setVisibility(View.GONE);
        }else{
            viewHolder.lay_youxiaoqi.setVisibility(View.VISIBLE);
            viewHolder.valid_date.setText("有效期："+item.getValidDate());
        }

        // A null, empty or 面议 salary hides the amount and shows 面议 alone in the unit view at a
        // larger size; any other value shows the shortened amount with a smaller unit.
        if (null == item.getSalary() || item.getSalary().equals("") || item.getSalary().equals("面议")) {
            viewHolder.price.setVisibility(View.GONE);
            viewHolder.unit.setText("面议");
            // Both branches set the unit size because a recycled row may still carry the size set
            // by the other branch; the one-argument setTextSize uses scaled pixels.
            viewHolder.unit.setTextSize(18);
        } else {
            viewHolder.unit.setTextSize(12);
            viewHolder.price.setVisibility(View.VISIBLE);
            String simplePrice = Util.getSimpleXinzi(item.getSalary() + "");
            viewHolder.price.setText(simplePrice);
            // When the shortened amount contains k, the unit gets only a slash, otherwise 元 and a
            // slash; with a salary unit of 月 that gives /月 or 元/月.
            if(simplePrice.contains("k")){
                viewHolder.unit.setText("/"+item.getSalaryUnit());
            }else{
                viewHolder.unit.setText("元/"+item.getSalaryUnit());
            }
        }
        String detail = item.getDetailAddr();
        // A null detail address becomes empty so that the concatenation below does not append the
        // text null.
        if (null == detail) {
            detail = "";
        }
        // The work address is resolved through Util.getAddr with the context, passed through
        // Util.replaceAllDouhao, and then followed by the detail address with no separator.
        viewHolder.adress.setText("地点："+ Util.replaceAllDouhao(Util.getAddr(context, item.getWorkAddr())) + detail);
        viewHolder.title.setText(item.getDemandDesc());

        if (mOnItemClickLitener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(viewHolder.itemView, position);
                }
            });
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }
}
