/*
 * Generated view binder for SubjectDetailForCustomerActivity that fills the activity's view fields
 * from its layout and clears them again. bind looks up each required view by id, casts it to the
 * field's type and stores it on the target, and it also wires the join button's clicks to the
 * activity's onViewClicked. unbind sets the same fifteen fields back to null. The activity's
 * fields are package-private, which is what lets this class in the same package write to them
 * directly.
 */
package com.alrato.bdhr.uhehuo.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;
import com.alrato.bdhr.views.CircleImageView;
import com.alrato.bdhr.views.FlowLayout;
import com.alrato.bdhr.views.PileLayout;

public class SubjectDetailForCustomerActivity$$ViewBinder<T extends SubjectDetailForCustomerActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // Each lookup passes a description naming the field, so a missing id or a view of the
        // wrong type fails with a message that names the field concerned.
        target.mTvCost = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_cost, "field 'mTvCost'"), R.id.tv_cost, "field 'mTvCost'");

        target.mTvCity = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_city, "field 'mTvCity'"), R.id.tv_city, "field 'mTvCity'");

        target.mTvDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'"), R.id.tv_date, "field 'mTvDate'");

        target.mTvDatail = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_datail, "field 'mTvDatail'"), R.id.tv_datail, "field 'mTvDatail'");

        target.mTvCatagory = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_catagory, "field 'mTvCatagory'"), R.id.tv_catagory, "field 'mTvCatagory'");

        target.mPileLayout = (PileLayout) finder.castView((View) finder.findRequiredView(source, R.id.pile_layout, "field 'mPileLayout'"), R.id.pile_layout, "field 'mPileLayout'");

        target.mTvCount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_count, "field 'mTvCount'"), R.id.tv_count, "field 'mTvCount'");

        target.mTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'mTitle'"), R.id.title, "field 'mTitle'");

        target.mTvPublishName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_publish_name, "field 'mTvPublishName'"), R.id.tv_publish_name, "field 'mTvPublishName'");

        target.mTvPublishCity = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_publish_city, "field 'mTvPublishCity'"), R.id.tv_publish_city, "field 'mTvPublishCity'");

        target.mFlowLayout = (FlowLayout) finder.castView((View) finder.findRequiredView(source, R.id.flowLayout, "field 'mFlowLayout'"), R.id.flowLayout, "field 'mFlowLayout'");

        View view;
        // A single lookup serves both the mTvJoin field and the click binding, so its description
        // names the field and the method together.
        view = (View) finder.findRequiredView(source, R.id.tv_join, "field 'mTvJoin' and method 'onViewClicked'");
        target.mTvJoin = (TextView) finder.castView(view, R.id.tv_join, "field 'mTvJoin'");
        // The debouncing listener drops a second tap that arrives right after the first, so one
        // quick double tap does not open the join screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Calls back into the activity; target is final so that the anonymous listener can
                // capture it.
                target.onViewClicked();
            }
        });


        target.mLayXiangjiaru = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lay_xiangjiaru, "field 'mLayXiangjiaru'"), R.id.lay_xiangjiaru, "field 'mLayXiangjiaru'");

        target.mIvHead = (CircleImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_head, "field 'mIvHead'"), R.id.iv_head, "field 'mIvHead'");

        target.mFlowLayoutCenter = (FlowLayout) finder.castView((View) finder.findRequiredView(source, R.id.flowLayoutCenter, "field 'mFlowLayoutCenter'"), R.id.flowLayoutCenter, "field 'mFlowLayoutCenter'");

    }

    @Override
    public void unbind(T target) {

        // Clearing every bound field lets the activity stop holding its view tree after unbinding.
        // Any code that reads these fields after that point would find null.
        target.mTvCost = null;

        target.mTvCity = null;

        target.mTvDate = null;

        target.mTvDatail = null;

        target.mTvCatagory = null;

        target.mPileLayout = null;

        target.mTvCount = null;

        target.mTitle = null;

        target.mTvPublishName = null;

        target.mTvPublishCity = null;

        target.mFlowLayout = null;

        target.mTvJoin = null;

        target.mLayXiangjiaru = null;

        target.mIvHead = null;

        target.mFlowLayoutCenter = null;

    }
}
