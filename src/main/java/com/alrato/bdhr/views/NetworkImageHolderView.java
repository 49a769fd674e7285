/*
 * Builds one banner page as a bare ImageView and fills it from a BennerItem. createView must run
 * before UpdateUI, because UpdateUI loads into the view that createView stored.
 */
package com.alrato.bdhr.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.BennerItem;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;

/**
 * 首页（ShouyeActivity）轮播的一页：铺满的图片，加载 BennerItem 的 bannerUrl。
 */
public class NetworkImageHolderView implements Holder<BennerItem> {

    /**
     * Holds the view made in createView, so one holder instance serves one page view.
     */
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        // FIT_XY stretches the image to the view's full bounds and ignores its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, BennerItem data) {
        // If the URL fails to load, Glide shows the bundled default drawable instead.
        Glide.with(context).load(data.getBannerUrl()).error(R.drawable.icon_index_contentissue_default).into(imageView);
    }
}
