/*
 * Serves a list of fragments to a ViewPager. The page count comes from the fragment list alone,
 * and titles are looked up by index in a separate list. Both setters swap the backing list
 * reference and replace null with an empty list.
 */
package com.alrato.bdhr.uhehuo.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.alrato.bdhr.uhehuo.bean.TitleBean;

import java.util.ArrayList;

/**
 * 频道页适配器：每页一个 Fragment，页标题取同位置 TitleBean 的 title。
 * setData/setTitles 都要在 setAdapter 之前调用，或者调用后 notifyDataSetChanged。
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<TitleBean> mTitles = new ArrayList<>();

    public ViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setData(ArrayList<Fragment> fragments) {
        // The list is stored as given rather than copied, so later changes by the caller change
        // what the adapter returns.
        this.mFragments = fragments == null ? new ArrayList<Fragment>() : fragments;
    }

    public void setTitles(ArrayList<TitleBean> titles) {
        this.mTitles = titles == null ? new ArrayList<TitleBean>() : titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are optional per page. With 3 fragments and 2 titles, page 2 gets a null title
        // instead of an index error.
        return position < mTitles.size() ? mTitles.get(position).getTitle() : null;
    }
}
