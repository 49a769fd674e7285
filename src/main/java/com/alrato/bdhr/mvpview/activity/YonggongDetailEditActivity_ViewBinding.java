/*
 * Looks up the views of the YonggongDetailEditActivity screen under a root view, stores each one
 * in a field of the activity, and sends clicks on eighteen of them back to the activity. The
 * constructor does all of this in one pass. Plain fields are fetched with findRequiredViewAsType.
 * Each clickable view is fetched, cast into its field, remembered in a private View field and
 * given a DebouncingOnClickListener. Seventeen of those listeners call target.onClick(View) with
 * the clicked view, while the commit view calls the no-argument onClick(). unbind() reverses the
 * binding: it clears the activity's fields and detaches every listener, and it may run only once
 * per binding.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrato.bdhr.R;

public class YonggongDetailEditActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and a null here is how a
   * second unbind call is detected.
   */
  private YonggongDetailEditActivity target;

  /**
   * Each clickable view is kept here so unbind can remove its listener. The activity's own fields
   * are nulled first, so they cannot be used for that.
   */
  private View backLayView;
  private View tvDayStartView;
  private View tvDayEndView;
  private View layAdressView;
  private View tvShiView;
  private View tvSexNvView;
  private View tvSexNanView;
  private View tvSexBuxianView;
  private View etLiangdianView;
  private View layDeadlineView;
  private View tvDanView;
  private View tvYueView;
  private View tvRiView;
  private View tvMianyiView;
  private View bantianView;
  private View quantianView;
  private View yebanView;
  private View commitView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set.
   * Otherwise the first required lookup finds nothing and throws.
   */
  public YonggongDetailEditActivity_ViewBinding(YonggongDetailEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Throws at the first required id that is missing under source or whose view is not of the
   * requested class. The quoted description names the field in the exception message. Fields
   * assigned before that failure stay set on the activity.
   */
  public YonggongDetailEditActivity_ViewBinding(final YonggongDetailEditActivity target,
      View source) {
    this.target = target;

    // Reused for every clickable lookup, in four steps: find the view once, cast it into the
    // activity field, remember it in the matching private field for unbind, then attach the click
    // listener.
    View view;
    target.mTopRoot = Utils.findRequiredViewAsType(source, R.id.top_root, "field 'mTopRoot'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_lay, "field 'mBackLay' and method 'onClick'");
    target.mBackLay = Utils.castView(view, R.id.back_lay, "field 'mBackLay'", LinearLayout.class);
    backLayView = view;
    // A DebouncingOnClickListener ignores a click that arrives after another handled click but
    // before the main thread re-enables clicks, so a quick double tap reaches onClick once. That
    // enabled state is shared by all such listeners, so a tap on a second view in the same instant
    // is also dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, so the activity's single onClick(View) can tell the
        // seventeen views apart, for example by comparing ids.
        target.onClick(p0);
      }
    });
    // Start and end day fields are both clickable and both reach the same onClick(View). Which one
    // was tapped is known only from the view passed in.
    view = Utils.findRequiredView(source, R.id.tv_day_start, "field 'mTvDayStart' and method 'onClick'");
    target.mTvDayStart = Utils.castView(view, R.id.tv_day_start, "field 'mTvDayStart'", TextView.class);
    tvDayStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_day_end, "field 'mTvDayEnd' and method 'onClick'");
    target.mTvDayEnd = Utils.castView(view, R.id.tv_day_end, "field 'mTvDayEnd'", TextView.class);
    tvDayEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fetched and typed only. No listener is attached here, so taps on this layout are not routed
    // to the activity by this binding.
    target.mLayXinzi = Utils.findRequiredViewAsType(source, R.id.lay_xinzi, "field 'mLayXinzi'", LinearLayout.class);
    target.mTvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'mTvAdress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_adress, "field 'mLayAdress' and method 'onClick'");
    target.mLayAdress = Utils.castView(view, R.id.lay_adress, "field 'mLayAdress'", RelativeLayout.class);
    layAdressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The horizontal RecyclerView and the ScrollView are only located and typed here. Any adapter,
    // layout manager or scroll handling has to be set by the activity after binding.
    target.mRecyclerviewHorizontal = Utils.findRequiredViewAsType(source, R.id.recyclerview_horizontal, "field 'mRecyclerviewHorizontal'", RecyclerView.class);
    target.mHeadZoomScrollView = Utils.findRequiredViewAsType(source, R.id.headZoomScrollView, "field 'mHeadZoomScrollView'", ScrollView.class);
    target.mEtGaikuo = Utils.findRequiredViewAsType(source, R.id.et_gaikuo, "field 'mEtGaikuo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_shi, "field 'mTvShi' and method 'onClick'");
    target.mTvShi = Utils.castView(view, R.id.tv_shi, "field 'mTvShi'", TextView.class);
    tvShiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three sex options (nv, nan, buxian) are three separate views with three separate
    // listeners. All of them call the same onClick(View), so any choice between them is decided by
    // the activity.
    view = Utils.findRequiredView(source, R.id.tv_sex_nv, "field 'mTvSexNv' and method 'onClick'");
    target.mTvSexNv = Utils.castView(view, R.id.tv_sex_nv, "field 'mTvSexNv'", TextView.class);
    tvSexNvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sex_nan, "field 'mTvSexNan' and method 'onClick'");
    target.mTvSexNan = Utils.castView(view, R.id.tv_sex_nan, "field 'mTvSexNan'", TextView.class);
    tvSexNanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sex_buxian, "field 'mTvSexBuxian' and method 'onClick'");
    target.mTvSexBuxian = Utils.castView(view, R.id.tv_sex_buxian, "field 'mTvSexBuxian'", TextView.class);
    tvSexBuxianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvDanwei = Utils.findRequiredViewAsType(source, R.id.tv_danwei, "field 'mTvDanwei'", TextView.class);
    target.mEtXinzi = Utils.findRequiredViewAsType(source, R.id.et_xinzi, "field 'mEtXinzi'", EditText.class);
    target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'mEtAddress'", EditText.class);
    // Cast as TextView, so the view at et_liangdian passes the type check whether it is a plain
    // TextView or a subclass of it such as EditText.
    view = Utils.findRequiredView(source, R.id.et_liangdian, "field 'mEtLiangdian' and method 'onClick'");
    target.mEtLiangdian = Utils.castView(view, R.id.et_liangdian, "field 'mEtLiangdian'", TextView.class);
    etLiangdianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtLianxiren = Utils.findRequiredViewAsType(source, R.id.et_lianxiren, "field 'mEtLianxiren'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mTvDeadline = Utils.findRequiredViewAsType(source, R.id.tv_deadline, "field 'mTvDeadline'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_deadline, "field 'mLayDeadline' and method 'onClick'");
    target.mLayDeadline = Utils.castView(view, R.id.lay_deadline, "field 'mLayDeadline'", RelativeLayout.class);
    layDeadlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The dan, yue and ri options follow the same per-view pattern. A tap on any one of them
    // arrives at onClick(View) with that view as the argument.
    view = Utils.findRequiredView(source, R.id.tv_dan, "field 'mTvDan' and method 'onClick'");
    target.mTvDan = Utils.castView(view, R.id.tv_dan, "field 'mTvDan'", TextView.class);
    tvDanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yue, "field 'mTvYue' and method 'onClick'");
    target.mTvYue = Utils.castView(view, R.id.tv_yue, "field 'mTvYue'", TextView.class);
    tvYueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ri, "field 'mTvRi' and method 'onClick'");
    target.mTvRi = Utils.castView(view, R.id.tv_ri, "field 'mTvRi'", TextView.class);
    tvRiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtXinzi2 = Utils.findRequiredViewAsType(source, R.id.et_xinzi_2, "field 'mEtXinzi2'", EditText.class);
    target.mViewXinzi = Utils.findRequiredViewAsType(source, R.id.view_xinzi, "field 'mViewXinzi'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_mianyi, "field 'mTvMianyi' and method 'onClick'");
    target.mTvMianyi = Utils.castView(view, R.id.tv_mianyi, "field 'mTvMianyi'", TextView.class);
    tvMianyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMianyi = Utils.findRequiredViewAsType(source, R.id.mianyi, "field 'mMianyi'", TextView.class);
    // The bantian, quantian and yeban options likewise each get their own remembered view and
    // listener. All three report through onClick(View).
    view = Utils.findRequiredView(source, R.id.bantian, "field 'mBantian' and method 'onClick'");
    target.mBantian = Utils.castView(view, R.id.bantian, "field 'mBantian'", TextView.class);
    bantianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.quantian, "field 'mQuantian' and method 'onClick'");
    target.mQuantian = Utils.castView(view, R.id.quantian, "field 'mQuantian'", TextView.class);
    quantianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yeban, "field 'mYeban' and method 'onClick'");
    target.mYeban = Utils.castView(view, R.id.yeban, "field 'mYeban'", TextView.class);
    yebanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The commit view is bound like the others, but its listener invokes a different handler.
    view = Utils.findRequiredView(source, R.id.commit, "field 'mCommit' and method 'onClick'");
    target.mCommit = Utils.castView(view, R.id.commit, "field 'mCommit'", TextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onClick(), so the commit tap is handled apart from the other
        // views, and the clicked view itself is not passed on.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied into a local and the field is cleared before any other work. A repeated
    // call therefore throws instead of writing to an activity that was already released.
    YonggongDetailEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field the constructor set. After unbind, reading these fields yields null.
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

    // Each listener is removed before its reference is dropped. The listeners hold the activity as
    // their target, so a view that outlives this binding would otherwise keep the activity
    // reachable and still forward clicks to it.
    backLayView.setOnClickListener(null);
    backLayView = null;
    tvDayStartView.setOnClickListener(null);
    tvDayStartView = null;
    tvDayEndView.setOnClickListener(null);
    tvDayEndView = null;
    layAdressView.setOnClickListener(null);
    layAdressView = null;
    tvShiView.setOnClickListener(null);
    tvShiView = null;
    tvSexNvView.setOnClickListener(null);
    tvSexNvView = null;
    tvSexNanView.setOnClickListener(null);
    tvSexNanView = null;
    tvSexBuxianView.setOnClickListener(null);
    tvSexBuxianView = null;
    etLiangdianView.setOnClickListener(null);
    etLiangdianView = null;
    layDeadlineView.setOnClickListener(null);
    layDeadlineView = null;
    tvDanView.setOnClickListener(null);
    tvDanView = null;
    tvYueView.setOnClickListener(null);
    tvYueView = null;
    tvRiView.setOnClickListener(null);
    tvRiView = null;
    tvMianyiView.setOnClickListener(null);
    tvMianyiView = null;
    bantianView.setOnClickListener(null);
    bantianView = null;
    quantianView.setOnClickListener(null);
    quantianView = null;
    yebanView.setOnClickListener(null);
    yebanView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
