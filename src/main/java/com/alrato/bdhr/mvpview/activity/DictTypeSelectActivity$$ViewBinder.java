/*
 * Binds the required ListView with id lv_dict into DictTypeSelectActivity's lv_dict field, and
 * clears that field again in unbind.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;

public class DictTypeSelectActivity$$ViewBinder<T extends DictTypeSelectActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.lv_dict = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.lv_dict, "field 'lv_dict'"), R.id.lv_dict, "field 'lv_dict'");
  }

  @Override public void unbind(T target) {
    target.lv_dict = null;
  }
}
