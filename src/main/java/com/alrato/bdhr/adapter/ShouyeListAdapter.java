/*
 * Binds article rows with a title, a publisher, a publish time and an optional picture that Glide
 * loads from the item's path. The picture slot collapses when path is empty. A click forwards the
 * row's bind-time position to OnItemClickLitener.
 */
package com.alrato.bdhr.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.ContentIssue;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 首页“职场资讯”列表：标题、发布人、发布时间，有配图（path）时显示配图。
 * ShouyeActivity 把它包在带头部的 RecyclerAdapterWithHF 里；这里回调的 position 是 list 的下标，不含头部。
 */
public class ShouyeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Held by reference; a null list gives zero rows.
     */
    private List<ContentIssue> mDatas;
    /**
     * Null until it is set; clicks before then are ignored.
     */
    private OnItemClickLitener mOnItemClickLitener;

    public ShouyeListAdapter(Context context, List<ContentIssue> datas) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.mDatas = datas;
    }

    public void setOnItemClickLitener(OnItemClickLitener listener) {
        this.mOnItemClickLitener = listener;
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_shouye_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.img = (ImageView) view.findViewById(R.id.img);
        holder.title = (TextView) view.findViewById(R.id.title);
        holder.name = (TextView) view.findViewById(R.id.name);
        holder.time = (TextView) view.findViewById(R.id.time);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        ContentIssue item = mDatas.get(position);
        viewHolder.title.setText(item.getTitle());
        // Publisher and time are shown as given, with no formatting.
        viewHolder.name.setText(item.getPubuser());
        viewHolder.time.setText(item.getPubtime());
        // 没有配图的资讯隐藏图片位，复用的行要重新设为可见。
        if (TextUtils.isEmpty(item.getPath())) {
            // GONE rather than INVISIBLE, so no empty space is kept for the picture.
            viewHolder.img.setVisibility(View.GONE);
        } else {
            viewHolder.img.setVisibility(View.VISIBLE);
            // default_img shows while the picture loads; the load is tied to mContext through
            // Glide.with.
            Glide.with(mContext).load(item.getPath()).placeholder(R.drawable.default_img).into(viewHolder.img);
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickLitener != null) {
                    // position is the value captured at bind time.
                    mOnItemClickLitener.onItemClick(viewHolder.itemView, position);
                }
            }
        });
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    /**
     * Inner holder; its four views are found once in onCreateViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView title, name, time;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
