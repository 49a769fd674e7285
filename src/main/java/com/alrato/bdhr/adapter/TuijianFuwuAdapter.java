/*
 * Binds rows of a service icon and name from RecServicesBean entries. Every bind loads the icon
 * from filePath through Glide, with default_img as the placeholder. A click forwards the bind-time
 * position to OnItemClickLitener.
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
import com.alrato.bdhr.bean.RecommendServiceEntity;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * “更多推荐服务”列表：服务图标（filePath）和服务名称。包在 RecyclerAdapterWithHF 里使用，
 * 回调的 position 直接对应 list 下标。
 */
public class TuijianFuwuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<RecommendServiceEntity.RecServicesBean> mDatas;
    /**
     * Read at click time, so it may be set before or after the rows are bound; clicks are ignored
     * while it is null.
     */
    private OnItemClickLitener mOnItemClickLitener;

    /**
     * Keeps the caller's list by reference, and keeps the context for Glide.
     */
    public TuijianFuwuAdapter(Context context, List<RecommendServiceEntity.RecServicesBean> datas) {
        this.mContext = context;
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
        View view = mInflater.inflate(R.layout.item_tuijian_fuwu, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.img = (ImageView) view.findViewById(R.id.img);
        holder.name = (TextView) view.findViewById(R.id.name);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        RecommendServiceEntity.RecServicesBean bean = mDatas.get(position);
        viewHolder.name.setText(bean.getName());
        // The icon is reloaded on every bind, so a recycled row's old icon gives way to the
        // placeholder and then to the new image.
        Glide.with(mContext).load(bean.getFilePath()).placeholder(R.drawable.default_img).into(viewHolder.img);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickLitener != null) {
                    // Reports the position captured at bind time.
                    mOnItemClickLitener.onItemClick(viewHolder.itemView, position);
                }
            }
        });
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    /**
     * Inner holder; img and name are found once in onCreateViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
