/*
 * Binds and releases the view fields of DealDaiHezuoListActivity through ButterKnife's Finder.
 * bind looks up each view by resource id in source, casts it to the field's declared type and
 * stores it on the target. The two tab containers also get a debounced click listener that
 * forwards to target.onViewClicked. unbind nulls every field that bind set, so bind must run
 * before the activity uses any of these fields. Each lookup carries a description naming the
 * field, and also the method where a click is bound.
 */
package com.alrato.bdhr.uhehuo.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;
import com.alrato.bdhr.views.AnimationNestedScrollView;
import com.alrato.bdhr.views.RecycleViewForScrollView;

public class DealDaiHezuoListActivity$$ViewBinder<T extends DealDaiHezuoListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.mRecyclerView = (RecycleViewForScrollView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
        target.mShow = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.show, "field 'mShow'"), R.id.show, "field 'mShow'");
        target.mEmpty = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.empty, "field 'mEmpty'"), R.id.empty, "field 'mEmpty'");
        target.mTvXuyao = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_xuyao, "field 'mTvXuyao'"), R.id.tv_xuyao, "field 'mTvXuyao'");
        // mView1 is declared as a plain View, so the found view is stored without a castView step;
        // mView2 below is handled the same way.
        target.mView1 = (View) finder.findRequiredView(source, R.id.view1, "field 'mView1'");
        // A single lookup of lay_xuyao serves both the mLayXuyao field and the click binding,
        // which is why its description names both. The local view variable is reused for
        // lay_tigong further down.
        View view = (View) finder.findRequiredView(source, R.id.lay_xuyao, "field 'mLayXuyao' and method 'onViewClicked'");
        target.mLayXuyao = (RelativeLayout) finder.castView(view, R.id.lay_xuyao, "field 'mLayXuyao'");
        // DebouncingOnClickListener routes clicks to doClick. Both tabs call the same
        // onViewClicked, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvTigong = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_tigong, "field 'mTvTigong'"), R.id.tv_tigong, "field 'mTvTigong'");
        target.mView2 = (View) finder.findRequiredView(source, R.id.view2, "field 'mView2'");
        view = (View) finder.findRequiredView(source, R.id.lay_tigong, "field 'mLayTigong' and method 'onViewClicked'");
        target.mLayTigong = (RelativeLayout) finder.castView(view, R.id.lay_tigong, "field 'mLayTigong'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mSearchSvView = (AnimationNestedScrollView) finder.castView((View) finder.findRequiredView(source, R.id.search_sv_view, "field 'mSearchSvView'"), R.id.search_sv_view, "field 'mSearchSvView'");
        target.mLayView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lay_view, "field 'mLayView'"), R.id.lay_view, "field 'mLayView'");
        target.mTvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
        target.mIvTopimg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_topimg, "field 'mIvTopimg'"), R.id.iv_topimg, "field 'mIvTopimg'");
    }

    @Override
    public void unbind(T target) {
        // Clears the same thirteen fields that bind assigned. The click listeners set on lay_xuyao
        // and lay_tigong are not removed here.
        target.mRecyclerView = null;
        target.mShow = null;
        target.mEmpty = null;
        target.mTvXuyao = null;
        target.mView1 = null;
        target.mLayXuyao = null;
        target.mTvTigong = null;
        target.mView2 = null;
        target.mLayTigong = null;
        target.mSearchSvView = null;
        target.mLayView = null;
        target.mTvTitle = null;
        target.mIvTopimg = null;
    }
}
