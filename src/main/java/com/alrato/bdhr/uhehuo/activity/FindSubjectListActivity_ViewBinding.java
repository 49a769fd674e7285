/*
 * Binds FindSubjectListActivity's tab indicator and view pager from its window. No listeners are
 * wired, so unbind() only nulls the two fields, and it throws if called again.
 */
package com.alrato.bdhr.uhehuo.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrato.bdhr.R;
import com.alrato.bdhr.views.IndexViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FindSubjectListActivity_ViewBinding implements Unbinder {
  private FindSubjectListActivity target;

  /**
   * Relies on the decor view, so it must run after the content view is set.
   */
  public FindSubjectListActivity_ViewBinding(FindSubjectListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FindSubjectListActivity_ViewBinding(FindSubjectListActivity target, View source) {
    this.target = target;

    // MagicIndicator comes from an external library; it is still found by id and cast like any
    // other view.
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mMsgViewPager = Utils.findRequiredViewAsType(source, R.id.msg_ViewPager, "field 'mMsgViewPager'", IndexViewPager.class);
  }

  @Override
  public void unbind() {
    FindSubjectListActivity target = this.target;
    if (target==null) throw new IllegalStateException("Bindings already cleared.");
        // No click views exist here, so unbind() only clears fields.
        this.target=null;

        target.mMagicIndicator=null;
        target.mMsgViewPager=null;

  }
}
