/*
 * Supplies the banner pager's pages: each page is a new full-size ImageView whose image Glide
 * loads from the entry's bannerUrl, or from bannerImg read as a drawable resource id. Pages are
 * added to and removed from the container directly, and each page view is its own key object.
 */
package com.alrato.bdhr.widget.viewpager;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.UhrBannerEntity;
import com.alrato.bdhr.mvpview.activity.MainActivity;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 首页福利轮播的页面：每页一张铺满的图片。bannerUrl 非空时加载网络图，否则把 bannerImg 当本地资源 id。
 */
public class WelfareAdapter extends PagerAdapter {

    private final MainActivity mActivity;
    private final List<UhrBannerEntity.BannersBean> mList;

    public WelfareAdapter(MainActivity activity, List<UhrBannerEntity.BannersBean> list) {
        this.mActivity = activity;
        this.mList = list;
    }

    @Override
    public int getCount() {
        // A null list counts as no pages.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A new view is made for every page the pager asks for; nothing is recycled.
        ImageView imageView = new ImageView(mActivity);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        UhrBannerEntity.BannersBean bean = mList.get(position);
        // A null or empty URL falls through to the resource-id path.
        if (bean.getBannerUrl() != null && !"".equals(bean.getBannerUrl())) {
            Glide.with(mActivity).load(bean.getBannerUrl()).placeholder(R.drawable.default_img).into(imageView);
        } else {
            try {
                // A null or non-numeric bannerImg makes Integer.valueOf throw
                // NumberFormatException, and the page then shows the default image.
                Glide.with(mActivity).load(Integer.valueOf(bean.getBannerImg())).placeholder(R.drawable.default_img).into(imageView);
            } catch (NumberFormatException e) {
                imageView.setImageResource(R.drawable.default_img);
            }
        }
        // The view is attached here and returned as the key, which is why isViewFromObject
        // compares them by identity.
        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes exactly the view instantiateItem returned for this page.
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Marks every page as gone, so notifyDataSetChanged destroys and rebuilds all pages rather
        // than keeping stale images.
        return POSITION_NONE;
    }
}
