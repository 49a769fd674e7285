/*
 * Lists hot recruitment entries in a RecyclerView, one card per HotRecruitsBean. onBindViewHolder
 * formats the work dates and times, shows or hides the validity block, chooses between a numeric
 * salary and a negotiable label, and builds the address line. It then wires the optional item
 * click. The salary and validity views are set in every branch, so a recycled card does not keep
 * another entry's values.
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

public class JobPagerItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    private List<HotRecruitsEntity.HotRecruitsBean> mDatas;
    private Context context;


    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

    }

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public JobPagerItemAdapter(Context context, List<HotRecruitsEntity.HotRecruitsBean> datats) {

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
        View view = mInflater.inflate(R.layout.tuijian_zhaoren_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.title = (TextView) view.findViewById(R.id.title);
        viewHolder.date = (TextView) view.findViewById(R.id.date);
        viewHolder.time = (TextView) view.findViewById(R.id.time);
        viewHolder.price = (TextView) view.findViewById(R.id.price);
        viewHolder.adress = (TextView) view.findViewById(R.id.adress);
        viewHolder.unit = (TextView) view.findViewById(R.id.unit);
        viewHolder.valid_date = (TextView) view.findViewById(R.id.valid_date);
        viewHolder.lay_youxiaoqi = (LinearLayout) view.findViewById(R.id.lay_youxiaoqi);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        HotRecruitsEntity.HotRecruitsBean bean = mDatas.get(position);
        viewHolder.date.setText("工作日期：" + bean.getWorkStartDate() + " 至 " + bean.getWorkEndDate());
        viewHolder.time.setText("工作时间：" + bean.getWorkStartTime() + " 至 " + bean.getWorkEndTime());

        // A null valid date hides the whole validity row instead of printing the label followed by
        // "null".
        if (null == bean.getValidDate()) {
            viewHolder.lay_youxiaoqi.setVisibility(View.GONE);
        } else {
            viewHolder.lay_youxiaoqi.setVisibility(View.VISIBLE);
            viewHolder.valid_date.setText("有效期：" + bean.getValidDate());
        }
        // Any of these cases shows only the "面议" label: a null or empty salary, the salary "0-0",
        // a null salary unit, or "面议" in either field. For example, a salary of "0-0" with a
        // non-null unit still takes this branch. Each null check comes before the equals calls on
        // that field, so equals is never called on a null value.
        if (bean.getSalary() == null || bean.getSalary().equals("") || bean.getSalary().equals("0-0") || bean.getSalaryUnit() == null || bean.getSalaryUnit().equals("面议") || bean.getSalary().equals("面议")) {
            viewHolder.price.setVisibility(View.GONE);
            viewHolder.unit.setText("面议");
            // The text size is set in both branches, 18 here and 12 below, because a recycled card
            // may still carry the other branch's size.
            viewHolder.unit.setTextSize(18);
        } else {
            viewHolder.unit.setTextSize(12);
            viewHolder.price.setVisibility(View.VISIBLE);
            String simpleSalary = Util.getSimpleXinzi("" + bean.getSalary());
            viewHolder.price.setText(simpleSalary);
            // When the simplified salary contains "k", the unit line drops the 元 prefix and shows
            // only "/" followed by the unit.
            if (simpleSalary.contains("k")) {
                viewHolder.unit.setText("/" + bean.getSalaryUnit());
            } else {
                viewHolder.unit.setText("元/" + bean.getSalaryUnit());
            }
        }


        String dizhis = bean.getDetailAddr();
        // Without this default, string concatenation would print "null" after the address name.
        if (null == dizhis) {
            dizhis = "";
        }
        viewHolder.adress.setText("地点：" + Util.replaceAllDouhao(bean.getWorkAddrName()) + dizhis);
        viewHolder.title.setText(bean.getDemandDesc());
        // Checked at bind time, so a listener registered later applies only to cards bound after
        // it.
        if (mOnItemClickLitener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickLitener.onItemClick(viewHolder.itemView, position);
                }
            });
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView title, date, time, price, adress, unit, valid_date;
        LinearLayout lay_youxiaoqi;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
