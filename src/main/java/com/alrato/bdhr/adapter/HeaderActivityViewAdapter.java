/*
 * Binds a horizontal RecyclerView of activity cards, each an image and a title, from banner
 * entries in the caller's list. onCreateViewHolder looks up the views once per holder, and
 * onBindViewHolder fills them. A click is passed on with the position the row was bound at.
 */
package com.alrato.bdhr.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.UhrBannerEntity;
import com.alrato.bdhr.mvpview.activity.MainActivity;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 首页“热门活动”横向列表：每项一张活动图加标题。图片规则同 BannerViewAdapter：有 bannerUrl 时加载网络图，
 * 否则把 bannerImg 当作本地 drawable id。
 */
public class HeaderActivityViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private MainActivity mActivity;
    private List<UhrBannerEntity.BannersBean> mDatas;
    private LayoutInflater mInflater;
    private OnItemClickLitener mOnItemClickLitener;

    public HeaderActivityViewAdapter(MainActivity activity, List<UhrBannerEntity.BannersBean> datas) {
        this.mActivity = activity;
        this.mDatas = datas;
        this.mInflater = LayoutInflater.from(activity);
    }

    @Override
    public int getItemCount() {
        // A null list shows no cards instead of failing.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_header_activity_view, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.img = (ImageView) view.findViewById(R.id.img);
        holder.title = (TextView) view.findViewById(R.id.title);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        UhrBannerEntity.BannersBean bean = mDatas.get(position);
        if (!TextUtils.isEmpty(bean.getBannerUrl())) {
            // With a non-empty bannerUrl the image comes from that URL, and default_img shows
            // until Glide finishes.
            Glide.with(mActivity).load(bean.getBannerUrl()).placeholder(R.drawable.default_img).into(viewHolder.img);
        } else {
            // Otherwise bannerImg must be a decimal string holding a resource id; Integer.valueOf
            // throws NumberFormatException for anything else, including null or empty text.
            Glide.with(mActivity).load(Integer.valueOf(bean.getBannerImg())).placeholder(R.drawable.default_img).into(viewHolder.img);
        }
        viewHolder.title.setText(bean.getBannerTitle());
        // 监听在点击时读取，适配器先设置、监听后设置（HeaderActivityView 的顺序）也能生效。
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickLitener != null) {
                    // position is the value captured when this row was last bound.
                    mOnItemClickLitener.onItemClick(viewHolder.itemView, position);
                }
            }
        });
    }

    public void setOnItemClickLitener(OnItemClickLitener listener) {
        this.mOnItemClickLitener = listener;
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    /**
     * Static holder whose fields are filled by onCreateViewHolder rather than by its constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView title;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
