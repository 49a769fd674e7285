/*
 * Binds the views of the location screen to the activity's fields and wires its one click handler.
 * bind looks up each view by id in the given source and casts it to the field's declared type. The
 * text passed with each lookup names the field, or the field and method, for the error raised when
 * a required view is missing. unbind only clears the fields again.
 */
package com.alrato.bdhr.mvpview.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;
import com.alrato.bdhr.views.SideBar;

public class GetLocationActivity$$ViewBinder<T extends GetLocationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mTvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    target.mTvRight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight'"), R.id.tv_right, "field 'mTvRight'");
    View view;
    // A single lookup serves both the field and the click listener, so its description names both.
    view = (View) finder.findRequiredView(source, R.id.lay_del, "field 'mLayDel' and method 'onClick'");
    target.mLayDel = (RelativeLayout) finder.castView(view, R.id.lay_del, "field 'mLayDel'");
    // The debouncing listener drops a click that comes straight after another, so a double tap on
    // the save area calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mLvCity = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.lv_city, "field 'mLvCity'"), R.id.lv_city, "field 'mLvCity'");
    target.mDialog = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.dialog, "field 'mDialog'"), R.id.dialog, "field 'mDialog'");
    target.mSbarCharacter = (SideBar) finder.castView((View) finder.findRequiredView(source, R.id.sbar_character, "field 'mSbarCharacter'"), R.id.sbar_character, "field 'mSbarCharacter'");
    target.mToolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
    target.mTvCity = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_city, "field 'mTvCity'"), R.id.tv_city, "field 'mTvCity'");
  }

  /**
   * Only the fields are cleared; the click listener set in bind stays on the view.
   */
  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mLayDel = null;
    target.mLvCity = null;
    target.mDialog = null;
    target.mSbarCharacter = null;
    target.mToolbar = null;
    target.mTvCity = null;
  }
}
