/*
 * Binds category rows from SelectPublishCatoryBean entries, each with an icon taken from a
 * resource id, a name and a description. Holders find their three views once on creation. Binding
 * fills them and wires a click that forwards the row's bind-time position to OnItemClickLitener.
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
import com.alrato.bdhr.bean.SelectPublishCatoryBean;

import java.util.List;

/**
 * 发布服务时的业务类别列表（人事、培训、法务、文体、其他）：类别图标、名称和说明。
 * 包在 RecyclerAdapterWithHF 里使用，回调的 position 直接对应 list 下标。
 */
public class SelectPublishCatoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    private List<SelectPublishCatoryBean> mDatas;
    /**
     * Read on each click, so setting it after the rows are bound still takes effect.
     */
    private OnItemClickLitener mOnItemClickLitener;

    public SelectPublishCatoryAdapter(Context context, List<SelectPublishCatoryBean> datas) {
        this.mInflater = LayoutInflater.from(context);
        this.mDatas = datas;
    }

    public void setOnItemClickLitener(OnItemClickLitener listener) {
        this.mOnItemClickLitener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_select_publish_catory, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.img = (ImageView) view.findViewById(R.id.img);
        holder.name = (TextView) view.findViewById(R.id.name);
        holder.tip = (TextView) view.findViewById(R.id.tip);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        SelectPublishCatoryBean bean = mDatas.get(position);
        // getImg is passed as a drawable resource id, not as a URL or a path.
        viewHolder.img.setImageResource(bean.getImg());
        viewHolder.name.setText(bean.getName());
        viewHolder.tip.setText(bean.getDescription());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks before a listener is set are dropped.
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemClick(viewHolder.itemView, position);
                }
            }
        });
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    /**
     * Inner holder; img, name and tip are set in onCreateViewHolder, not in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView name, tip;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
