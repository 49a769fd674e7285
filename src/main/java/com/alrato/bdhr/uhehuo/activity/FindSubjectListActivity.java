/*
 * Shows project listings split into six category tabs, each backed by a FindSubjectListFragment
 * that learns its category from a busType argument. onCreate binds the views, reads the requested
 * busType from the intent, then runs initView and initIndicator in that order. initView fills
 * titles and gives the pager its adapter. initIndicator then builds the tab strip from titles,
 * links it to the pager and only then selects the requested page. titles is read by the adapter,
 * the fragment loop and the tab strip, so its order decides which page holds which category.
 */
package com.alrato.bdhr.uhehuo.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.mvpview.activity.BaseActivity;
import com.alrato.bdhr.uhehuo.adapter.ViewPagerAdapter;
import com.alrato.bdhr.uhehuo.bean.TitleBean;
import com.alrato.bdhr.uhehuo.fragment.FindSubjectListFragment;
import com.alrato.bdhr.utils.Util;
import com.alrato.bdhr.views.IndexViewPager;
import com.alrato.bdhr.views.JianbianLinePagerIndicator;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * @desc: //找项目列表
 */
public class FindSubjectListActivity extends BaseActivity {
    private Context mContext;
    private ViewPagerAdapter myPageAdapter = null;
    MagicIndicator mMagicIndicator;
    IndexViewPager mMsgViewPager;
    private ArrayList<TitleBean> titles = new ArrayList<>();
    private FindSubjectListFragment fragment;
    /**
     * Read from the intent extra of the same name, defaulting to 0, and later passed straight to
     * setCurrentItem, so it acts as a page position.
     */
    private int busType=0;//0：综合 1、人事 2、培训 3、法务 4、文体  99、其他
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Util.initBlackStatusBar(getWindow(), FindSubjectListActivity.this);
        setContentView(R.layout.activity_find_hehuoren_list);
        // Binding must come before initView and initIndicator, because both use mMsgViewPager and
        // mMagicIndicator.
        ButterKnife.bind(FindSubjectListActivity.this);
        hideDividerLine();
        mContext = FindSubjectListActivity.this;
        busType=getIntent().getIntExtra("busType",0);
        initView();
        initIndicator();
    }

    private void initView() {
        // Clearing first keeps a repeated call from doubling the tabs; the six entries below are
        // added in display order.
        titles.clear();
        TitleBean titleBean=new TitleBean();
        titleBean.setTitle("综合");
        titleBean.setBusType(0);
        titles.add(titleBean);

        titleBean=new TitleBean();
        titleBean.setTitle("人事");
        titleBean.setBusType(1);
        titles.add(titleBean);

        titleBean=new TitleBean();
        titleBean.setTitle("培训");
        titleBean.setBusType(2);
        titles.add(titleBean);

        titleBean=new TitleBean();
        titleBean.setTitle("法务");
        titleBean.setBusType(3);
        titles.add(titleBean);

        titleBean=new TitleBean();
        titleBean.setTitle("文体");
        titleBean.setBusType(4);
        titles.add(titleBean);

        titleBean=new TitleBean();
        titleBean.setTitle("其他");
        titleBean.setBusType(99);
        titles.add(titleBean);

        myPageAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < titles.size(); i++){
            // The field is overwritten on each pass, so after the loop it refers only to the last
            // fragment made.
            fragment = new FindSubjectListFragment();//不同的频道共用一个Fragment类，只是频道抬头不一样
            Bundle bundle=new Bundle();
            // Every tab except the last gets its loop index i, which equals its busType because
            // the first five entries are 0 to 4 in order; for example, i = 3 gives 3. The entry
            // with busType 99 gets 99 rather than its index 5.
            if(titles.get(i).getBusType()==99){
                bundle.putInt("busType",99);
            }else{
                bundle.putInt("busType",i);
            }
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        // Fragments and titles are handed over in the same order, so page i shows fragment i under
        // titles.get(i).
        myPageAdapter.setData(fragments);
        myPageAdapter.setTitles(titles);
        mMsgViewPager.setOffscreenPageLimit(0);
        mMsgViewPager.setAdapter(myPageAdapter);
        mMsgViewPager.setScanScroll(true);//允许滑动切换viewpager
    }
    private void initIndicator() {
        mMagicIndicator.setBackgroundColor(getResources().getColor(R.color.white));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);//viewpage中title没法水平滚动，它们直接平分屏幕宽度
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 when titles is null, so the strip then shows no tabs.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each tab is inflated from its own layout, and its TextView is captured so the
                // listener below can restyle it.
                CommonPagerTitleView titleView = new CommonPagerTitleView(mContext);
                titleView.setContentView(R.layout.hehuoren_list_indicator_layout);//自定义布局
                final TextView title= (TextView) titleView.findViewById(R.id.tv_title);
                title.setText(titles.get(index).getTitle());

                // A selected tab's text turns bold in color c33, and a deselected one returns to
                // normal weight in c44. The partial-scroll callbacks are empty, so nothing changes
                // gradually during a swipe.
                titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index,int totalCount) {
                        title.setTextColor(mContext.getResources().getColor(R.color.c33));
                        title.setTypeface(Typeface.DEFAULT_BOLD);
                    }
                    @Override
                    public void onDeselected(int index, int totalCount) {
                        title.setTextColor(mContext.getResources().getColor(R.color.c44));
                        title.setTypeface(Typeface.DEFAULT);
                    }
                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }
                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }
                });
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // index is the position captured when this tab was built; for example,
                        // tapping the fourth tab moves the pager to page 3.
                        mMsgViewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Sizes go through UIUtil.dip2px, so the 4 dp height, 14 dp width and 3 dp radius
                // scale with screen density. The two interpolators shape how the line's start and
                // end edges move during a swipe.
                JianbianLinePagerIndicator indicator = new JianbianLinePagerIndicator(context);
                indicator.setMode(JianbianLinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 14));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#4078FF"));
                return indicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator, which is what drives
        // onSelected and onDeselected above.
        ViewPagerHelper.bind(mMagicIndicator, mMsgViewPager);
        // Runs after the adapter and the indicator are in place; for example, busType 2 opens on
        // the third tab.
        mMsgViewPager.setCurrentItem(busType);//选中传入的类别
    }

    @Override
    protected CharSequence getTopTitle() {
        // Returned to BaseActivity as this screen's top title.
        return "找项目";
    }
}
