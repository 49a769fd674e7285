/*
 * Binds InfoMationSeaActivity's two tab labels, its two tab rows, its back row and two indicator
 * views from source into fields on target. It attaches debounced click listeners to lay_xuyao,
 * lay_tigong and back_lay, and all three call target.onClick. The activity's tab-switching methods
 * read these fields, so bind has to complete before either of them runs.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;

public class InfoMationSeaActivity$$ViewBinder<T extends InfoMationSeaActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with this description if the id is absent from the layout, and
        // castView fails if the view is not a TextView.
        target.mTvXuyao = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_xuyao, "field 'mTvXuyao'"), R.id.tv_xuyao, "field 'mTvXuyao'");
        View view;
        view = (View) finder.findRequiredView(source, R.id.lay_xuyao, "field 'mLayXuyao' and method 'onClick'");
        target.mLayXuyao = (RelativeLayout) finder.castView(view, R.id.lay_xuyao, "field 'mLayXuyao'");
        // Each tapped row reaches the same onClick, which chooses the action by view id.
        // Debouncing means a rapid double tap triggers only one fragment transaction.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvTigong = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_tigong, "field 'mTvTigong'"), R.id.tv_tigong, "field 'mTvTigong'");
        view = (View) finder.findRequiredView(source, R.id.lay_tigong, "field 'mLayTigong' and method 'onClick'");
        target.mLayTigong = (RelativeLayout) finder.castView(view, R.id.lay_tigong, "field 'mLayTigong'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.back_lay, "field 'mBackLay' and method 'onClick'");
        target.mBackLay = (LinearLayout) finder.castView(view, R.id.back_lay, "field 'mBackLay'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // mView1 and mView2 are plain View fields, so no cast is done; only their presence in the
        // layout is checked.
        target.mView1 = (View) finder.findRequiredView(source, R.id.view1, "field 'mView1'");
        target.mView2 = (View) finder.findRequiredView(source, R.id.view2, "field 'mView2'");
    }

    /**
     * Nulls every field set in bind. After this, showTigongTab and showXuyaoTab would fail on the
     * view fields.
     */
    @Override
    public void unbind(T target) {
        target.mTvXuyao = null;
        target.mLayXuyao = null;
        target.mTvTigong = null;
        target.mLayTigong = null;
        target.mBackLay = null;
        target.mView1 = null;
        target.mView2 = null;
    }
}
