/*
 * Looks up each view of the activity's edit layout by resource id and stores it, cast to the
 * field's type, in the matching package-private field of the activity. Seven clickable containers
 * (address, detail, start day, end day, deadline, skill and save) also get a debounced click
 * listener. It forwards the clicked view to the activity's onViewClicked, which switches on the
 * view id to choose the action. unbind nulls the same fields again. The activity calls bind
 * through ButterKnife.bind(this) right after setContentView, and every later use of these fields
 * depends on that call having run.
 */
package com.alrato.bdhr.uhehuo.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;
import com.alrato.bdhr.progressbutton.ProgressButtonLayout;
import com.alrato.bdhr.views.FlowLayout;
import com.alrato.bdhr.views.SwitchView;
import com.alrato.bdhr.widget.BounceScrollView;

/**
 * The type parameter accepts the activity or any subclass, and bind writes straight into fields
 * the activity leaves package-private, so this binder has to sit in the activity's package.
 */
public class WorkDetailForPublisherEditActivity$$ViewBinder<T extends WorkDetailForPublisherEditActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each pair of lines reassigns it, and the listener
    // lines further down attach to whatever it holds at that moment.
    View view;
    // A required lookup fails at bind time if the layout has no view with this id, and the quoted
    // text names the field in that error, so a renamed layout id breaks the screen on open rather
    // than later.
    view = finder.findRequiredView(source, R.id.et_gaikuo, "field 'mEtGaikuo'");
    // castView reports a type mismatch with the same field text, so changing a widget's class in
    // the layout must be matched by the field's declared type.
    target.mEtGaikuo = (EditText) finder.castView(view, R.id.et_gaikuo, "field 'mEtGaikuo'");
    view = finder.findRequiredView(source, R.id.tv_day_start, "field 'mTvDayStart'");
    target.mTvDayStart = (TextView) finder.castView(view, R.id.tv_day_start, "field 'mTvDayStart'");
    view = finder.findRequiredView(source, R.id.tv_day_end, "field 'mTvDayEnd'");
    target.mTvDayEnd = (TextView) finder.castView(view, R.id.tv_day_end, "field 'mTvDayEnd'");
    view = finder.findRequiredView(source, R.id.radio_all, "field 'mRadioAll'");
    target.mRadioAll = (RadioButton) finder.castView(view, R.id.radio_all, "field 'mRadioAll'");
    view = finder.findRequiredView(source, R.id.radio_night, "field 'mRadioNight'");
    target.mRadioNight = (RadioButton) finder.castView(view, R.id.radio_night, "field 'mRadioNight'");
    view = finder.findRequiredView(source, R.id.radio_half, "field 'mRadioHalf'");
    target.mRadioHalf = (RadioButton) finder.castView(view, R.id.radio_half, "field 'mRadioHalf'");
    // The two radio groups are bound as well as their buttons because the activity hangs its
    // check-change listeners on the groups, while it checks the individual buttons when it loads
    // saved values.
    view = finder.findRequiredView(source, R.id.radio_group_time, "field 'mRadioGroupTime'");
    target.mRadioGroupTime = (RadioGroup) finder.castView(view, R.id.radio_group_time, "field 'mRadioGroupTime'");
    view = finder.findRequiredView(source, R.id.radio_mianyi, "field 'mRadioMianyi'");
    target.mRadioMianyi = (RadioButton) finder.castView(view, R.id.radio_mianyi, "field 'mRadioMianyi'");
    view = finder.findRequiredView(source, R.id.radio_dan, "field 'mRadioDan'");
    target.mRadioDan = (RadioButton) finder.castView(view, R.id.radio_dan, "field 'mRadioDan'");
    view = finder.findRequiredView(source, R.id.radio_shi, "field 'mRadioShi'");
    target.mRadioShi = (RadioButton) finder.castView(view, R.id.radio_shi, "field 'mRadioShi'");
    view = finder.findRequiredView(source, R.id.radio_ri, "field 'mRadioRi'");
    target.mRadioRi = (RadioButton) finder.castView(view, R.id.radio_ri, "field 'mRadioRi'");
    view = finder.findRequiredView(source, R.id.radio_yue, "field 'mRadioYue'");
    target.mRadioYue = (RadioButton) finder.castView(view, R.id.radio_yue, "field 'mRadioYue'");
    view = finder.findRequiredView(source, R.id.radio_group_salry, "field 'mRadioGroupSalry'");
    target.mRadioGroupSalry = (RadioGroup) finder.castView(view, R.id.radio_group_salry, "field 'mRadioGroupSalry'");
    view = finder.findRequiredView(source, R.id.et_xinzi, "field 'mEtXinzi'");
    target.mEtXinzi = (EditText) finder.castView(view, R.id.et_xinzi, "field 'mEtXinzi'");
    view = finder.findRequiredView(source, R.id.et_xinzi_2, "field 'mEtXinzi2'");
    target.mEtXinzi2 = (EditText) finder.castView(view, R.id.et_xinzi_2, "field 'mEtXinzi2'");
    view = finder.findRequiredView(source, R.id.lay_xinzi, "field 'mLayXinzi'");
    target.mLayXinzi = (LinearLayout) finder.castView(view, R.id.lay_xinzi, "field 'mLayXinzi'");
    view = finder.findRequiredView(source, R.id.tv_danwei, "field 'mTvDanwei'");
    target.mTvDanwei = (TextView) finder.castView(view, R.id.tv_danwei, "field 'mTvDanwei'");
    // This container is the salary range row; its visibility is what the activity's publish step
    // checks to decide whether a salary is required.
    view = finder.findRequiredView(source, R.id.view_xinzi, "field 'mViewXinzi'");
    target.mViewXinzi = (RelativeLayout) finder.castView(view, R.id.view_xinzi, "field 'mViewXinzi'");
    view = finder.findRequiredView(source, R.id.time, "field 'mTime'");
    target.mTime = (ImageView) finder.castView(view, R.id.time, "field 'mTime'");
    view = finder.findRequiredView(source, R.id.tv_deadline, "field 'mTvDeadline'");
    target.mTvDeadline = (TextView) finder.castView(view, R.id.tv_deadline, "field 'mTvDeadline'");
    view = finder.findRequiredView(source, R.id.tv_adress, "field 'mTvAdress'");
    target.mTvAdress = (TextView) finder.castView(view, R.id.tv_adress, "field 'mTvAdress'");
    // The description names both the field and the method because this view is needed for the
    // field and as the click source.
    view = finder.findRequiredView(source, R.id.lay_adress, "field 'mLayAdress' and method 'onViewClicked'");
    target.mLayAdress = (LinearLayout) finder.castView(view, R.id.lay_adress, "field 'mLayAdress'");
    // The debouncing listener ignores a second click that arrives before the first one has been
    // handled, so a quick double tap does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards the same way, passing the clicked view so onViewClicked can tell
        // the containers apart by id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_address, "field 'mEtAddress'");
    target.mEtAddress = (EditText) finder.castView(view, R.id.et_address, "field 'mEtAddress'");
    view = finder.findRequiredView(source, R.id.et_lianxiren, "field 'mEtLianxiren'");
    target.mEtLianxiren = (EditText) finder.castView(view, R.id.et_lianxiren, "field 'mEtLianxiren'");
    // The detail container also forwards to onViewClicked, which opens the description editor for
    // a result.
    view = finder.findRequiredView(source, R.id.lay_detail, "field 'mLayDetail' and method 'onViewClicked'");
    target.mLayDetail = (LinearLayout) finder.castView(view, R.id.lay_detail, "field 'mLayDetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The switch decides whether the service checkbox list below it is shown and sent.
    view = finder.findRequiredView(source, R.id.sb_baozhang, "field 'mSbBaozhang'");
    target.mSbBaozhang = (SwitchView) finder.castView(view, R.id.sb_baozhang, "field 'mSbBaozhang'");
    view = finder.findRequiredView(source, R.id.checkbox_add, "field 'mCheckboxAdd'");
    target.mCheckboxAdd = (LinearLayout) finder.castView(view, R.id.checkbox_add, "field 'mCheckboxAdd'");
    // The scroll view is kept so the activity can scroll to the bottom when the service list
    // appears.
    view = finder.findRequiredView(source, R.id.scrollView, "field 'mScrollView'");
    target.mScrollView = (BounceScrollView) finder.castView(view, R.id.scrollView, "field 'mScrollView'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'");
    target.mEtPhone = (EditText) finder.castView(view, R.id.et_phone, "field 'mEtPhone'");
    // The start-day and end-day containers share one picker method in the activity, which compares
    // the view id to know which date to set.
    view = finder.findRequiredView(source, R.id.lay_day_start, "field 'mLayDayStart' and method 'onViewClicked'");
    target.mLayDayStart = (LinearLayout) finder.castView(view, R.id.lay_day_start, "field 'mLayDayStart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lay_day_end, "field 'mLayDayEnd' and method 'onViewClicked'");
    target.mLayDayEnd = (LinearLayout) finder.castView(view, R.id.lay_day_end, "field 'mLayDayEnd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_detail, "field 'mTvDetail'");
    target.mTvDetail = (TextView) finder.castView(view, R.id.tv_detail, "field 'mTvDetail'");
    // The deadline container is a RelativeLayout, unlike the other clickable containers, so its
    // field is typed to match.
    view = finder.findRequiredView(source, R.id.lay_deadline, "field 'mLayDeadline' and method 'onViewClicked'");
    target.mLayDeadline = (RelativeLayout) finder.castView(view, R.id.lay_deadline, "field 'mLayDeadline'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_no_skill, "field 'mTvNoSkill'");
    target.mTvNoSkill = (TextView) finder.castView(view, R.id.tv_no_skill, "field 'mTvNoSkill'");
    // The skill container forwards to onViewClicked, which opens the skill screen.
    view = finder.findRequiredView(source, R.id.lay_skill, "field 'mLaySkill' and method 'onViewClicked'");
    target.mLaySkill = (LinearLayout) finder.castView(view, R.id.lay_skill, "field 'mLaySkill'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.flowLayout, "field 'mFlowLayout'");
    target.mFlowLayout = (FlowLayout) finder.castView(view, R.id.flowLayout, "field 'mFlowLayout'");
    // The save control is a ProgressButtonLayout; the activity starts its animation when a save
    // request is sent and stops it when the reply arrives.
    view = finder.findRequiredView(source, R.id.lay_mark, "field 'mLayMark' and method 'onViewClicked'");
    target.mLayMark = (ProgressButtonLayout) finder.castView(view, R.id.lay_mark, "field 'mLayMark'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * unbind clears only the fields; it does not remove the click listeners set in bind.
   */
  @Override
  public void unbind(T target) {
    // After these assignments any activity code that still reads a view field gets null, so
    // nothing may use them once unbind has run.
    target.mEtGaikuo = null;
    target.mTvDayStart = null;
    target.mTvDayEnd = null;
    target.mRadioAll = null;
    target.mRadioNight = null;
    target.mRadioHalf = null;
    target.mRadioGroupTime = null;
    target.mRadioMianyi = null;
    target.mRadioDan = null;
    target.mRadioShi = null;
    target.mRadioRi = null;
    target.mRadioYue = null;
    target.mRadioGroupSalry = null;
    target.mEtXinzi = null;
    target.mEtXinzi2 = null;
    target.mLayXinzi = null;
    target.mTvDanwei = null;
    target.mViewXinzi = null;
    target.mTime = null;
    target.mTvDeadline = null;
    target.mTvAdress = null;
    target.mLayAdress = null;
    target.mEtAddress = null;
    target.mEtLianxiren = null;
    target.mLayDetail = null;
    target.mSbBaozhang = null;
    target.mCheckboxAdd = null;
    target.mScrollView = null;
    target.mEtPhone = null;
    target.mLayDayStart = null;
    target.mLayDayEnd = null;
    target.mTvDetail = null;
    target.mLayDeadline = null;
    target.mTvNoSkill = null;
    target.mLaySkill = null;
    target.mFlowLayout = null;
    target.mLayMark = null;
  }
}
