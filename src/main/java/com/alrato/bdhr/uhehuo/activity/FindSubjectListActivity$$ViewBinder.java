/*
 * Connects FindSubjectListActivity to its layout with ButterKnife. bind looks up the tab indicator
 * and the page container by id and stores them in the activity's fields. unbind clears both, so
 * the activity no longer holds the views.
 */
package com.alrato.bdhr.uhehuo.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.views.IndexViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FindSubjectListActivity$$ViewBinder<T extends FindSubjectListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field if the id is not in the layout.
    view = finder.findRequiredView(source, R.id.magic_indicator, "field 'mMagicIndicator'");
    target.mMagicIndicator = finder.castView(view, R.id.magic_indicator, "field 'mMagicIndicator'");
    view = finder.findRequiredView(source, R.id.msg_ViewPager, "field 'mMsgViewPager'");
    target.mMsgViewPager = finder.castView(view, R.id.msg_ViewPager, "field 'mMsgViewPager'");
  }

  @Override
  public void unbind(T target) {
    target.mMagicIndicator = null;
    target.mMsgViewPager = null;
  }
}
