/*
 * Connects ZhuceActivity's view fields to the views of its layout and sends clicks on five of them
 * to the activity's onClick(View). bind finds each view by id in source and casts it to the
 * field's type. For each clickable view it also attaches a debouncing listener. unbind sets to
 * null every field that bind filled, so the activity stops holding those views. bind must run
 * before the activity uses any of these fields.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;

public class ZhuceActivity$$ViewBinder<T extends ZhuceActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws an exception naming the quoted field when the id is not in
        // source. A layout missing any of these ids therefore stops binding at that view.
        target.mEtPhone = finder.castView((View) finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'"), R.id.et_phone, "field 'mEtPhone'");
        target.mV1 = (View) finder.findRequiredView(source, R.id.v_1, "field 'mV1'");
        // view is reused for each clickable widget, so one lookup feeds both the field cast and
        // the listener.
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_xieyi, "field 'mTvXieyi' and method 'onClick'");
        target.mTvXieyi = finder.castView(view, R.id.tv_xieyi, "field 'mTvXieyi'");
        // DebouncingOnClickListener passes a click on to doClick and drops any further clicks that
        // arrive before that one is handled. A fast double tap therefore reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.next, "field 'mNext' and method 'onClick'");
        target.mNext = finder.castView(view, R.id.next, "field 'mNext'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mPhoneTip = finder.castView((View) finder.findRequiredView(source, R.id.phone_tip, "field 'mPhoneTip'"), R.id.phone_tip, "field 'mPhoneTip'");
        view = (View) finder.findRequiredView(source, R.id.tv_yinsi, "field 'mTvYinsi' and method 'onClick'");
        target.mTvYinsi = finder.castView(view, R.id.tv_yinsi, "field 'mTvYinsi'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.image_check, "field 'mImageCheck' and method 'onClick'");
        target.mImageCheck = finder.castView(view, R.id.image_check, "field 'mImageCheck'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_zhengshu, "field 'mTvZhengshu', method 'onClick', and method 'onClick'");
        target.mTvZhengshu = finder.castView(view, R.id.tv_zhengshu, "field 'mTvZhengshu'");
        // This listener calls both handlers in order: onClick(View) first, then the no-argument
        // onClick().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
                target.onClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are released here; the click listeners stay attached to the views
        // themselves.
        target.mEtPhone = null;
        target.mV1 = null;
        target.mTvXieyi = null;
        target.mNext = null;
        target.mPhoneTip = null;
        target.mTvYinsi = null;
        target.mImageCheck = null;
        target.mTvZhengshu = null;
    }
}
