/*
 * Banner page holder for ConvenientBanner. createView makes one AngleImageView that fills its
 * parent and stretches its image with FIT_XY, and UpdateUI loads a banner's URL into that same
 * view with Glide.
 */
package com.alrato.bdhr.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bigkoo.convenientbanner.holder.Holder;
import com.alrato.bdhr.bean.UhrBannerEntity;
import com.bumptech.glide.Glide;

/**
 * des:轮播控件
 */
public class ImageHolderView implements Holder<UhrBannerEntity.BannersBean> {

    private AngleImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new AngleImageView(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setLayoutParams(layoutParams);
        return imageView;
    }


    @Override
    public void UpdateUI(Context context, int position, UhrBannerEntity.BannersBean data) {
        // Loads into the view stored by createView, so createView must run first on this holder.
        Glide.with(context).load(data.getBannerUrl()).into(imageView);
    }
}
