/*
 * Binds the publish-work screen's layout views onto the activity's package-private fields, and
 * sends taps on seven rows to the activity's single onViewClicked handler. bind looks up each view
 * by resource id through the Finder, casts it to the field's declared type and stores it on the
 * target. For the clickable rows it also attaches a debouncing listener. unbind nulls the same
 * fields, so the two methods must list the same fields: a field added to bind but not to unbind
 * keeps a reference to its view after unbinding.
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
 * The type parameter lets bind write the activity's fields directly, so those fields must stay
 * non-private and the activity must stay in this package.
 */
public class PublishWorkActivity$$ViewBinder<T extends PublishWorkActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once per bind; the activity's onCreate starts it through ButterKnife.bind after
   * setContentView, so every id must already exist in the inflated layout.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup, so each setOnClickListener below must come right after its own
    // findRequiredView, before the variable is assigned the next view.
    View view;
    // findRequiredView fails with a message naming the quoted field when the id is missing from
    // the source's hierarchy. castView fails when the view is not of the field's type. If a layout
    // edit drops or retypes any of these ids, binding fails at startup instead of leaving a null
    // field.
    view = finder.findRequiredView(source, R.id.et_gaikuo, "field 'mEtGaikuo'");
    target.mEtGaikuo = finder.castView(view, R.id.et_gaikuo, "field 'mEtGaikuo'");
    view = finder.findRequiredView(source, R.id.tv_day_start, "field 'mTvDayStart'");
    target.mTvDayStart = finder.castView(view, R.id.tv_day_start, "field 'mTvDayStart'");
    view = finder.findRequiredView(source, R.id.tv_day_end, "field 'mTvDayEnd'");
    target.mTvDayEnd = finder.castView(view, R.id.tv_day_end, "field 'mTvDayEnd'");
    view = finder.findRequiredView(source, R.id.radio_all, "field 'mRadioAll'");
    target.mRadioAll = finder.castView(view, R.id.radio_all, "field 'mRadioAll'");
    view = finder.findRequiredView(source, R.id.radio_night, "field 'mRadioNight'");
    target.mRadioNight = finder.castView(view, R.id.radio_night, "field 'mRadioNight'");
    view = finder.findRequiredView(source, R.id.radio_half, "field 'mRadioHalf'");
    target.mRadioHalf = finder.castView(view, R.id.radio_half, "field 'mRadioHalf'");
    view = finder.findRequiredView(source, R.id.radio_group_time, "field 'mRadioGroupTime'");
    target.mRadioGroupTime = finder.castView(view, R.id.radio_group_time, "field 'mRadioGroupTime'");
    view = finder.findRequiredView(source, R.id.radio_mianyi, "field 'mRadioMianyi'");
    target.mRadioMianyi = finder.castView(view, R.id.radio_mianyi, "field 'mRadioMianyi'");
    view = finder.findRequiredView(source, R.id.radio_dan, "field 'mRadioDan'");
    target.mRadioDan = finder.castView(view, R.id.radio_dan, "field 'mRadioDan'");
    view = finder.findRequiredView(source, R.id.radio_shi, "field 'mRadioShi'");
    target.mRadioShi = finder.castView(view, R.id.radio_shi, "field 'mRadioShi'");
    view = finder.findRequiredView(source, R.id.radio_ri, "field 'mRadioRi'");
    target.mRadioRi = finder.castView(view, R.id.radio_ri, "field 'mRadioRi'");
    view = finder.findRequiredView(source, R.id.radio_yue, "field 'mRadioYue'");
    target.mRadioYue = finder.castView(view, R.id.radio_yue, "field 'mRadioYue'");
    view = finder.findRequiredView(source, R.id.radio_group_salry, "field 'mRadioGroupSalry'");
    target.mRadioGroupSalry = finder.castView(view, R.id.radio_group_salry, "field 'mRadioGroupSalry'");
    view = finder.findRequiredView(source, R.id.et_xinzi, "field 'mEtXinzi'");
    target.mEtXinzi = finder.castView(view, R.id.et_xinzi, "field 'mEtXinzi'");
    view = finder.findRequiredView(source, R.id.et_xinzi_2, "field 'mEtXinzi2'");
    target.mEtXinzi2 = finder.castView(view, R.id.et_xinzi_2, "field 'mEtXinzi2'");
    view = finder.findRequiredView(source, R.id.lay_xinzi, "field 'mLayXinzi'");
    target.mLayXinzi = finder.castView(view, R.id.lay_xinzi, "field 'mLayXinzi'");
    view = finder.findRequiredView(source, R.id.tv_danwei, "field 'mTvDanwei'");
    target.mTvDanwei = finder.castView(view, R.id.tv_danwei, "field 'mTvDanwei'");
    view = finder.findRequiredView(source, R.id.view_xinzi, "field 'mViewXinzi'");
    target.mViewXinzi = finder.castView(view, R.id.view_xinzi, "field 'mViewXinzi'");
    view = finder.findRequiredView(source, R.id.time, "field 'mTime'");
    target.mTime = finder.castView(view, R.id.time, "field 'mTime'");
    view = finder.findRequiredView(source, R.id.tv_deadline, "field 'mTvDeadline'");
    target.mTvDeadline = finder.castView(view, R.id.tv_deadline, "field 'mTvDeadline'");
    view = finder.findRequiredView(source, R.id.tv_adress, "field 'mTvAdress'");
    target.mTvAdress = finder.castView(view, R.id.tv_adress, "field 'mTvAdress'");
    // The description names the handler as well as the field, because this view is also the click
    // target; a missing id is then reported against both.
    view = finder.findRequiredView(source, R.id.lay_adress, "field 'mLayAdress' and method 'onViewClicked'");
    target.mLayAdress = finder.castView(view, R.id.lay_adress, "field 'mLayAdress'");
    // The debouncing listener collapses rapid repeat taps into one call. All seven rows share this
    // one handler, which tells them apart only by the id of the view passed in, so ids here and
    // the cases in onViewClicked must match.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is final and captured by the listener, so taps after bind returns still reach the
        // same activity instance.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_address, "field 'mEtAddress'");
    target.mEtAddress = finder.castView(view, R.id.et_address, "field 'mEtAddress'");
    view = finder.findRequiredView(source, R.id.et_lianxiren, "field 'mEtLianxiren'");
    target.mEtLianxiren = finder.castView(view, R.id.et_lianxiren, "field 'mEtLianxiren'");
    view = finder.findRequiredView(source, R.id.lay_detail, "field 'mLayDetail' and method 'onViewClicked'");
    target.mLayDetail = finder.castView(view, R.id.lay_detail, "field 'mLayDetail'");
    // Routes the description row to the handler, which starts the description editor for a result.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sb_baozhang, "field 'mSbBaozhang'");
    target.mSbBaozhang = finder.castView(view, R.id.sb_baozhang, "field 'mSbBaozhang'");
    view = finder.findRequiredView(source, R.id.checkbox_add, "field 'mCheckboxAdd'");
    target.mCheckboxAdd = finder.castView(view, R.id.checkbox_add, "field 'mCheckboxAdd'");
    // Cast to BounceScrollView, the field's declared type. The activity scrolls it to the bottom
    // when the guarantee switch turns on.
    view = finder.findRequiredView(source, R.id.scrollView, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.scrollView, "field 'mScrollView'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'");
    target.mEtPhone = finder.castView(view, R.id.et_phone, "field 'mEtPhone'");
    // The start and end date rows go to the same handler case and the same picker method. The
    // picker chooses which date to set from this view's id, so the two ids must stay distinct.
    view = finder.findRequiredView(source, R.id.lay_day_start, "field 'mLayDayStart' and method 'onViewClicked'");
    target.mLayDayStart = finder.castView(view, R.id.lay_day_start, "field 'mLayDayStart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lay_day_end, "field 'mLayDayEnd' and method 'onViewClicked'");
    target.mLayDayEnd = finder.castView(view, R.id.lay_day_end, "field 'mLayDayEnd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_detail, "field 'mTvDetail'");
    target.mTvDetail = finder.castView(view, R.id.tv_detail, "field 'mTvDetail'");
    // Deadline row: its picker writes the expiry label that publish later reads as the validity
    // date.
    view = finder.findRequiredView(source, R.id.lay_deadline, "field 'mLayDeadline' and method 'onViewClicked'");
    target.mLayDeadline = finder.castView(view, R.id.lay_deadline, "field 'mLayDeadline'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_no_skill, "field 'mTvNoSkill'");
    target.mTvNoSkill = finder.castView(view, R.id.tv_no_skill, "field 'mTvNoSkill'");
    // Skill row: the handler starts the skill screen directly, without a result.
    view = finder.findRequiredView(source, R.id.lay_skill, "field 'mLaySkill' and method 'onViewClicked'");
    target.mLaySkill = finder.castView(view, R.id.lay_skill, "field 'mLaySkill'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.flowLayout, "field 'mFlowLayout'");
    target.mFlowLayout = finder.castView(view, R.id.flowLayout, "field 'mFlowLayout'");
    // The publish button. Its tap runs the full validation and upload in the activity's publish
    // method.
    view = finder.findRequiredView(source, R.id.lay_mark, "field 'mLayMark' and method 'onViewClicked'");
    target.mLayMark = finder.castView(view, R.id.lay_mark, "field 'mLayMark'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears only the field references. The click listeners attached in bind are not removed here,
   * so they stay on the views.
   */
  @Override
  public void unbind(T target) {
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
