/*
 * Binds a list of ServiceListBean.DemandsBean entries to RecyclerView rows built from
 * my_publish_subject_list_item. onCreateViewHolder inflates a row and caches its child views in a
 * ViewHolder. onBindViewHolder then fills them from the entry at that position: title and
 * explanation, an expiry label and colour scheme chosen by DateUtils.isOutOfDate, a formatted
 * cost, a shortened address and a stack of up to ten avatar images. Row clicks go to a
 * MyPublishWorkAdapter.ItemTouchListener, which is read only during binding, so it must be set
 * before rows are bound.
 */
package com.alrato.bdhr.uhehuo.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.ServiceListBean;
import com.alrato.bdhr.constants.Constant;
import com.alrato.bdhr.utils.DateUtils;
import com.alrato.bdhr.utils.Util;
import com.alrato.bdhr.views.CircleImageView;
import com.alrato.bdhr.views.PileLayout;

import java.util.List;

public class MyPublishSubjectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<ServiceListBean.DemandsBean> mDatas;
    private LayoutInflater mInflater;

    /**
     * Typed with MyPublishWorkAdapter's listener interface, which also carries onImageClick;
     * binding calls all three of its callbacks.
     */
    private MyPublishWorkAdapter.ItemTouchListener mItemTouchListener;

    /**
     * The same kind of inflater as mInflater; rows are inflated with mInflater and the avatar
     * views with this one.
     */
    private LayoutInflater inflater;

    public void setOnItemTouchListener(MyPublishWorkAdapter.ItemTouchListener mItemTouchListener) {
        this.mItemTouchListener = mItemTouchListener;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so getItemCount and binding see later
     * changes once the adapter is notified; the list must not be null or getItemCount throws.
     */
    public MyPublishSubjectAdapter(Context context, List<ServiceListBean.DemandsBean> mDatas) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.mDatas = mDatas;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with attachToRoot false gives the row the parent's layout params without
        // adding it, since RecyclerView adds the row itself.
        View view = mInflater.inflate(R.layout.my_publish_subject_list_item, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);

        // Views are looked up once per holder so binding avoids findViewById; lay_mark and
        // lay_more may be absent from the layout, which is why binding null-checks them.
        holder.lay_mark = (LinearLayout) view.findViewById(R.id.lay_mark);

        holder.mPileLayout = (PileLayout) view.findViewById(R.id.pile_layout);
        holder.lay_more = (RelativeLayout) view.findViewById(R.id.lay_more);
        holder.tv_title = (TextView) view.findViewById(R.id.tv_title);
        holder.tv_des = (TextView) view.findViewById(R.id.tv_des);
        holder.tv_date = (TextView) view.findViewById(R.id.tv_date);
        holder.tv_count = (TextView) view.findViewById(R.id.tv_count);
        holder.iv_guoqi = (ImageView) view.findViewById(R.id.iv_guoqi);
        holder.iv_jiantou = (ImageView) view.findViewById(R.id.iv_jiantou);
        holder.price = (TextView) view.findViewById(R.id.price);
        holder.city = (TextView) view.findViewById(R.id.city);
        holder.lay_price = (RelativeLayout) view.findViewById(R.id.lay_price);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        ServiceListBean.DemandsBean demandsBean=mDatas.get(position);
        viewHolder.tv_title.setText(demandsBean.getDemandDesc());
        viewHolder.tv_des.setText(demandsBean.getServiceExplain());
        // The expiry text is DateUtils.dateDiff of the effective date followed by "过期".
        viewHolder.tv_date.setText(DateUtils.dateDiff(demandsBean.getEffectiveDate())+"过期");
        // Both branches set the same five views, so a recycled row never keeps the other state's
        // colours, badge or arrow.
        if (DateUtils.isOutOfDate(demandsBean.getEffectiveDate())){
            viewHolder.price.setTextColor(context.getResources().getColor(R.color.c999CAE));
            viewHolder.lay_price.setBackgroundResource(R.drawable.uhehuo_grey_bg);
            viewHolder.iv_guoqi.setVisibility(View.VISIBLE);
            viewHolder.tv_count.setTextColor(context.getResources().getColor(R.color.c868A90));
            viewHolder.iv_jiantou.setImageResource(R.drawable.dark_arrow);
        }else {
            viewHolder.price.setTextColor(context.getResources().getColor(R.color.cE19242));
            viewHolder.lay_price.setBackgroundResource(R.drawable.uhehuo_yellow_bg);
            viewHolder.iv_guoqi.setVisibility(View.GONE);
            viewHolder.tv_count.setTextColor(context.getResources().getColor(R.color.c4078ff));
            viewHolder.iv_jiantou.setImageResource(R.drawable.blue_arrow);
        }
        // The cost is turned into a string and shortened by Util.getSimpleXinzi; a result
        // containing "k" is shown as is, and any other result gets "元" appended.
        String salary= Util.getSimpleXinzi(demandsBean.getServiceCost()+"");
        if (salary.contains("k")) {
            viewHolder.price.setText("服务费用："+salary);
        }else{
            viewHolder.price.setText("服务费用："+salary+"元");
        }
        // The address is merged by Util.getThreeAddrToOne and then passed through
        // Util.replaceshengshiqu before display.
        String addr=Util.getThreeAddrToOne(context, demandsBean.getServiceAddr());
        viewHolder.city.setText(Util.replaceshengshiqu(addr));

        // With no people, the avatar stack is hidden and the count line shows a fixed details
        // prompt instead of a number.
        if (demandsBean.getPeopleNum()==0){
            viewHolder.mPileLayout.setVisibility(View.GONE);
            viewHolder.tv_count.setText("项目想加入详情");
        }else {
            viewHolder.mPileLayout.setVisibility(View.VISIBLE);
            // Clearing first is needed because a recycled row still holds the avatars from its
            // previous binding.
            viewHolder.mPileLayout.removeAllViews();
            // At most ten avatars are drawn: 25 people give 10 avatar views, and 4 people give 4.
            if (demandsBean.getPeopleNum()>10) {
                for (int i = 0; i < 10; i++) {
                    CircleImageView avatarView = (CircleImageView) inflater.inflate(R.layout.item_praise, viewHolder.mPileLayout, false);
                    // Each avatar image is the Constant.heads entry indexed by the first element
                    // of Util.randomGroup(1), not data from the entry.
                    avatarView.setImageResource(Constant.heads[Util.randomGroup(1)[0]]);
                    viewHolder.mPileLayout.addView(avatarView);
                }
            }else {
                for (int i = 0; i < demandsBean.getPeopleNum(); i++) {
                    CircleImageView avatarView = (CircleImageView) inflater.inflate(R.layout.item_praise, viewHolder.mPileLayout, false);
                    avatarView.setImageResource(Constant.heads[Util.randomGroup(1)[0]]);
                    viewHolder.mPileLayout.addView(avatarView);
                }
            }
            // Above three people the text gains the "等" prefix and uses 11sp, so 5 gives
            // "等5人想加入,去处理". For 3 people the text is "3人想加入,去处理" at 12sp.
            if (demandsBean.getPeopleNum()>3){
                viewHolder.tv_count.setText("等"+demandsBean.getPeopleNum()+"人想加入,去处理");
                viewHolder.tv_count.setTextSize(11);
            }else {
                viewHolder.tv_count.setText(demandsBean.getPeopleNum()+"人想加入,去处理");
                viewHolder.tv_count.setTextSize(12);
            }
        }
        // Listeners are attached only when one is set at bind time, and each click reports the
        // position this row had when it was bound.
        if (mItemTouchListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemTouchListener.onItemClick(viewHolder.itemView, position);
                }
            });
            if (viewHolder.lay_more != null) {
                viewHolder.lay_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mItemTouchListener.onRightMenuClick(position);
                    }
                });
            }
            if (viewHolder.lay_mark != null) {
                viewHolder.lay_mark.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mItemTouchListener.onImageClick(viewHolder.lay_mark, position);
                    }
                });
            }
        }
    }

    /**
     * Plain holder whose fields are filled by onCreateViewHolder and read by onBindViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout lay_mark;

        PileLayout mPileLayout;
        ImageView iv_jiantou;
        RelativeLayout lay_more;
        TextView tv_title, tv_des, tv_date,tv_count,price,city;
        ImageView iv_guoqi;
        RelativeLayout lay_price;

        public ViewHolder(View arg0) {
            super(arg0);
        }
    }

    public interface ItemTouchListener {

        void onItemClick(View view, int position);

        void onRightMenuClick(int position);

    }
}
