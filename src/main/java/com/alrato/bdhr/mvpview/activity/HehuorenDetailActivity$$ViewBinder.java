/*
 * Looks up each required view of HehuorenDetailActivity in source, casts it to the type of the
 * matching field and stores it on target. Taps on image and lay_zhankai go to target.onClick
 * through debouncing listeners. bind must finish before any of these fields are read, which is why
 * the activity calls ButterKnife.bind(this) right after setContentView. unbind sets the same
 * fields back to null and leaves the click listeners attached to the views.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;

public class HehuorenDetailActivity$$ViewBinder<T extends HehuorenDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the given description when the id is missing from the
        // layout, and castView fails when the view is not of the field's type. A layout change
        // that removes or retypes a view therefore breaks here, at bind time, and not later in the
        // activity.
        target.mTvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
        target.mPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.price, "field 'mPrice'"), R.id.price, "field 'mPrice'");
        target.mPhone = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.phone, "field 'mPhone'"), R.id.phone, "field 'mPhone'");
        target.mLayName = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.lay_name, "field 'mLayName'"), R.id.lay_name, "field 'mLayName'");
        target.mDetail = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.detail, "field 'mDetail'"), R.id.detail, "field 'mDetail'");
        target.mTop = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.top, "field 'mTop'"), R.id.top, "field 'mTop'");
        // view is reused for the two views that need both a field and a click listener, so each is
        // looked up only once.
        View view;
        // The description names both the field and onClick, so a missing image view reports both
        // uses.
        view = (View) finder.findRequiredView(source, R.id.image, "field 'mImage' and method 'onClick'");
        target.mImage = (ImageView) finder.castView(view, R.id.image, "field 'mImage'");
        // The debouncing listener drops a tap that arrives while an earlier one is still pending,
        // so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'mTitle'"), R.id.title, "field 'mTitle'");
        target.mUnit = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.unit, "field 'mUnit'"), R.id.unit, "field 'mUnit'");
        target.mTvZhankai = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_zhankai, "field 'mTvZhankai'"), R.id.tv_zhankai, "field 'mTvZhankai'");
        target.mImZhankai = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.im_zhankai, "field 'mImZhankai'"), R.id.im_zhankai, "field 'mImZhankai'");
        // lay_zhankai shares the same onClick as image; the activity tells them apart by view id.
        view = (View) finder.findRequiredView(source, R.id.lay_zhankai, "field 'mLayZhankai' and method 'onClick'");
        target.mLayZhankai = (LinearLayout) finder.castView(view, R.id.lay_zhankai, "field 'mLayZhankai'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mDetailAll = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.detail_all, "field 'mDetailAll'"), R.id.detail_all, "field 'mDetailAll'");
        target.mTvNeedAddress = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_need_address, "field 'mTvNeedAddress'"), R.id.tv_need_address, "field 'mTvNeedAddress'");
        target.mDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.date, "field 'mDate'"), R.id.date, "field 'mDate'");
        target.mIvBaomingguo = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_baomingguo, "field 'mIvBaomingguo'"), R.id.iv_baomingguo, "field 'mIvBaomingguo'");
        target.mName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.name, "field 'mName'"), R.id.name, "field 'mName'");
    }

    @Override
    public void unbind(T target) {
        // Nulls the fields in bind order. The listeners set in bind still hold target, so a tap
        // after unbind would still call onClick.
        target.mTvTitle = null;
        target.mPrice = null;
        target.mPhone = null;
        target.mLayName = null;
        target.mDetail = null;
        target.mTop = null;
        target.mImage = null;
        target.mTitle = null;
        target.mUnit = null;
        target.mTvZhankai = null;
        target.mImZhankai = null;
        target.mLayZhankai = null;
        target.mDetailAll = null;
        target.mTvNeedAddress = null;
        target.mDate = null;
        target.mIvBaomingguo = null;
        target.mName = null;
    }
}
