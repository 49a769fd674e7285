/*
 * Connects WorkDetailForPublisherActivity's view fields to the views in its layout, wires three of
 * them to the activity's onViewClicked, and undoes both in unbind. The constructor looks up each
 * view by resource id under a root view, checks it against the field's type and assigns it into
 * the activity. The three clickable views are also kept here so unbind can detach their listeners.
 * Construct once; unbind at most once afterwards.
 */
package com.alrato.bdhr.uhehuo.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrato.bdhr.R;
import com.alrato.bdhr.views.FlowLayout;
import com.alrato.bdhr.views.PileLayout;

public class WorkDetailForPublisherActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; set to null by unbind, which is how a second unbind is
   * detected.
   */
  private WorkDetailForPublisherActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view; the same holds for the two
   * View fields below.
   */
  private View layDelView;

  private View laySignUpCountView;

  private View tvLianxitamenView;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity has set its
   * content view, or the required lookups throw.
   */
  public WorkDetailForPublisherActivity_ViewBinding(WorkDetailForPublisherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WorkDetailForPublisherActivity_ViewBinding(final WorkDetailForPublisherActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class throws immediately; the quoted text names the field
    // in the error message, and every field after the failing one stays unset.
    view = Utils.findRequiredView(source, R.id.lay_del, "field 'mLayDel' and method 'onViewClicked'");
    target.mLayDel = Utils.castView(view, R.id.lay_del, "field 'mLayDel'", RelativeLayout.class);
    layDelView = view;
    // The anonymous listener captures target, which is why unbind must detach it.
    // DebouncingOnClickListener ignores further clicks on any debounced view until its posted
    // re-enable runs, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views call the same handler, so onViewClicked has to tell them apart
        // by the view it is passed, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvSalry = Utils.findRequiredViewAsType(source, R.id.tv_salry, "field 'mTvSalry'", TextView.class);
    target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'mTvUnit'", TextView.class);
    target.mTvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'mTvAdress'", TextView.class);
    target.mXingzhi = Utils.findRequiredViewAsType(source, R.id.xingzhi, "field 'mXingzhi'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvYouxiaoqi = Utils.findRequiredViewAsType(source, R.id.tv_youxiaoqi, "field 'mTvYouxiaoqi'", TextView.class);
    target.mTvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'mTvDescription'", TextView.class);
    target.mTvPublish = Utils.findRequiredViewAsType(source, R.id.tv_publish, "field 'mTvPublish'", TextView.class);
    target.mTvPublishPhone = Utils.findRequiredViewAsType(source, R.id.tv_publish_phone, "field 'mTvPublishPhone'", TextView.class);
    target.mTvSignUpCount = Utils.findRequiredViewAsType(source, R.id.tv_sign_up_count, "field 'mTvSignUpCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_sign_up_count, "field 'mLaySignUpCount' and method 'onViewClicked'");
    target.mLaySignUpCount = Utils.castView(view, R.id.lay_sign_up_count, "field 'mLaySignUpCount'", LinearLayout.class);
    laySignUpCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPileLayout = Utils.findRequiredViewAsType(source, R.id.pile_layout, "field 'mPileLayout'", PileLayout.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_lianxitamen, "field 'mTvLianxitamen' and method 'onViewClicked'");
    target.mTvLianxitamen = Utils.castView(view, R.id.tv_lianxitamen, "field 'mTvLianxitamen'", TextView.class);
    tvLianxitamenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayLianxitamen = Utils.findRequiredViewAsType(source, R.id.lay_lianxitamen, "field 'mLayLianxitamen'", RelativeLayout.class);
    target.mLayMeiyou = Utils.findRequiredViewAsType(source, R.id.lay_meiyou, "field 'mLayMeiyou'", RelativeLayout.class);
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'mFlowLayout'", FlowLayout.class);
    target.mIvBaozhang = Utils.findRequiredViewAsType(source, R.id.iv_baozhang, "field 'mIvBaozhang'", ImageView.class);
  }

  @Override
  public void unbind() {
    WorkDetailForPublisherActivity target = this.target;
    // Throws on a second call because the first call set target to null before clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views; each field set in the constructor is nulled
    // here.
    target.mLayDel = null;
    target.mTvName = null;
    target.mTvSalry = null;
    target.mTvUnit = null;
    target.mTvAdress = null;
    target.mXingzhi = null;
    target.mTvTime = null;
    target.mTvYouxiaoqi = null;
    target.mTvDescription = null;
    target.mTvPublish = null;
    target.mTvPublishPhone = null;
    target.mTvSignUpCount = null;
    target.mLaySignUpCount = null;
    target.mPileLayout = null;
    target.mTvCount = null;
    target.mTvLianxitamen = null;
    target.mLayLianxitamen = null;
    target.mLayMeiyou = null;
    target.mFlowLayout = null;
    target.mIvBaozhang = null;

    // These saved views are non-null here because a completed constructor set all three; removing
    // the listeners releases the activity they captured.
    layDelView.setOnClickListener(null);
    layDelView = null;
    laySignUpCountView.setOnClickListener(null);
    laySignUpCountView = null;
    tvLianxitamenView.setOnClickListener(null);
    tvLianxitamenView = null;
  }
}
