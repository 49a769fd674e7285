/*
 * Shows PartnerListBean.NoDemandsBean entries as rows inflated from hehuoren_item, with a
 * description, a service note, a cost, a masked phone number, an effective date and a status icon.
 * onCreateViewHolder finds the child views once. onBindViewHolder fills them from mDatas at the
 * position and, if an OnItemClickLitener is set, reports row taps with that position.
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
import com.alrato.bdhr.bean.PartnerListBean;
import com.alrato.bdhr.utils.Util;

import java.util.List;

public class HehuorenBeanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private LayoutInflater mInflater;
    private List<PartnerListBean.NoDemandsBean> mDatas;
    private Context context;
    private OnItemClickLitener mOnItemClickLitener;

    /**
     * Set this before rows are bound; handlers are only attached while it is non-null.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }


    public HehuorenBeanAdapter(Context context, List<PartnerListBean.NoDemandsBean> datas) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        mDatas = datas;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.hehuoren_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.title = (TextView) view.findViewById(R.id.title);
        holder.tip = (TextView) view.findViewById(R.id.tip);
        holder.price = (TextView) view.findViewById(R.id.price);
        holder.phone = (TextView) view.findViewById(R.id.phone);
        holder.date = (TextView) view.findViewById(R.id.date);
        holder.status = (ImageView) view.findViewById(R.id.iv_status);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        PartnerListBean.NoDemandsBean noDemandsBean = mDatas.get(position);
        viewHolder.title.setText(noDemandsBean.getDemandDesc());//需求描述
        viewHolder.tip.setText(noDemandsBean.getServiceExplain());//服务说明
        // A cost of exactly "0" hides the price. Any other value is formatted by
        // Util.getSimpleXinzi and gets 元 appended unless the result contains "k", so a result of
        // 800 shows as 800元.
        if(noDemandsBean.getServiceCost().equals("0")){
            viewHolder.price.setVisibility(View.GONE);
        }else{
            // Visibility is set again in this branch because a recycled holder may have hidden the
            // price.
            viewHolder.price.setVisibility(View.VISIBLE);
            String price= Util.getSimpleXinzi(""+ noDemandsBean.getServiceCost());
            if(price.contains("k")){
                viewHolder.price.setText(price);
            }else{
                viewHolder.price.setText(price+"元");
            }

        }
        // The phone text is written only when a number exists. A null number clears the view's
        // text.
        if(noDemandsBean.getLinkTel()!=null){
            // The number goes through Util.hidePhoneCenterMumber before it is shown.
            viewHolder.phone.setText(Util.hidePhoneCenterMumber(noDemandsBean.getLinkTel()));
        }else{
            viewHolder.phone.setText("");
        }
        viewHolder.date.setText(noDemandsBean.getEffectiveDate());//有效期
        // A status of 1 shows the icon; INVISIBLE for other values keeps the icon's space, so the
        // row layout does not shift between states.
        if(noDemandsBean.getStatus()==1){//状态
            viewHolder.status.setVisibility(View.VISIBLE);
        }else{
            viewHolder.status.setVisibility(View.INVISIBLE);
        }

        if (mOnItemClickLitener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the whole row view and the position from this bind.
                    mOnItemClickLitener.onItemClick(viewHolder.itemView, position);
                }
            });
        }
    }

    /**
     * Child views are looked up once in onCreateViewHolder and stored here, so binding does not
     * search the view tree.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title, tip, price, phone, date;
        ImageView status;
        public ViewHolder(View itemView) {
            super(itemView);
        }

    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }
}
