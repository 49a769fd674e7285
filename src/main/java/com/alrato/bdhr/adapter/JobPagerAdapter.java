/*
 * Feeds a ViewPager in which each page shows three job cards built from one AgileRecordsBean. The
 * plain getters fill the first card, the getters ending in 1 fill the second, and those ending in
 * 2 fill the third. instantiateItem inflates a fresh page, fills it through a one-off ViewHolder,
 * adds it to the container and returns the view itself as the page key; destroyItem and
 * isViewFromObject depend on that key being the view. Each card reports taps through its own
 * listener interface together with the page position, so a receiver tells cards apart by which
 * interface fired plus the page index.
 */
package com.alrato.bdhr.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.JobBean;

import java.util.ArrayList;
import java.util.List;

public class JobPagerAdapter extends PagerAdapter {
    /**
     * This empty list is replaced by the constructor's argument, which is stored as given rather
     * than copied.
     */
    private List<JobBean.AgileRecordsBean> dataList = new ArrayList<>();
    private Context mContext;

    public JobPagerAdapter(Context context, List<JobBean.AgileRecordsBean> dataList) {
        mContext = context;
        this.dataList = dataList;

    }


    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the inflated page view as its
        // key object.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the page view returned by instantiateItem, so removing it undoes the addView
        // made there.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.job_pager_item, container, false);
        final ViewHolder holder = new ViewHolder(view);
        JobBean.AgileRecordsBean bean = dataList.get(position);
        holder.title1.setText(bean.getDemandDesc());
        holder.adress1.setText(bean.getWorkAddrName());
        // Both labels are shared by all three cards. Each line reads label, start value, " 至 ",
        // end value.
        final String workDateLabel = "工作日期：";
        final String workTimeLabel = "工作时间：";
        holder.date1.setText(workDateLabel + bean.getWorkStartDate() + " 至 " + bean.getWorkEndDate());
        holder.time1.setText(workTimeLabel + bean.getWorkStartTime() + " 至 " + bean.getWorkEndTime());
        // Concatenating with "" turns the salary into a String whatever its type, so setText shows
        // it as text.
        holder.price1.setText("" + bean.getSalary());
        holder.lay1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener field is read at tap time, so a listener set after the page was
                // built still receives the tap. position is the page index, not a record index.
                mOnItemClickLitener1.onItemClick1(holder.lay1,position);
            }
        });

        holder.title2.setText(bean.getDemandDesc1());
        holder.adress2.setText(bean.getWorkAddrName1());
        holder.date2.setText(workDateLabel + bean.getWorkStartDate1() + " 至 " + bean.getWorkEndDate1());
        holder.time2.setText(workTimeLabel + bean.getWorkStartTime1() + " 至 " + bean.getWorkEndTime1());
        holder.price2.setText("" + bean.getSalary1());
        holder.lay2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickLitener2.onItemClick2(holder.lay2,position);
            }
        });

        holder.title3.setText(bean.getDemandDesc2());
        holder.adress3.setText(bean.getWorkAddrName2());
        holder.date3.setText(workDateLabel + bean.getWorkStartDate2() + " 至 " + bean.getWorkEndDate2());
        holder.time3.setText(workTimeLabel + bean.getWorkStartTime2() + " 至 " + bean.getWorkEndTime2());
        holder.price3.setText("" + bean.getSalary2());
        holder.lay3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickLitener3.onItemClick3(holder.lay3,position);
            }
        });

        // The page has to be added to the container here because ViewPager does not add the
        // returned view itself.
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return view;//返回一个和@param object对应的View
    }

    public interface OnItemClickLitener1 {
        void onItemClick1(View view, int position);
    }
    public interface OnItemClickLitener2 {
        void onItemClick2(View view, int position);
    }
    public interface OnItemClickLitener3 {
        void onItemClick3(View view, int position);
    }

    private OnItemClickLitener1 mOnItemClickLitener1;
    private OnItemClickLitener2 mOnItemClickLitener2;
    private OnItemClickLitener3 mOnItemClickLitener3;
    public void setOnItemClickLitener1(OnItemClickLitener1 mOnItemClickLitener1) {
        this.mOnItemClickLitener1 = mOnItemClickLitener1;
    }
    public void setOnItemClickLitener2(OnItemClickLitener2 mOnItemClickLitener2) {
        this.mOnItemClickLitener2 = mOnItemClickLitener2;
    }
    public void setOnItemClickLitener3(OnItemClickLitener3 mOnItemClickLitener3) {
        this.mOnItemClickLitener3 = mOnItemClickLitener3;
    }

    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }


    /**
     * Plain holder built anew for each page. It only saves instantiateItem from repeated lookups
     * and is not reused across pages.
     */
    class ViewHolder {
        FrameLayout lay1;
        FrameLayout lay2;
        FrameLayout lay3;

        TextView title1;
        TextView title2;
        TextView title3;

        TextView price1;
        TextView price2;
        TextView price3;

        TextView date1;
        TextView date2;
        TextView date3;

        TextView time1;
        TextView time2;
        TextView time3;

        TextView adress1;
        TextView adress2;
        TextView adress3;

        ViewHolder(View view) {
            lay1 = view.findViewById(R.id.lay1);
            lay2 = view.findViewById(R.id.lay2);
            lay3 = view.findViewById(R.id.lay3);

            title1 = view.findViewById(R.id.title1);
            title2 = view.findViewById(R.id.title2);
            title3 = view.findViewById(R.id.title3);

            price1 = view.findViewById(R.id.price1);
            price2 = view.findViewById(R.id.price2);
            price3 = view.findViewById(R.id.price3);

            date1 = view.findViewById(R.id.date1);
            date2 = view.findViewById(R.id.date2);
            date3 = view.findViewById(R.id.date3);

            time1 = view.findViewById(R.id.time1);
            time2 = view.findViewById(R.id.time2);
            time3 = view.findViewById(R.id.time3);

            adress1 = view.findViewById(R.id.adress1);
            adress2 = view.findViewById(R.id.adress2);
            adress3 = view.findViewById(R.id.adress3);

        }
    }


}
