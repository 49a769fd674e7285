/*
 * Runs a three-page onboarding pager that is shown before the main tab screen. onCreate inflates
 * the three page layouts into mViews, wires the enter button on the last page, and builds one
 * indicator dot per page with initPoint. It then installs an adapter that serves those same
 * prebuilt views. The activity listens for its own page changes: onPageSelected recolours the dots
 * and, on the last page, swaps the dot row for the enter button, which fades in. Pressing that
 * button opens MTabActivity and closes this screen.
 */
package com.alrato.bdhr.mvpview.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrato.bdhr.R;
import com.alrato.bdhr.utils.Util;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class WelcomeActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    private Context mContext;
    private ViewPager vp_content = null;
    /**
     * Holds the page views in page order; its size drives the adapter count, the dot count and the
     * last-page test in onPageSelected.
     */
    private ArrayList<View> mViews = null;
    private ViewGroup vg = null;
    private ImageView iv_point = null;
    /**
     * One dot per page, indexed like mViews; it is filled by initPoint and recoloured by
     * onPageSelected.
     */
    private ImageView[] ivPointArray = null;
    private TextView btn_enter = null;
    private View view1 = null;
    private View view2 = null;
    private View view3 = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        Util.initBlackStatusBar(getWindow(), WelcomeActivity.this);
        mContext = this;
        //激活当前的活动不让他侧滑finish
        setSwipeBackAble(false);
        vp_content = (ViewPager) findViewById(R.id.vp_content);
        vp_content.setOnPageChangeListener(this);
        mViews = new ArrayList<View>();
        LayoutInflater inflater = LayoutInflater.from(this);
        view1 = inflater.inflate(R.layout.item_welcome_view1, null, false);
        view2 = inflater.inflate(R.layout.item_welcome_view2, null, false);
        view3 = inflater.inflate(R.layout.item_welcome_view3, null, false);
        mViews.add(view1);
        mViews.add(view2);
        mViews.add(view3);
        // Looked up in view3 rather than through findViewById, because the button belongs to the
        // third page's layout, which is not attached to the window until the pager adds it.
        btn_enter = (TextView) view3.findViewById(R.id.guide_ib_start);
        btn_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WelcomeActivity.this, MTabActivity.class);
                startActivity(intent);
                // finish removes the onboarding screen from the back stack, so Back from the tab
                // screen does not return here.
                finish();
            }
        });
        // initPoint must run after the three views are added, because it sizes the dot array from
        // mViews.
        initPoint();
        vp_content.setAdapter(new PagerAdapter() {

            @Override
            public int getCount() {
                return mViews.size();
            }
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // No page is created here: the prebuilt view for the position is reused, its
                // picture is set, and the view is then attached to the pager.
                View view = mViews.get(position);
                ImageView iv_pic = (ImageView) view.findViewById(R.id.iv_pic);
                switch (position) {
                    case 0:
                        iv_pic.setImageResource(R.drawable.bg_onboarding1);
                        break;
                    case 1:
                        iv_pic.setImageResource(R.drawable.bg_onboarding2);
                        break;
                    case 2:
                        iv_pic.setImageResource(R.drawable.bg_onboarding3);
                        break;
                }
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Detaches the view but keeps it in mViews, so a later instantiateItem can attach
                // it again.
                container.removeView(mViews.get(position));
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // An identity check is enough because instantiateItem returns the page view itself
                // as the key.
                return view == object;
            }
        });
        vp_content.setCurrentItem(0);
    }

    /**
     * 引导页指示点初始化
     */
    private void initPoint() {
        vg = (ViewGroup) findViewById(R.id.guide_ll_point);
        ivPointArray = new ImageView[mViews.size()];
        for (int i = 0; i < mViews.size(); i++) {
            iv_point = new ImageView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Margins are in pixels, 20 on each side, so adjacent dots sit 40 px apart.
            params.setMargins(20, 0, 20, 0);
            iv_point.setLayoutParams(params);
            ivPointArray[i] = iv_point;
            if (i == 0) {
                //将第一个imageview设置为选中状态
                iv_point.setBackgroundResource(R.drawable.white_holo);
            } else {
                iv_point.setBackgroundResource(R.drawable.gray_holo);
            }
            vg.addView(ivPointArray[i]);
        }

    }

    @Override
    protected CharSequence getTopTitle() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the calls in onPause, so each visit is counted from resume to pause under
        // the name WelcomeActivity.
        MobclickAgent.onPageStart("WelcomeActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("WelcomeActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 释放资源
        if (mViews != null && mViews.size() > 0) {
            for (View v : mViews) {
                if (v instanceof ViewGroup) {
                    ((ViewGroup) v).removeAllViews();
                }
                v.destroyDrawingCache();
            }
            for (View v : mViews) {
                v = null;
            }
        }
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int i) {
        int len = mViews.size();
        for (int j = 0; j < len; j++) {
            // The selected dot is set white and every other dot grey; for three pages and i = 1,
            // dot 1 is white and dots 0 and 2 are grey.
            ivPointArray[i].setBackgroundResource(R.drawable.white_holo);
            if (i != j) {
                ivPointArray[j].setBackgroundResource(R.drawable.gray_holo);
            }
        }
        // 判断是否是最后一页，若是则显示按钮
        if (i + 1 == mViews.size()) {
            // With three pages only i = 2 passes this test, so the dot row is hidden exactly while
            // the enter button is shown.
            vg.setVisibility(View.GONE);
            btn_enter.setVisibility(View.VISIBLE);
            // 设置动画，从透明到不透明
            AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
            alphaAnimation.setDuration(600);
            alphaAnimation.setRepeatCount(0);
            alphaAnimation.setFillAfter(true);
            // The animation restarts each time the last page is selected, so swiping away and back
            // replays the fade.
            btn_enter.startAnimation(alphaAnimation);
        } else {
            // Leaving the last page hides the button again and restores the dots.
            btn_enter.setVisibility(View.GONE);
            vg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
