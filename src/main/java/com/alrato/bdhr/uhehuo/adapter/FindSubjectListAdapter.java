/*
 * Binds a RecyclerView of service demand cards. Each bind fills the title, the blank-stripped
 * description, the poster's name and avatar, and a status tag shown only for statuses 1 to 3. It
 * also fills the service cost, a business category chosen from the bus type code, the dateDiff
 * text for the effective date, and a city. The city is resolved from the first area id through
 * DBService. setData appends entries to the same list, and a row click goes to the listener with
 * the bound position.
 */
package com.alrato.bdhr.uhehuo.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.PartnerListBean;
import com.alrato.bdhr.database.DBService;
import com.alrato.bdhr.utils.DateUtils;
import com.alrato.bdhr.utils.Util;
import com.alrato.bdhr.views.CircleImageView;

import java.util.List;

public class FindSubjectListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<PartnerListBean.NoDemandsBean> mDatas;
    private OnItemClickLitener mOnItemClickLitener;

    public FindSubjectListAdapter(Context context, List<PartnerListBean.NoDemandsBean> datas) {
        mContext = context;
        mDatas = datas;
    }

    public void setData(List<PartnerListBean.NoDemandsBean> list) {
        // Appends to the list given to the constructor, so that list itself changes. No notify
        // call is made here, so new rows appear only after the caller notifies the adapter.
        mDatas.addAll(list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.find_hehuoren_list_item, parent, false);
        return new ListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindList((ListViewHolder) holder, mDatas.get(position), position);
    }

    private void bindList(final ListViewHolder viewHolder, final PartnerListBean.NoDemandsBean entity, final int position) {
        viewHolder.mListTitle.setText(entity.getDemandDesc());
        viewHolder.mDescription.setText(Util.replaceAllBlank(entity.getServiceExplain()));
        viewHolder.tv_name.setText(entity.getName());
        viewHolder.head.setImageResource(entity.getHead());
        if (entity.getStatus() == 1 || entity.getStatus() == 2 || entity.getStatus() == 3) {
            viewHolder.tv_status.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tv_status.setVisibility(View.GONE);
        }
        // A cost equal to "0" hides the whole price row. getServiceCost must be non-null here.
        if (entity.getServiceCost().equals("0")) {
            viewHolder.lay_price.setVisibility(View.GONE);
        } else {
            viewHolder.lay_price.setVisibility(View.VISIBLE);
            String price = Util.getSimpleXinzi(entity.getServiceCost() + "");
            // The "元" suffix is appended only when the simplified amount from getSimpleXinzi has
            // no "k" in it.
            if (price.contains("k")) {
                viewHolder.mPrice.setText("服务费用：" + price);
            } else {
                viewHolder.mPrice.setText("服务费用：" + price + "元");
            }
        }
        // Codes 0 to 4 and 99 map to category labels. Any other code leaves catogary's text
        // unchanged, so a recycled holder keeps the label of the entry it showed before.
        switch (entity.getBusType()) {
            case 1:
                viewHolder.catogary.setText("人事业务");
                break;
            case 2:
                viewHolder.catogary.setText("培训业务");
                break;
            case 3:
                viewHolder.catogary.setText("法务业务");
                break;
            case 4:
                viewHolder.catogary.setText("文体业务");
                break;
            case 99:
                viewHolder.catogary.setText("其他业务");
                break;
            case 0:
                viewHolder.catogary.setText("综合业务");
                break;
        }
        //几天到期
        String date = DateUtils.dateDiff(entity.getEffectiveDate());
        // The text from DateUtils.dateDiff for the effective date is shown with "过期" after it.
        viewHolder.tv_date.setText(date + "过期");

        //城市
        String serviceAddr = entity.getServiceAddr();
        // Only the first of several comma-separated area ids is looked up, so "A,B" becomes "A". A
        // value made only of commas splits to an empty array, and the original value is kept.
        // serviceAddr must be non-null.
        if (serviceAddr.contains(",")) {
            String[] split = serviceAddr.split(",");
            if (split.length > 0) {
                serviceAddr = split[0];
            }
        }
        // Each bind looks up the area id in DBService with mContext, then trims the city name with
        // Util.replaceshengshiqu.
        viewHolder.city.setText(Util.replaceshengshiqu(DBService.getCityByAreaId(mContext, serviceAddr)));

        // The listener is set again on each bind so the captured position matches this holder's
        // current entry. The listener field is read at click time.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemClick(viewHolder.itemView, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    static class ListViewHolder extends RecyclerView.ViewHolder {
        private TextView mListTitle, mDescription, mPrice;
        private TextView city, catogary;
        private LinearLayout data_view;
        private RelativeLayout lay_price;
        private TextView tv_date;
        private TextView tv_name;
        private CircleImageView head;
        private TextView tv_status;

        public ListViewHolder(View itemView) {
            super(itemView);
            mListTitle = (TextView) itemView.findViewById(R.id.tv_title);
            mDescription = (TextView) itemView.findViewById(R.id.tv_description);
            mPrice = (TextView) itemView.findViewById(R.id.price);
            lay_price = (RelativeLayout) itemView.findViewById(R.id.lay_price);
            city = (TextView) itemView.findViewById(R.id.city);
            catogary = (TextView) itemView.findViewById(R.id.catogary);
            tv_date = (TextView) itemView.findViewById(R.id.tv_date);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            head = (CircleImageView) itemView.findViewById(R.id.iv_head);
            tv_status = (TextView) itemView.findViewById(R.id.tv_status);
        }
    }
}
