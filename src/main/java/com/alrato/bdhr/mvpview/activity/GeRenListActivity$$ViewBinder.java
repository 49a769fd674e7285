/*
 * Puts the views of GeRenListActivity's layout into the activity's fields and hooks its click
 * handler up, using ButterKnife's Finder. bind looks up each view by its R.id, casts it to the
 * field's declared type and stores it on the target. Nine of those views also get a
 * DebouncingOnClickListener that forwards to the target's one onClick(View), which tells them
 * apart by view id. unbind nulls every field that bind set, so the activity keeps no view
 * references afterwards. The activity calls ButterKnife.bind after setContentView, so every lookup
 * finds the inflated layout.
 */
package com.alrato.bdhr.mvpview.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bdrefresh.BdSmartRefreshLayout;
import com.alrato.bdhr.views.CustomHeightRecyclerView;

/**
 * The bound T lets the same binder fill a subclass of GeRenListActivity. Every field written here
 * must stay non-private in the activity, because the binder assigns them directly from the same
 * package.
 */
public class GeRenListActivity$$ViewBinder<T extends GeRenListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
        target.mRefreshLayout = finder.castView(view, R.id.refreshLayout, "field 'mRefreshLayout'");
        view = finder.findRequiredView(source, R.id.iv, "field 'mIv'");
        target.mIv = finder.castView(view, R.id.iv, "field 'mIv'");
        view = finder.findRequiredView(source, R.id.tv, "field 'mTv'");
        target.mTv = finder.castView(view, R.id.tv, "field 'mTv'");
        view = finder.findRequiredView(source, R.id.empty, "field 'mEmpty'");
        target.mEmpty = finder.castView(view, R.id.empty, "field 'mEmpty'");
        view = finder.findRequiredView(source, R.id.show, "field 'mShow'");
        target.mShow = finder.castView(view, R.id.show, "field 'mShow'");
        // When a view also drives a click handler, the description names both the field and
        // 'onClick', so the error for a missing view reports both uses.
        view = finder.findRequiredView(source, R.id.select_diqu, "field 'mSelectDiqu' and method 'onClick'");
        target.mSelectDiqu = finder.castView(view, R.id.select_diqu, "field 'mSelectDiqu'");
        // DebouncingOnClickListener ignores further clicks until the previous one has been
        // handled. Every listener here calls the same target.onClick, which decides what to do
        // from p0's id, so a new clickable view only needs its own case there.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.select_leixing, "field 'mSelectLeixing' and method 'onClick'");
        target.mSelectLeixing = finder.castView(view, R.id.select_leixing, "field 'mSelectLeixing'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.select_time, "field 'mSelectTime' and method 'onClick'");
        target.mSelectTime = finder.castView(view, R.id.select_time, "field 'mSelectTime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.select_sex, "field 'mSelectSex' and method 'onClick'");
        target.mSelectSex = finder.castView(view, R.id.select_sex, "field 'mSelectSex'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The four panel lists and their wrapping layouts are bound here. The activity sets the
        // lists' heights and toggles the wrappers' visibility to switch between the filter panels.
        view = finder.findRequiredView(source, R.id.recyclerView1, "field 'mRecyclerView1'");
        target.mRecyclerView1 = finder.castView(view, R.id.recyclerView1, "field 'mRecyclerView1'");
        view = finder.findRequiredView(source, R.id.lay_diqu, "field 'mLayDiqu'");
        target.mLayDiqu = finder.castView(view, R.id.lay_diqu, "field 'mLayDiqu'");
        view = finder.findRequiredView(source, R.id.recyclerView2, "field 'mRecyclerView2'");
        target.mRecyclerView2 = finder.castView(view, R.id.recyclerView2, "field 'mRecyclerView2'");
        view = finder.findRequiredView(source, R.id.lay_leixing, "field 'mLayLeixing'");
        target.mLayLeixing = finder.castView(view, R.id.lay_leixing, "field 'mLayLeixing'");
        view = finder.findRequiredView(source, R.id.recyclerView3, "field 'mRecyclerView3'");
        target.mRecyclerView3 = finder.castView(view, R.id.recyclerView3, "field 'mRecyclerView3'");
        view = finder.findRequiredView(source, R.id.recyclerView4, "field 'mRecyclerView4'");
        target.mRecyclerView4 = finder.castView(view, R.id.recyclerView4, "field 'mRecyclerView4'");
        view = finder.findRequiredView(source, R.id.lay_sex, "field 'mLaySex'");
        target.mLaySex = finder.castView(view, R.id.lay_sex, "field 'mLaySex'");
        view = finder.findRequiredView(source, R.id.tv_reset, "field 'mTvReset' and method 'onClick'");
        target.mTvReset = finder.castView(view, R.id.tv_reset, "field 'mTvReset'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onClick'");
        target.mTvConfirm = finder.castView(view, R.id.tv_confirm, "field 'mTvConfirm'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.lay_bt, "field 'mLayBt'");
        target.mLayBt = finder.castView(view, R.id.lay_bt, "field 'mLayBt'");
        view = finder.findRequiredView(source, R.id.lay_data, "field 'mLayData'");
        target.mLayData = finder.castView(view, R.id.lay_data, "field 'mLayData'");
        view = finder.findRequiredView(source, R.id.view_mask_bg, "field 'mViewMaskBg' and method 'onClick'");
        // view_mask_bg is stored without castView because its field is a plain View. A tap on it
        // reaches onClick, which closes the open panel.
        target.mViewMaskBg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Each filter tab has a label and an arrow icon. changeTabColor and resetViewStatus
        // recolor these together with the tab's background view.
        view = finder.findRequiredView(source, R.id.tv_select_diqu, "field 'mTvSelectDiqu'");
        target.mTvSelectDiqu = finder.castView(view, R.id.tv_select_diqu, "field 'mTvSelectDiqu'");
        view = finder.findRequiredView(source, R.id.tv_select_leixing, "field 'mTvSelectLeixing'");
        target.mTvSelectLeixing = finder.castView(view, R.id.tv_select_leixing, "field 'mTvSelectLeixing'");
        view = finder.findRequiredView(source, R.id.tv_select_time, "field 'mTvSelectTime'");
        target.mTvSelectTime = finder.castView(view, R.id.tv_select_time, "field 'mTvSelectTime'");
        view = finder.findRequiredView(source, R.id.tv_select_sex, "field 'mTvSelectSex'");
        target.mTvSelectSex = finder.castView(view, R.id.tv_select_sex, "field 'mTvSelectSex'");
        view = finder.findRequiredView(source, R.id.iv_select_diqu, "field 'mIvSelectDiqu'");
        target.mIvSelectDiqu = finder.castView(view, R.id.iv_select_diqu, "field 'mIvSelectDiqu'");
        view = finder.findRequiredView(source, R.id.iv_select_leixing, "field 'mIvSelectLeixing'");
        target.mIvSelectLeixing = finder.castView(view, R.id.iv_select_leixing, "field 'mIvSelectLeixing'");
        view = finder.findRequiredView(source, R.id.iv_select_time, "field 'mIvSelectTime'");
        target.mIvSelectTime = finder.castView(view, R.id.iv_select_time, "field 'mIvSelectTime'");
        view = finder.findRequiredView(source, R.id.iv_select_sex, "field 'mIvSelectSex'");
        target.mIvSelectSex = finder.castView(view, R.id.iv_select_sex, "field 'mIvSelectSex'");
        // The two date fields open the date picker through onClick, and the picked date is written
        // back into the same TextView that was tapped.
        view = finder.findRequiredView(source, R.id.tv_day_start, "field 'mTvDayStart' and method 'onClick'");
        target.mTvDayStart = finder.castView(view, R.id.tv_day_start, "field 'mTvDayStart'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_day_end, "field 'mTvDayEnd' and method 'onClick'");
        target.mTvDayEnd = finder.castView(view, R.id.tv_day_end, "field 'mTvDayEnd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // mLayTime is the section that showData3 makes visible for the time panel, beside
        // mRecyclerView3.
        view = finder.findRequiredView(source, R.id.lay_time, "field 'mLayTime'");
        target.mLayTime = finder.castView(view, R.id.lay_time, "field 'mLayTime'");
    }

    /**
     * Nulls the same 34 fields that bind fills, so the views can be released with the activity. A
     * field added to bind must also be added here, or it keeps its view after unbinding.
     */
    @Override
    public void unbind(T target) {
        target.mTvTitle = null;
        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.mIv = null;
        target.mTv = null;
        target.mEmpty = null;
        target.mShow = null;
        target.mSelectDiqu = null;
        target.mSelectLeixing = null;
        target.mSelectTime = null;
        target.mSelectSex = null;
        target.mRecyclerView1 = null;
        target.mLayDiqu = null;
        target.mRecyclerView2 = null;
        target.mLayLeixing = null;
        target.mRecyclerView3 = null;
        target.mRecyclerView4 = null;
        target.mLaySex = null;
        target.mTvReset = null;
        target.mTvConfirm = null;
        target.mLayBt = null;
        target.mLayData = null;
        target.mViewMaskBg = null;
        target.mTvSelectDiqu = null;
        target.mTvSelectLeixing = null;
        target.mTvSelectTime = null;
        target.mTvSelectSex = null;
        target.mIvSelectDiqu = null;
        target.mIvSelectLeixing = null;
        target.mIvSelectTime = null;
        target.mIvSelectSex = null;
        target.mTvDayStart = null;
        target.mTvDayEnd = null;
        target.mLayTime = null;
    }
}
