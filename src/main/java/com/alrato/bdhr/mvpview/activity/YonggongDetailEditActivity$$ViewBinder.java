/*
 * Connects the edit activity to its layout. bind looks up each required view by id in source,
 * casts it to the type of the matching field on target, stores it, and attaches a click listener
 * to the tappable ones. Every listener except the one on commit passes the tapped view to
 * target.onClick(View), which dispatches by id. The commit listener calls the argument-less
 * target.onClick(), which validates and saves. unbind sets every field that bind filled back to
 * null, so bind must run after the layout is set, and the fields cannot be used after unbind.
 */
package com.alrato.bdhr.mvpview.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;

/**
 * T is bounded by the activity so the binder can write its package-private view fields directly.
 * ButterKnife.bind(this) in the activity's onCreate calls bind with the activity as both target
 * and source.
 */
public class YonggongDetailEditActivity$$ViewBinder<T extends com.alrato.bdhr.mvpview.activity.YonggongDetailEditActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * finder hides where views come from; source is the object searched, here the activity. Each
   * lookup message names the field, and the method when a listener is attached, so a failure
   * reports which binding broke.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One reused local holds each found view between lookup and cast.
    View view;
    // findRequiredView throws instead of returning null when the id is absent from the layout. A
    // layout missing any of these ids therefore fails at bind time rather than at first use.
    view = finder.findRequiredView(source, R.id.top_root, "field 'mTopRoot'");
    // castView checks the found view against the field's declared type, here LinearLayout, and
    // throws on a mismatch.
    target.mTopRoot = finder.castView(view, R.id.top_root, "field 'mTopRoot'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    // Views bound with a method get a DebouncingOnClickListener, which hands taps to doClick but
    // drops a tap that arrives while an earlier one is still being handled. A double tap therefore
    // does not open two pickers or call finish twice.
    view = finder.findRequiredView(source, R.id.back_lay, "field 'mBackLay' and method 'onClick'");
    target.mBackLay = finder.castView(view, R.id.back_lay, "field 'mBackLay'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the view on so the activity's onClick(View) can switch on its id; for back_lay
        // that ends in finish.
        target.onClick(p0);
      }
    });
    // Both date fields share one handler. onYearMonthDayPicker reads the tapped view's id to
    // decide which date it sets.
    view = finder.findRequiredView(source, R.id.tv_day_start, "field 'mTvDayStart' and method 'onClick'");
    target.mTvDayStart = finder.castView(view, R.id.tv_day_start, "field 'mTvDayStart'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_day_end, "field 'mTvDayEnd' and method 'onClick'");
    target.mTvDayEnd = finder.castView(view, R.id.tv_day_end, "field 'mTvDayEnd'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lay_xinzi, "field 'mLayXinzi'");
    target.mLayXinzi = finder.castView(view, R.id.lay_xinzi, "field 'mLayXinzi'");
    view = finder.findRequiredView(source, R.id.tv_adress, "field 'mTvAdress'");
    target.mTvAdress = finder.castView(view, R.id.tv_adress, "field 'mTvAdress'");
    // The address row, not mTvAdress, receives taps and opens the region picker.
    view = finder.findRequiredView(source, R.id.lay_adress, "field 'mLayAdress' and method 'onClick'");
    target.mLayAdress = finder.castView(view, R.id.lay_adress, "field 'mLayAdress'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The skill grid only gets a field here; the activity wires its adapter and item taps.
    view = finder.findRequiredView(source, R.id.recyclerview_horizontal, "field 'mRecyclerviewHorizontal'");
    target.mRecyclerviewHorizontal = finder.castView(view, R.id.recyclerview_horizontal, "field 'mRecyclerviewHorizontal'");
    view = finder.findRequiredView(source, R.id.headZoomScrollView, "field 'mHeadZoomScrollView'");
    target.mHeadZoomScrollView = finder.castView(view, R.id.headZoomScrollView, "field 'mHeadZoomScrollView'");
    view = finder.findRequiredView(source, R.id.et_gaikuo, "field 'mEtGaikuo'");
    target.mEtGaikuo = finder.castView(view, R.id.et_gaikuo, "field 'mEtGaikuo'");
    view = finder.findRequiredView(source, R.id.tv_shi, "field 'mTvShi' and method 'onClick'");
    target.mTvShi = finder.castView(view, R.id.tv_shi, "field 'mTvShi'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three sex buttons each forward here, and the activity stores 0, 1 or 2 depending on
    // which id was tapped.
    view = finder.findRequiredView(source, R.id.tv_sex_nv, "field 'mTvSexNv' and method 'onClick'");
    target.mTvSexNv = finder.castView(view, R.id.tv_sex_nv, "field 'mTvSexNv'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sex_nan, "field 'mTvSexNan' and method 'onClick'");
    target.mTvSexNan = finder.castView(view, R.id.tv_sex_nan, "field 'mTvSexNan'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sex_buxian, "field 'mTvSexBuxian' and method 'onClick'");
    target.mTvSexBuxian = finder.castView(view, R.id.tv_sex_buxian, "field 'mTvSexBuxian'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_danwei, "field 'mTvDanwei'");
    target.mTvDanwei = finder.castView(view, R.id.tv_danwei, "field 'mTvDanwei'");
    view = finder.findRequiredView(source, R.id.et_xinzi, "field 'mEtXinzi'");
    target.mEtXinzi = finder.castView(view, R.id.et_xinzi, "field 'mEtXinzi'");
    view = finder.findRequiredView(source, R.id.et_address, "field 'mEtAddress'");
    target.mEtAddress = finder.castView(view, R.id.et_address, "field 'mEtAddress'");
    // et_liangdian is tapped rather than typed into: its click opens a separate editing screen for
    // the description.
    view = finder.findRequiredView(source, R.id.et_liangdian, "field 'mEtLiangdian' and method 'onClick'");
    target.mEtLiangdian = finder.castView(view, R.id.et_liangdian, "field 'mEtLiangdian'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_lianxiren, "field 'mEtLianxiren'");
    target.mEtLianxiren = finder.castView(view, R.id.et_lianxiren, "field 'mEtLianxiren'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'");
    target.mEtPhone = finder.castView(view, R.id.et_phone, "field 'mEtPhone'");
    view = finder.findRequiredView(source, R.id.tv_deadline, "field 'mTvDeadline'");
    target.mTvDeadline = finder.castView(view, R.id.tv_deadline, "field 'mTvDeadline'");
    // Tapping the deadline row opens a date picker; mTvDeadline itself has no listener.
    view = finder.findRequiredView(source, R.id.lay_deadline, "field 'mLayDeadline' and method 'onClick'");
    target.mLayDeadline = finder.castView(view, R.id.lay_deadline, "field 'mLayDeadline'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_dan, tv_yue, tv_ri, tv_shi and tv_mianyi each select a salary type in the activity's
    // onClick(View).
    view = finder.findRequiredView(source, R.id.tv_dan, "field 'mTvDan' and method 'onClick'");
    target.mTvDan = finder.castView(view, R.id.tv_dan, "field 'mTvDan'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_yue, "field 'mTvYue' and method 'onClick'");
    target.mTvYue = finder.castView(view, R.id.tv_yue, "field 'mTvYue'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ri, "field 'mTvRi' and method 'onClick'");
    target.mTvRi = finder.castView(view, R.id.tv_ri, "field 'mTvRi'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_xinzi_2, "field 'mEtXinzi2'");
    target.mEtXinzi2 = finder.castView(view, R.id.et_xinzi_2, "field 'mEtXinzi2'");
    // The visibility of mViewXinzi decides whether the salary range is validated and sent on save.
    view = finder.findRequiredView(source, R.id.view_xinzi, "field 'mViewXinzi'");
    target.mViewXinzi = finder.castView(view, R.id.view_xinzi, "field 'mViewXinzi'");
    view = finder.findRequiredView(source, R.id.tv_mianyi, "field 'mTvMianyi' and method 'onClick'");
    target.mTvMianyi = finder.castView(view, R.id.tv_mianyi, "field 'mTvMianyi'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mianyi, "field 'mMianyi'");
    target.mMianyi = finder.castView(view, R.id.mianyi, "field 'mMianyi'");
    // bantian, quantian and yeban select a work time value of 1, 2 or 3 in the activity.
    view = finder.findRequiredView(source, R.id.bantian, "field 'mBantian' and method 'onClick'");
    target.mBantian = finder.castView(view, R.id.bantian, "field 'mBantian'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.quantian, "field 'mQuantian' and method 'onClick'");
    target.mQuantian = finder.castView(view, R.id.quantian, "field 'mQuantian'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.yeban, "field 'mYeban' and method 'onClick'");
    target.mYeban = finder.castView(view, R.id.yeban, "field 'mYeban'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The commit button is the only one wired to the argument-less onClick(), which validates the
    // form and sends the save request. That method also turns mCommit's clickability off and back
    // on.
    view = finder.findRequiredView(source, R.id.commit, "field 'mCommit' and method 'onClick'");
    target.mCommit = finder.castView(view, R.id.commit, "field 'mCommit'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument overload, so the view itself is not passed along.
        target.onClick();
      }
    });
  }

  /**
   * Clears every field bind filled, in the same order, so the activity stops referencing its
   * views. The listeners attached in bind are not removed here.
   */
  @Override
  public void unbind(T target) {
    target.mTopRoot = null;
    target.mTvTitle = null;
    target.mBackLay = null;
    target.mTvDayStart = null;
    target.mTvDayEnd = null;
    target.mLayXinzi = null;
    target.mTvAdress = null;
    target.mLayAdress = null;
    target.mRecyclerviewHorizontal = null;
    target.mHeadZoomScrollView = null;
    target.mEtGaikuo = null;
    target.mTvShi = null;
    target.mTvSexNv = null;
    target.mTvSexNan = null;
    target.mTvSexBuxian = null;
    target.mTvDanwei = null;
    target.mEtXinzi = null;
    target.mEtAddress = null;
    target.mEtLiangdian = null;
    target.mEtLianxiren = null;
    target.mEtPhone = null;
    target.mTvDeadline = null;
    target.mLayDeadline = null;
    target.mTvDan = null;
    target.mTvYue = null;
    target.mTvRi = null;
    target.mEtXinzi2 = null;
    target.mViewXinzi = null;
    target.mTvMianyi = null;
    target.mMianyi = null;
    target.mBantian = null;
    target.mQuantian = null;
    target.mYeban = null;
    target.mCommit = null;
  }
}
