/*
 * Connects PublishSubjectActivity to its inflated layout. bind looks up sixteen views by id, casts
 * each into the matching field of the activity, and attaches debounced click listeners to five
 * containers that all forward to the activity's onViewClicked. ButterKnife.bind in the activity's
 * onCreate runs bind after setContentView, so every id must exist in that layout by then. unbind
 * sets the same sixteen fields back to null.
 */
package com.alrato.bdhr.uhehuo.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;
import com.alrato.bdhr.progressbutton.ProgressButtonLayout;
import com.alrato.bdhr.views.FlowLayout;

/**
 * The binder sits in the activity's package so it can assign the package-private view fields
 * directly; making any of those fields private would stop this code from compiling.
 */
public class PublishSubjectActivity$$ViewBinder<T extends com.alrato.bdhr.uhehuo.activity.PublishSubjectActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails when the id is missing from the layout, and castView fails when
        // the found view is not the expected class; in either error the quoted text names the
        // field involved.
        target.mEtGaikuo = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_gaikuo, "field 'mEtGaikuo'"), R.id.et_gaikuo, "field 'mEtGaikuo'");
        target.mTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'mTitle'"), R.id.title, "field 'mTitle'");
        target.mEtXinzi = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_xinzi, "field 'mEtXinzi'"), R.id.et_xinzi, "field 'mEtXinzi'");
        target.mTvCity = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_city, "field 'mTvCity'"), R.id.tv_city, "field 'mTvCity'");
        // The view is kept in a local because it is used twice, once cast into the field and once
        // given a click listener; the description names both uses for error reporting.
        View view= (View) finder.findRequiredView(source, R.id.lay_city, "field 'mLayCity' and method 'onViewClicked'");
        target.mLayCity = (LinearLayout) finder.castView(view, R.id.lay_city, "field 'mLayCity'");
        // Each of the five clickable containers gets its own listener, but all of them call the
        // same target.onViewClicked, which tells them apart by view id; DebouncingOnClickListener
        // drops rapid repeat clicks so a double tap runs it once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTime = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.time, "field 'mTime'"), R.id.time, "field 'mTime'");
        target.mTvDeadline = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_deadline, "field 'mTvDeadline'"), R.id.tv_deadline, "field 'mTvDeadline'");
        view = (View) finder.findRequiredView(source,  R.id.lay_deadline, "field 'mLayDeadline' and method 'onViewClicked'");
        target.mLayDeadline = (RelativeLayout) finder.castView(view,  R.id.lay_deadline, "field 'mLayDeadline'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.lay_skill, "field 'mLaySkill' and method 'onViewClicked'");
        target.mLaySkill = (LinearLayout) finder.castView(view, R.id.lay_skill, "field 'mLaySkill'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvNoSkill = (TextView) finder.castView((View) finder.findRequiredView(source,  R.id.tv_no_skill, "field 'mTvNoSkill'"), R.id.tv_no_skill, "field 'mTvNoSkill'");
        target.mTvDescription = (TextView) finder.castView((View) finder.findRequiredView(source,  R.id.tv_description, "field 'mTvDescription'"), R.id.tv_description, "field 'mTvDescription'");
        view = (View) finder.findRequiredView(source, R.id.lay_description, "field 'mLayDescription' and method 'onViewClicked'");
        target.mLayDescription = (LinearLayout) finder.castView(view, R.id.lay_description, "field 'mLayDescription'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLayMark = (ProgressButtonLayout) finder.castView((View) finder.findRequiredView(source,  R.id.lay_mark, "field 'mLayMark'"), R.id.lay_mark, "field 'mLayMark'");
        // A click on this container is the one that leads the activity into publish.
        view = (View) finder.findRequiredView(source,R.id.lay_bottom, "field 'mLayBottom' and method 'onViewClicked'");
        target.mLayBottom = (LinearLayout) finder.castView(view, R.id.lay_bottom, "field 'mLayBottom'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvTitle = (TextView) finder.castView((View) finder.findRequiredView(source,  R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
        target.mFlowLayout = (FlowLayout) finder.castView((View) finder.findRequiredView(source,  R.id.flowLayout, "field 'mFlowLayout'"), R.id.flowLayout, "field 'mFlowLayout'");
    }

    /**
     * Only the field references are cleared; the click listeners set in bind stay on the views,
     * and each still holds the target.
     */
    @Override
    public void unbind(T target) {
        target.mEtGaikuo = null;
        target.mTitle = null;
        target.mEtXinzi = null;
        target.mTvCity = null;
        target.mLayCity = null;
        target.mTime = null;
        target.mTvDeadline = null;
        target.mLayDeadline = null;
        target.mLaySkill = null;
        target.mTvNoSkill = null;
        target.mTvDescription = null;
        target.mLayDescription = null;
        target.mLayMark = null;
        target.mLayBottom = null;
        target.mTvTitle = null;
        target.mFlowLayout = null;
    }
}
