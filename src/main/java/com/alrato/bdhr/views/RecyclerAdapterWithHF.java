/*
 * Each header gets its own view type, counting down from TYPE_HEADER_BASE, so onCreateViewHolder
 * can turn a view type back into an index in mHeaders. The same mapping lets the recycle, attach
 * and detach callbacks skip header holders and forward all other holders to the inner adapter.
 * Positions below getHeadSize() are headers. Higher positions are shifted down by the header count
 * before any call reaches the inner adapter.
 */
package com.alrato.bdhr.views;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 给任意 RecyclerView.Adapter 加头部的包装。RecyclerView 上设置的是本包装，数据仍由内层适配器持有：
 * 内层的 notifyXxx 会被转发过来（位置加上头部数），内层绑定时拿到的 position 是它自己列表的下标，
 * 所以内层的点击回调可以直接当 list 下标用。
 */
public class RecyclerAdapterWithHF extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** 头部的 viewType 从这里往下排，避开内层适配器的 viewType。 */
    private static final int TYPE_HEADER_BASE = Integer.MIN_VALUE / 2;

    /**
     * The raw adapter type is why the forwarding calls below need unchecked suppression.
     */
    private final RecyclerView.Adapter mAdapter;
    private final List<View> mHeaders = new ArrayList<>();

    public RecyclerAdapterWithHF(RecyclerView.Adapter adapter) {
        this.mAdapter = adapter;
        // This observer is what makes inner-adapter changes show up in the wrapper. Without it,
        // the RecyclerView would only see the inner adapter's changes after a full rebind.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                // Example: with two headers, a change reported at inner position 0 becomes wrapper
                // position 2.
                notifyItemRangeChanged(positionStart + getHeadSize(), itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart + getHeadSize(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + getHeadSize(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + getHeadSize(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // 多项移动没有对应的单个通知，整体刷新。
                if (itemCount == 1) {
                    // A single move shifts both ends by the header count. Example: with one
                    // header, inner 3 to 5 becomes wrapper 4 to 6.
                    notifyItemMoved(fromPosition + getHeadSize(), toPosition + getHeadSize());
                } else {
                    notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 头部按添加顺序排在列表最前面。没有布局参数的头部（inflate 时 parent 为 null）横向撑满。
     */
    public void addHeader(View view) {
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mHeaders.add(view);
        // The new header goes at the end of the header block, just before the inner items. Adding
        // a third header notifies position 2.
        notifyItemInserted(mHeaders.size() - 1);
    }

    public int getHeadSize() {
        return mHeaders.size();
    }

    @Override
    public int getItemCount() {
        return mHeaders.size() + mAdapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < mHeaders.size()) {
            // Header 0 gets TYPE_HEADER_BASE, header 1 gets TYPE_HEADER_BASE - 1, and so on. Inner
            // view types that fall in this range would be treated as headers.
            return TYPE_HEADER_BASE - position;
        }
        return mAdapter.getItemViewType(position - mHeaders.size());
    }

    @Override
    public long getItemId(int position) {
        if (position < mHeaders.size()) {
            // Headers report no stable id. Only inner items take ids from the inner adapter.
            return RecyclerView.NO_ID;
        }
        return mAdapter.getItemId(position - mHeaders.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An inner view type gives an index outside 0..size-1, so it falls through to the inner
        // adapter.
        int index = TYPE_HEADER_BASE - viewType;
        if (index >= 0 && index < mHeaders.size()) {
            View header = mHeaders.get(index);
            // The stored header view itself becomes the holder's itemView, so a header is built
            // only once and is never inflated again.
            return new RecyclerView.ViewHolder(header) {
            };
        }
        return mAdapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header positions are not bound. A header shows whatever was last set directly on its
        // View.
        if (position >= mHeaders.size()) {
            mAdapter.onBindViewHolder(holder, position - mHeaders.size());
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // getItemViewType returns the type the holder was created with, so the header check works
        // here without a position.
        if (!isHeaderType(holder.getItemViewType())) {
            mAdapter.onViewRecycled(holder);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        if (!isHeaderType(holder.getItemViewType())) {
            mAdapter.onViewAttachedToWindow(holder);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        if (!isHeaderType(holder.getItemViewType())) {
            mAdapter.onViewDetachedFromWindow(holder);
        }
    }

    private boolean isHeaderType(int viewType) {
        int index = TYPE_HEADER_BASE - viewType;
        return index >= 0 && index < mHeaders.size();
    }
}
