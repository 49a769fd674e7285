/*
 * Lists wallet balance records in rows from qianbao_item, each with a description, an amount, a
 * time and a sign. Records of type 4 show a red "-" and a red amount, and every other type shows a
 * dark "+" and a dark amount. Only the first row also shows the lay_tip block. A listener set with
 * setOnItemTouchListener before binding receives row taps as onItemClick.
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
import com.alrato.bdhr.bean.AmountMoneyBean;

import java.util.List;

public class MyVaultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    private ItemTouchListener mItemTouchListener;
    private List<AmountMoneyBean.DetailsBean> mDatas;

    private Context context;

    public void setOnItemTouchListener(ItemTouchListener mItemTouchListener) {
        this.mItemTouchListener = mItemTouchListener;
    }

    public MyVaultAdapter(Context context, List<AmountMoneyBean.DetailsBean> data) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.mDatas = data;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,
                                         int viewType) {
        View view = mInflater.inflate(R.layout.qianbao_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.score = (TextView) view.findViewById(R.id.score);
        holder.lay_tip = (LinearLayout) view.findViewById(R.id.lay_tip);
        holder.title = (TextView) view.findViewById(R.id.title);
        holder.time = (TextView) view.findViewById(R.id.time);
        holder.fuhao = (TextView) view.findViewById(R.id.fuhao);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        AmountMoneyBean.DetailsBean data = mDatas.get(position);

        viewHolder.title.setText(data.getBalanceDesc());
        // Appending "" turns the argument into a String, so the amount is shown as text and never
        // passed to the setText overload that takes a resource id.
        viewHolder.score.setText(data.getAmount() + "");
        viewHolder.time.setText(data.getAddTime());
        // The sign and both colours are set in each branch, because recycled holders keep the
        // previous row's values.
        if (data.getType() == 4) {
            viewHolder.score.setTextColor(context.getResources().getColor(R.color.cF45555));
            viewHolder.fuhao.setTextColor(context.getResources().getColor(R.color.cF45555));
            viewHolder.fuhao.setText("-");
        } else {
            viewHolder.score.setTextColor(context.getResources().getColor(R.color.c484848));
            viewHolder.fuhao.setTextColor(context.getResources().getColor(R.color.c484848));
            viewHolder.fuhao.setText("+");
        }

        // Only position 0 shows lay_tip. Every other row hides it explicitly, so a holder recycled
        // from the first row does not keep it visible.
        if (position == 0) {
            viewHolder.lay_tip.setVisibility(View.VISIBLE);
        } else {
            viewHolder.lay_tip.setVisibility(View.GONE);
        }
        // Attached only when a listener exists at bind time, reporting the row view and the bound
        // position.
        if (mItemTouchListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemTouchListener.onItemClick(holder.itemView, position);
                }
            });
        }
    }

    /**
     * Row callbacks; this adapter's binding calls onItemClick.
     */
    public interface ItemTouchListener {
        void onItemClick(View view, int position);

        void onRightMenuClick(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title, score, time, fuhao;
        LinearLayout lay_tip;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
