/*
 * Feeds a ViewPager with banner pages built from a list of banner entries. instantiateItem
 * inflates one image page per position and loads the entry's URL, or its image value when the URL
 * is empty, through Glide. It then adds the page to the container and returns the view itself as
 * the page key. isViewFromObject compares that key by identity, and destroyItem removes it. A
 * listener set through setOnItemClickLitener is attached only to pages created after it is set.
 */
package com.alrato.bdhr.uhehuo.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.UhrBannerEntity;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class BannerViewAdapter extends PagerAdapter {

    private Context mContext;
    /**
     * The constructor replaces this default with the caller's list, so the adapter reads that list
     * directly. getCount requires it to be non-null.
     */
    private List<UhrBannerEntity.BannersBean> dataList = new ArrayList<UhrBannerEntity.BannersBean>();
    private OnItemClickLitener mOnItemClickLitener;


    public BannerViewAdapter(Context context, List<UhrBannerEntity.BannersBean> mdatas) {
        this.mContext = context;
        this.dataList = mdatas;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key returned by instantiateItem is the page view itself, so it can be cast and
        // removed directly.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        final UhrBannerEntity.BannersBean entity = dataList.get(position);

        // The view is inflated without a parent, so the root's XML layout params are dropped. The
        // addView call below supplies MATCH_PARENT for both sides instead.
        View view = LayoutInflater.from(mContext).inflate(R.layout.banner_item, null);
        final ViewHolder viewHolder = new ViewHolder(view);

        if(entity.getBannerUrl() != null && !"".equals(entity.getBannerUrl())) {
            Glide.with(mContext)
                    .load(entity.getBannerUrl())
                    .placeholder(R.drawable.default_img)
                    .into(viewHolder.welfareImage);
        } else {
            // A null or empty URL falls back to the entry's image value as an Integer, which Glide
            // loads as a resource id.
            Glide.with(mContext)
                    .load(Integer.valueOf(entity.getBannerImg()))
                    .placeholder(R.drawable.default_img)
                    .into(viewHolder.welfareImage);
        }

        if (mOnItemClickLitener != null) {
            viewHolder.welfareImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(viewHolder.welfareImage, position);
                }
            });
        }

        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        return view;
    }

    class ViewHolder {
        ImageView welfareImage;

        ViewHolder(View v) {
            welfareImage = (ImageView) v.findViewById(R.id.welfare_image);
            v.setTag(this);
        }
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    @Override
    public void destroyItem(View arg0, int arg1, Object arg2) {

    }

    @Override
    public int getItemPosition(Object object) {
        // Every page is reported as gone, so ViewPager destroys and re-creates all pages on
        // notifyDataSetChanged and a changed banner list is redrawn.
        return POSITION_NONE;
    }
}
