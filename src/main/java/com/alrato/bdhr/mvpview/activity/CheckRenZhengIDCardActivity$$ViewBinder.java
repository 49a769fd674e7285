/*
 * Binds the views of an identity-details screen into fields of its target activity by resource id,
 * and attaches click handling to two of them. The bind call looks each view up in the given
 * source, casts it to the field's declared type and stores it on the target. The row at lay_city
 * and the button at bt_next both forward clicks to the target's single onViewClicked handler,
 * which must branch on the view id. The unbind call clears every field that bind set.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;

public class CheckRenZhengIDCardActivity$$ViewBinder<T extends com.alrato.bdhr.mvpview.activity.CheckRenZhengIDCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each required lookup fails, using the quoted field description in its message, when the
    // layout has no view with that id; castView then converts the result to the field's declared
    // type.
    target.mEtName = finder.castView((View) finder.findRequiredView(source, R.id.et_name, "field 'mEtName'"), R.id.et_name, "field 'mEtName'");
    target.mEtIdcard = finder.castView((View) finder.findRequiredView(source, R.id.et_idcard, "field 'mEtIdcard'"), R.id.et_idcard, "field 'mEtIdcard'");
    target.mEtPhone = finder.castView((View) finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'"), R.id.et_phone, "field 'mEtPhone'");
    View view;
    // The city row and the next button share one handler, and the debouncing listener ignores
    // repeated clicks that arrive in quick succession, so a double tap does not submit twice.
    view = (View) finder.findRequiredView(source, R.id.lay_city, "field 'mLayCity' and method 'onViewClicked'");
    target.mLayCity = finder.castView(view, R.id.lay_city, "field 'mLayCity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtAddress = finder.castView((View) finder.findRequiredView(source, R.id.et_address, "field 'mEtAddress'"), R.id.et_address, "field 'mEtAddress'");
    view = (View) finder.findRequiredView(source, R.id.bt_next, "field 'mBtNext' and method 'onViewClicked'");
    target.mBtNext = finder.castView(view, R.id.bt_next, "field 'mBtNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCity = finder.castView((View) finder.findRequiredView(source, R.id.tv_city, "field 'mTvCity'"), R.id.tv_city, "field 'mTvCity'");
    target.mVName = finder.castView((View) finder.findRequiredView(source, R.id.v_name, "field 'mVName'"), R.id.v_name, "field 'mVName'");
    target.mVIdcard = finder.castView((View) finder.findRequiredView(source, R.id.v_idcard, "field 'mVIdcard'"), R.id.v_idcard, "field 'mVIdcard'");
    target.mVAddress = finder.castView((View) finder.findRequiredView(source, R.id.v_address, "field 'mVAddress'"), R.id.v_address, "field 'mVAddress'");
    // These two fields are declared as plain View, so the result is stored without a castView
    // step.
    target.mLayCityTitle = (View) finder.findRequiredView(source, R.id.lay_city_title, "field 'mLayCityTitle'");
    target.mViewCityDivider = (View) finder.findRequiredView(source, R.id.view_city_divider, "field 'mViewCityDivider'");
    target.mVPhone = finder.castView((View) finder.findRequiredView(source, R.id.v_phone, "field 'mVPhone'"), R.id.v_phone, "field 'mVPhone'");
    target.mVCity = finder.castView((View) finder.findRequiredView(source, R.id.v_city, "field 'mVCity'"), R.id.v_city, "field 'mVCity'");
    target.mTvStep3 = finder.castView((View) finder.findRequiredView(source, R.id.tv_step_3, "field 'mTvStep3'"), R.id.tv_step_3, "field 'mTvStep3'");
  }

  @Override
  public void unbind(T target) {
    // All fifteen bound fields are set to null here, but the click listeners set in bind stay
    // attached to their views.
    target.mEtName = null;
    target.mEtIdcard = null;
    target.mEtPhone = null;
    target.mLayCity = null;
    target.mEtAddress = null;
    target.mBtNext = null;
    target.mTvCity = null;
    target.mVName = null;
    target.mVIdcard = null;
    target.mVAddress = null;
    target.mLayCityTitle = null;
    target.mViewCityDivider = null;
    target.mVPhone = null;
    target.mVCity = null;
    target.mTvStep3 = null;
  }
}
