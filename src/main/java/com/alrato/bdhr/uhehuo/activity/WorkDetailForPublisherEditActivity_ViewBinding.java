/*
 * Binds the edit activity's form fields, which are EditTexts, RadioGroups with their RadioButtons,
 * TextViews and app widgets, to views looked up by resource id under a root view. Clicks on seven
 * container views are routed to the activity's single onViewClicked handler. Unbind then nulls
 * every bound field and detaches the seven listeners through the view references this object
 * keeps. Once unbound, the object cannot be reused, because a second call throws.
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

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrato.bdhr.R;
import com.alrato.bdhr.progressbutton.ProgressButtonLayout;
import com.alrato.bdhr.views.FlowLayout;
import com.alrato.bdhr.views.SwitchView;
import com.alrato.bdhr.widget.BounceScrollView;

public class WorkDetailForPublisherEditActivity_ViewBinding implements Unbinder {
  /**
   * Set to null once unbind has run; unbind checks this to reject a second call.
   */
  private WorkDetailForPublisherEditActivity target;

  /**
   * This and the six View fields below exist only so unbind can remove the click listeners set on
   * those views.
   */
  private View layAdressView;

  private View layDetailView;

  private View layDayStartView;

  private View layDayEndView;

  private View layDeadlineView;

  private View laySkillView;

  private View layMarkView;

  /**
   * Searches the whole window from its decor view, so call it only after the activity's content
   * view is in place.
   */
  public WorkDetailForPublisherEditActivity_ViewBinding(WorkDetailForPublisherEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Plain fields use findRequiredViewAsType. Clickable ones use findRequiredView, then castView,
   * then remember the view and attach a listener. A missing id or a wrong class throws at once,
   * leaving later fields unset.
   */
  public WorkDetailForPublisherEditActivity_ViewBinding(final WorkDetailForPublisherEditActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view; its value is stored in the matching field and the saved-view
    // field before being overwritten.
    View view;
    target.mEtGaikuo = Utils.findRequiredViewAsType(source, R.id.et_gaikuo, "field 'mEtGaikuo'", EditText.class);
    target.mTvDayStart = Utils.findRequiredViewAsType(source, R.id.tv_day_start, "field 'mTvDayStart'", TextView.class);
    target.mTvDayEnd = Utils.findRequiredViewAsType(source, R.id.tv_day_end, "field 'mTvDayEnd'", TextView.class);
    target.mRadioAll = Utils.findRequiredViewAsType(source, R.id.radio_all, "field 'mRadioAll'", RadioButton.class);
    target.mRadioNight = Utils.findRequiredViewAsType(source, R.id.radio_night, "field 'mRadioNight'", RadioButton.class);
    target.mRadioHalf = Utils.findRequiredViewAsType(source, R.id.radio_half, "field 'mRadioHalf'", RadioButton.class);
    target.mRadioGroupTime = Utils.findRequiredViewAsType(source, R.id.radio_group_time, "field 'mRadioGroupTime'", RadioGroup.class);
    target.mRadioMianyi = Utils.findRequiredViewAsType(source, R.id.radio_mianyi, "field 'mRadioMianyi'", RadioButton.class);
    target.mRadioDan = Utils.findRequiredViewAsType(source, R.id.radio_dan, "field 'mRadioDan'", RadioButton.class);
    target.mRadioShi = Utils.findRequiredViewAsType(source, R.id.radio_shi, "field 'mRadioShi'", RadioButton.class);
    target.mRadioRi = Utils.findRequiredViewAsType(source, R.id.radio_ri, "field 'mRadioRi'", RadioButton.class);
    target.mRadioYue = Utils.findRequiredViewAsType(source, R.id.radio_yue, "field 'mRadioYue'", RadioButton.class);
    target.mRadioGroupSalry = Utils.findRequiredViewAsType(source, R.id.radio_group_salry, "field 'mRadioGroupSalry'", RadioGroup.class);
    target.mEtXinzi = Utils.findRequiredViewAsType(source, R.id.et_xinzi, "field 'mEtXinzi'", EditText.class);
    target.mEtXinzi2 = Utils.findRequiredViewAsType(source, R.id.et_xinzi_2, "field 'mEtXinzi2'", EditText.class);
    target.mLayXinzi = Utils.findRequiredViewAsType(source, R.id.lay_xinzi, "field 'mLayXinzi'", LinearLayout.class);
    target.mTvDanwei = Utils.findRequiredViewAsType(source, R.id.tv_danwei, "field 'mTvDanwei'", TextView.class);
    target.mViewXinzi = Utils.findRequiredViewAsType(source, R.id.view_xinzi, "field 'mViewXinzi'", RelativeLayout.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", ImageView.class);
    target.mTvDeadline = Utils.findRequiredViewAsType(source, R.id.tv_deadline, "field 'mTvDeadline'", TextView.class);
    target.mTvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'mTvAdress'", TextView.class);
    // castView checks the found view against the declared LinearLayout type and throws if the
    // layout uses another class for lay_adress.
    view = Utils.findRequiredView(source, R.id.lay_adress, "field 'mLayAdress' and method 'onViewClicked'");
    target.mLayAdress = Utils.castView(view, R.id.lay_adress, "field 'mLayAdress'", LinearLayout.class);
    layAdressView = view;
    // Every listener in this constructor delegates to the same onViewClicked, so the handler must
    // branch on the clicked view. The debounced listener ignores further clicks on any debounced
    // view until its posted re-enable runs, so two quick taps on different containers trigger one
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous class captures the final target parameter, which keeps the activity
        // reachable from this view until unbind clears the listener.
        target.onViewClicked(p0);
      }
    });
    target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'mEtAddress'", EditText.class);
    target.mEtLianxiren = Utils.findRequiredViewAsType(source, R.id.et_lianxiren, "field 'mEtLianxiren'", EditText.class);
    view = Utils.findRequiredView(source, R.id.lay_detail, "field 'mLayDetail' and method 'onViewClicked'");
    target.mLayDetail = Utils.castView(view, R.id.lay_detail, "field 'mLayDetail'", LinearLayout.class);
    layDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // SwitchView, FlowLayout, BounceScrollView and ProgressButtonLayout are app widgets; the cast
    // only checks that the view found under each id is of that class.
    target.mSbBaozhang = Utils.findRequiredViewAsType(source, R.id.sb_baozhang, "field 'mSbBaozhang'", SwitchView.class);
    target.mCheckboxAdd = Utils.findRequiredViewAsType(source, R.id.checkbox_add, "field 'mCheckboxAdd'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", BounceScrollView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    // lay_day_start and lay_day_end are the clickable containers, while the dates are shown by the
    // TextViews tv_day_start and tv_day_end bound earlier.
    view = Utils.findRequiredView(source, R.id.lay_day_start, "field 'mLayDayStart' and method 'onViewClicked'");
    target.mLayDayStart = Utils.castView(view, R.id.lay_day_start, "field 'mLayDayStart'", LinearLayout.class);
    layDayStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_day_end, "field 'mLayDayEnd' and method 'onViewClicked'");
    target.mLayDayEnd = Utils.castView(view, R.id.lay_day_end, "field 'mLayDayEnd'", LinearLayout.class);
    layDayEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'mTvDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_deadline, "field 'mLayDeadline' and method 'onViewClicked'");
    // Unlike most clickable containers here, lay_deadline is cast to RelativeLayout; changing its
    // type in the layout needs the same change in the field and in this cast.
    target.mLayDeadline = Utils.castView(view, R.id.lay_deadline, "field 'mLayDeadline'", RelativeLayout.class);
    layDeadlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvNoSkill = Utils.findRequiredViewAsType(source, R.id.tv_no_skill, "field 'mTvNoSkill'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_skill, "field 'mLaySkill' and method 'onViewClicked'");
    target.mLaySkill = Utils.castView(view, R.id.lay_skill, "field 'mLaySkill'", LinearLayout.class);
    laySkillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'mFlowLayout'", FlowLayout.class);
    view = Utils.findRequiredView(source, R.id.lay_mark, "field 'mLayMark' and method 'onViewClicked'");
    // lay_mark is bound as a ProgressButtonLayout, so clicks on it reach onViewClicked with that
    // widget as the argument.
    target.mLayMark = Utils.castView(view, R.id.lay_mark, "field 'mLayMark'", ProgressButtonLayout.class);
    layMarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WorkDetailForPublisherEditActivity target = this.target;
    // The check runs before any field is touched, so a repeated call fails without side effects.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 37 bound fields are nulled, including the seven clickable ones; a binding added to the
    // constructor needs a matching line here.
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

    // Listeners are removed through the saved views because the target's fields are already null
    // at this point. Each saved view is non-null, since a completed constructor set all seven.
    layAdressView.setOnClickListener(null);
    layAdressView = null;
    layDetailView.setOnClickListener(null);
    layDetailView = null;
    layDayStartView.setOnClickListener(null);
    layDayStartView = null;
    layDayEndView.setOnClickListener(null);
    layDayEndView = null;
    layDeadlineView.setOnClickListener(null);
    layDeadlineView = null;
    laySkillView.setOnClickListener(null);
    laySkillView = null;
    // Removing the last listener means no view keeps an anonymous listener, and through it the
    // activity.
    layMarkView.setOnClickListener(null);
    layMarkView = null;
  }
}
