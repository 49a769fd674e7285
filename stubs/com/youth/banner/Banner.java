// Stand-in for youth banner's com.youth.banner.Banner (library not served); written from the app's calls.
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片轮播：start() 时用 ImageLoader 建页；bannerStyle 非 0 时显示圆点指示器（位置按
 * indicatorGravity，Gravity 常量，如 5 = 右）；自动播放时每 delayTime 毫秒翻一页；点击回调序号。
 */
public class Banner extends FrameLayout {
    private final ViewPager mPager;
    private final LinearLayout mDots;
    private final List<Object> mImages = new ArrayList<>();
    private ImageLoader mLoader;
    private OnBannerListener mListener;
    private int mStyle = 1;
    private int mDelay = 2000;
    private boolean mAutoPlay = true;
    private final Runnable mPlay = new Runnable() {
        @Override
        public void run() {
            if (mAutoPlay && mImages.size() > 1) {
                // Wraps from the last page back to the first with an instant jump, where the
                // library pages through an endless loop.
                int next = (mPager.getCurrentItem() + 1) % mImages.size();
                mPager.setCurrentItem(next, next != 0);
                postDelayed(this, mDelay);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    /**
     * Banner-specific XML attributes, such as delay time or indicator drawables, are not read
     * here; the library reads them from attrs.
     */
    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        addView(mPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mDots = new LinearLayout(context);
        int m = dp(10);
        mDots.setPadding(m, m, m, m);
        addView(mDots, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateDots();
            }
        });
    }

    private int dp(int v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    public Banner setBannerStyle(int style) { mStyle = style; return this; }
    public Banner setImageLoader(ImageLoader loader) { mLoader = loader; return this; }
    public Banner setBannerAnimation(Transformer transformer) { return this; } // Default = 普通滑动
    public Banner isAutoPlay(boolean autoPlay) { mAutoPlay = autoPlay; return this; }
    public Banner setDelayTime(int delayTime) { mDelay = delayTime; return this; }
    public Banner setOnBannerListener(OnBannerListener listener) { mListener = listener; return this; }

    public Banner setImages(List<?> images) {
        mImages.clear();
        if (images != null) {
            mImages.addAll(images);
        }
        return this;
    }

    public Banner setIndicatorGravity(int gravity) {
        LayoutParams lp = (LayoutParams) mDots.getLayoutParams();
        lp.gravity = Gravity.BOTTOM | gravity;
        mDots.setLayoutParams(lp);
        return this;
    }

    /** 设置完成后调用：建页、指示器，开始自动播放 */
    public Banner start() {
        mPager.setAdapter(new BannerAdapter());
        mDots.removeAllViews();
        // Any non-zero style gives plain dots; the library's number and title indicator styles are
        // not drawn here.
        for (int i = 0; mStyle != 0 && mImages.size() > 1 && i < mImages.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.setMargins(dp(3), 0, dp(3), 0);
            mDots.addView(dot, lp);
        }
        updateDots();
        removeCallbacks(mPlay);
        postDelayed(mPlay, mDelay);
        return this;
    }

    private void updateDots() {
        for (int i = 0; i < mDots.getChildCount(); i++) {
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            d.setColor(i == mPager.getCurrentItem() ? Color.WHITE : 0x88FFFFFF);
            mDots.getChildAt(i).setBackground(d);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(mPlay);
        postDelayed(mPlay, mDelay);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mPlay);
        super.onDetachedFromWindow();
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mImages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView view = mLoader != null ? mLoader.createImageView(getContext()) : new ImageView(getContext());
            if (mLoader != null) {
                mLoader.displayImage(getContext(), mImages.get(position), view);
            }
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.OnBannerClick(position);
                    }
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
