/*
 * Builds a FilterView wrapped in a LinearLayout, binds it into fakeFilterView through ButterKnife,
 * and adds the wrapper as a list header. getFilterView hands that same instance to callers.
 */
package com.alrato.bdhr.views;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.alrato.bdhr.R;
import com.alrato.bdhr.mvpview.activity.MainActivity;

import butterknife.ButterKnife;

/**
 * 首页列表里的筛选条头部（随列表滚动的那一份）。滚到顶后由 MainActivity 换成吸顶的 real_filterView；
 * 这里的标签点击通过 OnFilterClickListener 交给 MainActivity。
 */
public class HeaderFilterView extends AbsHeaderView<Object> {

    FilterView fakeFilterView;

    public HeaderFilterView(MainActivity context) {
        super(context);
    }

    @Override
    protected void getView(Object o, ListView listView) {
        LinearLayout root = new LinearLayout(mActivity);
        FilterView filterView = new FilterView(mActivity);
        // The id must be set before binding, since the binder looks the view up by fake_filterView
        // and throws if it is absent.
        filterView.setId(R.id.fake_filterView);
        root.addView(filterView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        ButterKnife.bind(this, root);
        listView.addHeaderView(root);
    }

    public FilterView getFilterView() {
        return fakeFilterView;
    }
}
