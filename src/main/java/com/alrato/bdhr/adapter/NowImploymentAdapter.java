/*
 * Shows a grid of labels taken from NowEmploymentBean names. An entry with an empty name is drawn
 * as "+" and acts as an add cell. The choice between the two click callbacks is made at bind time
 * with the same empty-name test, so a row's label and its click behaviour always agree.
 */
package com.alrato.bdhr.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.NowEmploymentBean;

import java.util.List;

/**
 * 目前从事行业 / 预设人群格子（技术大牛、萌萌女神……）。有名称的格子点击走 OnItemClickLitener，
 * 没有名称的格子当作“添加”格，点击走 OnAddClickLitener（与 JobNengliAdapter 的两个回调同一用法）。
 */
public class NowImploymentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    /**
     * Kept by reference, not copied, so later changes to the caller's list appear on the next
     * bind; null gives zero cells.
     */
    private List<NowEmploymentBean> mDatas;

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    public interface OnAddClickLitener {
        void onAddClick(View view);
    }

    private OnItemClickLitener mOnItemClickLitener;
    private OnAddClickLitener mOnAddClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public void setOnAddClickLitener(OnAddClickLitener mOnAddClickLitener) {
        this.mOnAddClickLitener = mOnAddClickLitener;
    }

    public NowImploymentAdapter(Context context, List<NowEmploymentBean> datas) {
        this.mInflater = LayoutInflater.from(context);
        this.mDatas = datas;
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_now_imployment, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.name = (TextView) view.findViewById(R.id.name);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final NowEmploymentBean bean = mDatas.get(position);
        // A null or empty name both count as the add cell; for example, a bean with name "" shows
        // "+".
        final boolean isAdd = TextUtils.isEmpty(bean.getName());
        viewHolder.name.setText(isAdd ? "+" : bean.getName());
        // 回调在点击时才读取，所以 setAdapter 之后再设置监听也有效。
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isAdd) {
                    if (mOnAddClickLitener != null) {
                        // The add callback gets no position, only the clicked view.
                        mOnAddClickLitener.onAddClick(viewHolder.itemView);
                    }
                } else if (mOnItemClickLitener != null) {
                    // Named cells report the position captured when the row was bound.
                    mOnItemClickLitener.onItemClick(viewHolder.itemView, position);
                }
            }
        });
    }

    /**
     * Inner holder; only the name view is looked up, once, in onCreateViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
