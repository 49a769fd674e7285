/*
 * Wires MyResumeActivity's layout views into its fields and click handling. bind looks up each
 * view by id in the source, casts it to the field's declared type and stores it on the target. For
 * the eight clickable views it also attaches a debouncing listener that forwards to
 * target.onClick, which branches on the view id. unbind clears every field that bind set. bind
 * must run after the layout has been inflated, because each lookup is required and fails when its
 * id is absent.
 */
package com.alrato.bdhr.mvpview.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;

/**
 * Generic over T so a subclass of MyResumeActivity can reuse this binder, since it only writes
 * fields declared on MyResumeActivity.
 */
public class MyResumeActivity$$ViewBinder<T extends MyResumeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws when the id is not in the source, and the quoted text names the
        // field in that error. castView then converts the View to the field's type, RecyclerView
        // here, and reports a type mismatch with the same description.
        target.mRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
        // Reused for each view that needs both a field and a listener, so the looked-up view is
        // available to attach the click handler after the cast.
        View view;
        // The description mentions both the field and the method because this one view feeds two
        // bindings, and the same text appears in the error if the view is missing.
        view = finder.findRequiredView(source, R.id.lay_baseInfo, "field 'mLayBaseInfo' and method 'onClick'");
        target.mLayBaseInfo = finder.castView(view, R.id.lay_baseInfo, "field 'mLayBaseInfo'");
        // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier one
        // is still being handled. This prevents a double tap from starting the same screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view delegates here with itself as the argument, so the activity
                // tells the sources apart by getId.
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.lay_pianhao, "field 'mLayPianhao' and method 'onClick'");
        target.mLayPianhao = finder.castView(view, R.id.lay_pianhao, "field 'mLayPianhao'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.lay_experience, "field 'mLayExperience' and method 'onClick'");
        target.mLayExperience = finder.castView(view, R.id.lay_experience, "field 'mLayExperience'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.lay_skill, "field 'mLaySkill' and method 'onClick'");
        target.mLaySkill = finder.castView(view, R.id.lay_skill, "field 'mLaySkill'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The skill-add view is bound like the others. The activity toggles it against the
        // RecyclerView, showing it only when no skills matched.
        view = finder.findRequiredView(source, R.id.lay_skill_add, "field 'mLaySkillAdd' and method 'onClick'");
        target.mLaySkillAdd = finder.castView(view, R.id.lay_skill_add, "field 'mLaySkillAdd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // From here through tv_experience the views are display-only: they get a field but no
        // listener.
        target.mName = finder.castView((View) finder.findRequiredView(source, R.id.name, "field 'mName'"), R.id.name, "field 'mName'");
        target.mSex = finder.castView((View) finder.findRequiredView(source, R.id.sex, "field 'mSex'"), R.id.sex, "field 'mSex'");
        target.mLayName = finder.castView((View) finder.findRequiredView(source, R.id.lay_name, "field 'mLayName'"), R.id.lay_name, "field 'mLayName'");
        target.mIvPhone = finder.castView((View) finder.findRequiredView(source, R.id.iv_phone, "field 'mIvPhone'"), R.id.iv_phone, "field 'mIvPhone'");
        target.mPhone = finder.castView((View) finder.findRequiredView(source, R.id.phone, "field 'mPhone'"), R.id.phone, "field 'mPhone'");
        target.mXueli = finder.castView((View) finder.findRequiredView(source, R.id.xueli, "field 'mXueli'"), R.id.xueli, "field 'mXueli'");
        target.mShengri = finder.castView((View) finder.findRequiredView(source, R.id.shengri, "field 'mShengri'"), R.id.shengri, "field 'mShengri'");
        target.mZhiwei = finder.castView((View) finder.findRequiredView(source, R.id.zhiwei, "field 'mZhiwei'"), R.id.zhiwei, "field 'mZhiwei'");
        target.mTvZhiwei = finder.castView((View) finder.findRequiredView(source, R.id.tv_zhiwei, "field 'mTvZhiwei'"), R.id.tv_zhiwei, "field 'mTvZhiwei'");
        target.mAddr = finder.castView((View) finder.findRequiredView(source, R.id.addr, "field 'mAddr'"), R.id.addr, "field 'mAddr'");
        target.mTvAddr = finder.castView((View) finder.findRequiredView(source, R.id.tv_addr, "field 'mTvAddr'"), R.id.tv_addr, "field 'mTvAddr'");
        target.mYear = finder.castView((View) finder.findRequiredView(source, R.id.year, "field 'mYear'"), R.id.year, "field 'mYear'");
        target.mTvYear = finder.castView((View) finder.findRequiredView(source, R.id.tv_year, "field 'mTvYear'"), R.id.tv_year, "field 'mTvYear'");
        target.mExperience = finder.castView((View) finder.findRequiredView(source, R.id.experience, "field 'mExperience'"), R.id.experience, "field 'mExperience'");
        target.mTvExperience = finder.castView((View) finder.findRequiredView(source, R.id.tv_experience, "field 'mTvExperience'"), R.id.tv_experience, "field 'mTvExperience'");
        // The view_* views share the target.onClick path with the lay_* views. The activity sends
        // view_pianhao and lay_pianhao to the same screen, and likewise view_experience and
        // lay_experience.
        view = finder.findRequiredView(source, R.id.view_pianhao, "field 'mViewPianhao' and method 'onClick'");
        target.mViewPianhao = finder.castView(view, R.id.view_pianhao, "field 'mViewPianhao'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.view_experience, "field 'mViewExperience' and method 'onClick'");
        target.mViewExperience = finder.castView(view, R.id.view_experience, "field 'mViewExperience'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.view_education, "field 'mViewEducation' and method 'onClick'");
        target.mViewEducation = finder.castView(view, R.id.view_education, "field 'mViewEducation'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These education views are filled from the resume response and have no click binding.
        target.mTvLevel = finder.castView((View) finder.findRequiredView(source, R.id.tv_level, "field 'mTvLevel'"), R.id.tv_level, "field 'mTvLevel'");
        target.mTvSchool = finder.castView((View) finder.findRequiredView(source, R.id.tv_school, "field 'mTvSchool'"), R.id.tv_school, "field 'mTvSchool'");
        target.mTvEduTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_edu_time, "field 'mTvEduTime'"), R.id.tv_edu_time, "field 'mTvEduTime'");
    }

    /**
     * Only the field references on the target are cleared. The listeners attached in bind stay on
     * the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
        target.mLayBaseInfo = null;
        target.mLayPianhao = null;
        target.mLayExperience = null;
        target.mLaySkill = null;
        target.mLaySkillAdd = null;
        target.mName = null;
        target.mSex = null;
        target.mLayName = null;
        target.mIvPhone = null;
        target.mPhone = null;
        target.mXueli = null;
        target.mShengri = null;
        target.mZhiwei = null;
        target.mTvZhiwei = null;
        target.mAddr = null;
        target.mTvAddr = null;
        target.mYear = null;
        target.mTvYear = null;
        target.mExperience = null;
        target.mTvExperience = null;
        target.mViewPianhao = null;
        target.mViewExperience = null;
        target.mViewEducation = null;
        target.mTvLevel = null;
        target.mTvSchool = null;
        target.mTvEduTime = null;
    }
}
