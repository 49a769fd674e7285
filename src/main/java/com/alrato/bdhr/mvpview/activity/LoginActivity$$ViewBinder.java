/*
 * Connects the login screen's views to a LoginActivity. bind looks up each view by resource id in
 * the source, casts it to the type of the target's field and stores it there. It also attaches
 * click listeners that forward to the target's onClick or onViewClicked. unbind sets the same
 * fields back to null, so bind has to run before the activity touches any of these views.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;

/**
 * Typed on T so the same binder also serves subclasses of LoginActivity, since it only reads and
 * writes fields that LoginActivity declares.
 */
public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs one lookup per field, in a fixed order, and reuses the single local view for each one.
   * The quoted description names the field, and the method where there is one, so a failure can
   * point at the right member.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView finds the view by id in the source, which may be the activity or a view.
    // castView then checks the view against the declared field type, here an ImageView.
    view = finder.findRequiredView(source, R.id.iv_phone, "field 'mIvPhone'");
    target.mIvPhone = finder.castView(view, R.id.iv_phone, "field 'mIvPhone'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'");
    target.mEtPhone = finder.castView(view, R.id.et_phone, "field 'mEtPhone'");
    view = finder.findRequiredView(source, R.id.iv_pwd, "field 'mIvPwd'");
    target.mIvPwd = finder.castView(view, R.id.iv_pwd, "field 'mIvPwd'");
    view = finder.findRequiredView(source, R.id.et_pwd, "field 'mEtPwd'");
    target.mEtPwd = finder.castView(view, R.id.et_pwd, "field 'mEtPwd'");
    // This view is both a field and a click target, so the description names both. The listener is
    // set on the local view, which is the same object just stored in mLayEye.
    view = finder.findRequiredView(source, R.id.lay_eye, "field 'mLayEye' and method 'onClick'");
    target.mLayEye = finder.castView(view, R.id.lay_eye, "field 'mLayEye'");
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap
    // does not call onClick twice in a row. The view is then passed through, so onClick can switch
    // on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mV1 is declared as a plain View, so no cast is needed and the found view is assigned
    // directly.
    view = finder.findRequiredView(source, R.id.v_1, "field 'mV1'");
    target.mV1 = view;
    view = finder.findRequiredView(source, R.id.lay_1, "field 'mLay1'");
    target.mLay1 = finder.castView(view, R.id.lay_1, "field 'mLay1'");
    view = finder.findRequiredView(source, R.id.lay_login, "field 'mLayLogin' and method 'onClick'");
    target.mLayLogin = finder.castView(view, R.id.lay_login, "field 'mLayLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_foget, tv_zhuce, phone_del, delete_pwd and image_check also forward to onClick. That
    // method must keep a case for each of these ids, or the click falls into its default branch
    // and does nothing.
    view = finder.findRequiredView(source, R.id.tv_foget, "field 'mTvFoget' and method 'onClick'");
    target.mTvFoget = finder.castView(view, R.id.tv_foget, "field 'mTvFoget'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.v_2, "field 'mV2'");
    target.mV2 = view;
    view = finder.findRequiredView(source, R.id.tv_zhuce, "field 'mTvZhuce' and method 'onClick'");
    target.mTvZhuce = finder.castView(view, R.id.tv_zhuce, "field 'mTvZhuce'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.eye, "field 'mEye'");
    target.mEye = finder.castView(view, R.id.eye, "field 'mEye'");
    view = finder.findRequiredView(source, R.id.ball_1, "field 'mBall1'");
    target.mBall1 = finder.castView(view, R.id.ball_1, "field 'mBall1'");
    view = finder.findRequiredView(source, R.id.ball_2, "field 'mBall2'");
    target.mBall2 = finder.castView(view, R.id.ball_2, "field 'mBall2'");
    view = finder.findRequiredView(source, R.id.ball_3, "field 'mBall3'");
    target.mBall3 = finder.castView(view, R.id.ball_3, "field 'mBall3'");
    view = finder.findRequiredView(source, R.id.phone_del, "field 'mPhoneDel' and method 'onClick'");
    target.mPhoneDel = finder.castView(view, R.id.phone_del, "field 'mPhoneDel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.delete_pwd, "field 'mDeletePwd' and method 'onClick'");
    target.mDeletePwd = finder.castView(view, R.id.delete_pwd, "field 'mDeletePwd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // lay_wechat, lay_youke, tv_xieyi, tv_yinsi and tv_zhengshu go to onViewClicked, not onClick.
    // onClick has no cases for these ids, so moving a view between the two methods also means
    // moving its case.
    view = finder.findRequiredView(source, R.id.lay_wechat, "field 'mLayWechat' and method 'onViewClicked'");
    target.mLayWechat = finder.castView(view, R.id.lay_wechat, "field 'mLayWechat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lay_youke, "field 'mLayYouke' and method 'onViewClicked'");
    target.mLayYouke = finder.castView(view, R.id.lay_youke, "field 'mLayYouke'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_xieyi, "field 'mTvXieyi' and method 'onViewClicked'");
    target.mTvXieyi = finder.castView(view, R.id.tv_xieyi, "field 'mTvXieyi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_yinsi, "field 'mTvYinsi' and method 'onViewClicked'");
    target.mTvYinsi = finder.castView(view, R.id.tv_yinsi, "field 'mTvYinsi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The agreement checkbox image is routed to onClick. The flag it toggles there gates both the
    // password and the WeChat login paths.
    view = finder.findRequiredView(source, R.id.image_check, "field 'mImageCheck' and method 'onClick'");
    target.mImageCheck = finder.castView(view, R.id.image_check, "field 'mImageCheck'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_zhengshu, "field 'mTvZhengshu' and method 'onViewClicked'");
    target.mTvZhengshu = finder.castView(view, R.id.tv_zhengshu, "field 'mTvZhengshu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears every field that bind assigned, in the same order, so the target keeps no view
   * references. The click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.mIvPhone = null;
    target.mEtPhone = null;
    target.mIvPwd = null;
    target.mEtPwd = null;
    target.mLayEye = null;
    target.mV1 = null;
    target.mLay1 = null;
    target.mLayLogin = null;
    target.mTvFoget = null;
    target.mV2 = null;
    target.mTvZhuce = null;
    target.mEye = null;
    target.mBall1 = null;
    target.mBall2 = null;
    target.mBall3 = null;
    target.mPhoneDel = null;
    target.mDeletePwd = null;
    target.mLayWechat = null;
    target.mLayYouke = null;
    target.mTvXieyi = null;
    target.mTvYinsi = null;
    target.mImageCheck = null;
    target.mTvZhengshu = null;
  }
}
