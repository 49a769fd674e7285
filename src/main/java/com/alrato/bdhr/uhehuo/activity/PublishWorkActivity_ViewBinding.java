/*
 * Binds PublishWorkActivity's fields to views found by id under a source view. These include text
 * inputs, two radio groups with their buttons, a switch, a scroll view and seven clickable
 * layouts, each routed to target.onViewClicked(View). The constructor fills all fields and
 * installs all listeners in one pass, and it throws if any id is missing or any view has an
 * unexpected type. unbind() reverses this work exactly once: it nulls every field, then detaches
 * each stored listener. The layouts use DebouncingOnClickListener, whose enabled flag is shared
 * across instances, so two taps in quick succession on different layouts can yield one call.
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

public class PublishWorkActivity_ViewBinding implements Unbinder {
  private PublishWorkActivity target;

  /**
   * One stored view per clickable layout, seven in all; unbind() relies on each being non-null to
   * remove its listener.
   */
  private View view2131231189;

  private View view2131231149;

  private View view2131231148;

  private View view2131231147;

  private View view2131231126;

  private View view2131231175;

  private View view2131231168;

  public PublishWorkActivity_ViewBinding(PublishWorkActivity target) {
    // The decor view is used as the lookup root, so this constructor is valid only after the
    // activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public PublishWorkActivity_ViewBinding(final PublishWorkActivity target, View source) {
    this.target = target;

    View view;
    target.mEtGaikuo = Utils.findRequiredViewAsType(source, R.id.et_gaikuo, "field 'mEtGaikuo'", EditText.class);
    target.mTvDayStart = Utils.findRequiredViewAsType(source, R.id.tv_day_start, "field 'mTvDayStart'", TextView.class);
    target.mTvDayEnd = Utils.findRequiredViewAsType(source, R.id.tv_day_end, "field 'mTvDayEnd'", TextView.class);
    // The radio buttons and their RadioGroup are bound as separate fields, so the activity can
    // read either the group's checked id or each button directly.
    target.mRadioAll = Utils.findRequiredViewAsType(source, R.id.radio_all, "field 'mRadioAll'", RadioButton.class);
    target.mRadioNight = Utils.findRequiredViewAsType(source, R.id.radio_night, "field 'mRadioNight'", RadioButton.class);
    target.mRadioHalf = Utils.findRequiredViewAsType(source, R.id.radio_half, "field 'mRadioHalf'", RadioButton.class);
    target.mRadioGroupTime = Utils.findRequiredViewAsType(source, R.id.radio_group_time, "field 'mRadioGroupTime'", RadioGroup.class);
    target.mRadioMianyi = Utils.findRequiredViewAsType(source, R.id.radio_mianyi, "field 'mRadioMianyi'", RadioButton.class);
    target.mRadioDan = Utils.findRequiredViewAsType(source, R.id.radio_dan, "field 'mRadioDan'", RadioButton.class);
    target.mRadioShi = Utils.findRequiredViewAsType(source, R.id.radio_shi, "field 'mRadioShi'", RadioButton.class);
    target.mRadioRi = Utils.findRequiredViewAsType(source, R.id.radio_ri, "field 'mRadioRi'", RadioButton.class);
    target.mRadioYue = Utils.findRequiredViewAsType(source, R.id.radio_yue, "field 'mRadioYue'", RadioButton.class);
    // Second radio group, bound with its five buttons listed just above it; as with the first
    // group, only the views are bound here, and no checked-change listener is attached.
    target.mRadioGroupSalry = Utils.findRequiredViewAsType(source, R.id.radio_group_salry, "field 'mRadioGroupSalry'", RadioGroup.class);
    target.mEtXinzi = Utils.findRequiredViewAsType(source, R.id.et_xinzi, "field 'mEtXinzi'", EditText.class);
    target.mEtXinzi2 = Utils.findRequiredViewAsType(source, R.id.et_xinzi_2, "field 'mEtXinzi2'", EditText.class);
    target.mLayXinzi = Utils.findRequiredViewAsType(source, R.id.lay_xinzi, "field 'mLayXinzi'", LinearLayout.class);
    target.mTvDanwei = Utils.findRequiredViewAsType(source, R.id.tv_danwei, "field 'mTvDanwei'", TextView.class);
    // view_xinzi is cast to RelativeLayout; a layout that declares a different view class under
    // this id would throw here.
    target.mViewXinzi = Utils.findRequiredViewAsType(source, R.id.view_xinzi, "field 'mViewXinzi'", RelativeLayout.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", ImageView.class);
    target.mTvDeadline = Utils.findRequiredViewAsType(source, R.id.tv_deadline, "field 'mTvDeadline'", TextView.class);
    target.mTvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'mTvAdress'", TextView.class);
    // The same lookup supplies the field, the stored view used for unbinding, and the listener
    // target.
    view = Utils.findRequiredView(source, R.id.lay_adress, "field 'mLayAdress' and method 'onViewClicked'");
    target.mLayAdress = Utils.castView(view, R.id.lay_adress, "field 'mLayAdress'", LinearLayout.class);
    view2131231189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable layout forwards to this one method with the tapped view, so
        // onViewClicked must branch on the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'mEtAddress'", EditText.class);
    target.mEtLianxiren = Utils.findRequiredViewAsType(source, R.id.et_lianxiren, "field 'mEtLianxiren'", EditText.class);
    view = Utils.findRequiredView(source, R.id.lay_detail, "field 'mLayDetail' and method 'onViewClicked'");
    target.mLayDetail = Utils.castView(view, R.id.lay_detail, "field 'mLayDetail'", LinearLayout.class);
    view2131231149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSbBaozhang = Utils.findRequiredViewAsType(source, R.id.sb_baozhang, "field 'mSbBaozhang'", SwitchView.class);
    target.mCheckboxAdd = Utils.findRequiredViewAsType(source, R.id.checkbox_add, "field 'mCheckboxAdd'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", BounceScrollView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    // The start-day and end-day layouts get separate listeners but share the one onViewClicked
    // handler.
    view = Utils.findRequiredView(source, R.id.lay_day_start, "field 'mLayDayStart' and method 'onViewClicked'");
    target.mLayDayStart = Utils.castView(view, R.id.lay_day_start, "field 'mLayDayStart'", LinearLayout.class);
    view2131231148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_day_end, "field 'mLayDayEnd' and method 'onViewClicked'");
    target.mLayDayEnd = Utils.castView(view, R.id.lay_day_end, "field 'mLayDayEnd'", LinearLayout.class);
    view2131231147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'mTvDetail'", TextView.class);
    // Same id and the same RelativeLayout cast as the deadline layout in PublishSubjectActivity's
    // binding, so the two screens expect the same view type for it.
    view = Utils.findRequiredView(source, R.id.lay_deadline, "field 'mLayDeadline' and method 'onViewClicked'");
    target.mLayDeadline = Utils.castView(view, R.id.lay_deadline, "field 'mLayDeadline'", RelativeLayout.class);
    view2131231126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvNoSkill = Utils.findRequiredViewAsType(source, R.id.tv_no_skill, "field 'mTvNoSkill'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_skill, "field 'mLaySkill' and method 'onViewClicked'");
    target.mLaySkill = Utils.castView(view, R.id.lay_skill, "field 'mLaySkill'", LinearLayout.class);
    view2131231175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'mFlowLayout'", FlowLayout.class);
    // Here lay_mark is clickable, unlike PublishSubjectActivity's binding, where it is bound
    // without a listener.
    view = Utils.findRequiredView(source, R.id.lay_mark, "field 'mLayMark' and method 'onViewClicked'");
    target.mLayMark = Utils.castView(view, R.id.lay_mark, "field 'mLayMark'", ProgressButtonLayout.class);
    view2131231168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PublishWorkActivity target = this.target;
    // A second unbind() call finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is cleared, including those without listeners, so the activity no longer
    // refers to any bound view once unbinding is done.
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

    // Detaching listeners releases the anonymous classes that capture target, after which the
    // views no longer reference the activity.
    view2131231189.setOnClickListener(null);
    view2131231189 = null;
    view2131231149.setOnClickListener(null);
    view2131231149 = null;
    view2131231148.setOnClickListener(null);
    view2131231148 = null;
    view2131231147.setOnClickListener(null);
    view2131231147 = null;
    view2131231126.setOnClickListener(null);
    view2131231126 = null;
    view2131231175.setOnClickListener(null);
    view2131231175 = null;
    view2131231168.setOnClickListener(null);
    view2131231168 = null;
  }
}
