/*
 * Shows a list of partner sign-up records in a RecyclerView, one want_to_join_list_item row per
 * record. onCreateViewHolder looks up each row's views once and keeps them in ViewHolder, and
 * onBindViewHolder fills them from the record at that position. A status of 2 gives a row its
 * contacted look and shows its phone area. Taps on the phone area, the number or the whole row go
 * to the two listener interfaces, which callers set through the setters.
 */
package com.alrato.bdhr.uhehuo.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.PublishServiceListBean;
import com.alrato.bdhr.utils.Util;
import com.alrato.bdhr.views.CircleImageView;

import java.util.List;

public class WantToJoinListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, so the owner's later changes to the list show once the adapter is
     * notified; getItemCount reads its size directly.
     */
    private List<PublishServiceListBean.PartnerRecordsBean> mDatas;
    private Context context;
    private LayoutInflater mInflater;

    /**
     * Read when a row is bound, not when it is clicked, so rows bound before this call get no row
     * handler until they are bound again.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    private OnItemClickLitener mOnItemClickLitener;

    /**
     * Unlike the row listener, this one is checked at click time, so it may be set before or after
     * rows are bound.
     */
    public void setOnPhoneClickLitener(OnPhoneClickLitener mOnPhoneClickLitener) {
        this.mOnPhoneClickLitener = mOnPhoneClickLitener;
    }

    private OnPhoneClickLitener mOnPhoneClickLitener;

    public WantToJoinListAdapter(Context context, List<PublishServiceListBean.PartnerRecordsBean> mDatas) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.mDatas = mDatas;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.want_to_join_list_item,
                parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // Views are found once here and kept in the holder, so rebinding a recycled row needs no
        // further lookups.
        viewHolder.iv_head = (CircleImageView) view.findViewById(R.id.iv_head);
        viewHolder.tv_name = (TextView) view.findViewById(R.id.tv_name);
        viewHolder.tv_city = (TextView) view.findViewById(R.id.tv_city);
        viewHolder.tv_status = (TextView) view.findViewById(R.id.tv_status);
        viewHolder.tv_join_reason_tip_first = (TextView) view.findViewById(R.id.tv_join_reason_tip_first);
        viewHolder.lay_phone = (LinearLayout) view.findViewById(R.id.lay_phone);
        viewHolder.tv_phone = (TextView) view.findViewById(R.id.tv_phone);
        viewHolder.tv_content = (TextView) view.findViewById(R.id.tv_content);

        return viewHolder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView iv_head;
        TextView tv_name;
        TextView tv_city;
        TextView tv_status;
        TextView tv_join_reason_tip_first;
        LinearLayout lay_phone;
        TextView tv_phone;
        TextView tv_content;

        public ViewHolder(View ItemView) {
            super(ItemView);
        }
    }

    /**
     * 设置值
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final ViewHolder holder = (ViewHolder) viewHolder;
        PublishServiceListBean.PartnerRecordsBean bean = mDatas.get(position);
        // Names longer than 13 characters are cut to their first 13 plus "...": a 15-character
        // name shows 13 characters and the ellipsis, while a 13-character name is shown whole.
        holder.tv_name.setText(bean.getSingupName().length() > 13 ? bean.getSingupName().substring(0, 13) + "..." : bean.getSingupName());
        holder.tv_city.setText(Util.replaceshengshiquForOnlyShi(bean.getAreaName()));
        holder.tv_join_reason_tip_first.setText(bean.getRemark());
        // Status 2 picks the contacted background, grey text, the label "已联系" (contacted) and a
        // visible phone area; any other value gets the contact background, white text, "联系TA"
        // (contact them) and a hidden phone area.
        holder.tv_status.setBackgroundResource(bean.getStatus() == 2 ? R.drawable.uhehuo_yilianxi : R.drawable.uhehuo_lianxi);
        holder.tv_status.setTextColor(bean.getStatus() == 2 ? context.getResources().getColor(R.color.c858898) : context.getResources().getColor(R.color.white));
        holder.tv_status.setText(bean.getStatus() == 2 ? "已联系" : "联系TA");
        holder.tv_phone.setText(bean.getSignupPhone());
        holder.lay_phone.setVisibility(bean.getStatus() == 2 ? View.VISIBLE : View.GONE);
        holder.iv_head.setImageResource(bean.getHead());
        holder.tv_content.setText(bean.getSpecialtyDesc());
        // The phone area and the number both report to the same listener, each passing itself as
        // the view, so the caller gets the same position from either tap.
        holder.lay_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnPhoneClickLitener != null) {
                    mOnPhoneClickLitener.onPhoneClick(holder.lay_phone, position);
                }
            }
        });
        holder.tv_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnPhoneClickLitener != null) {
                    mOnPhoneClickLitener.onPhoneClick(holder.tv_phone, position);
                }
            }
        });
        // Every handler closes over the position given to this bind, and that position is what the
        // listener receives.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(holder.itemView, position);
                }

            });
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    public interface OnPhoneClickLitener {
        void onPhoneClick(View view, int position);
    }

}
