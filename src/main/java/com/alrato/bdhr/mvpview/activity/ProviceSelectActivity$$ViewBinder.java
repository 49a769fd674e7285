/*
 * Binds the province ListView of ProviceSelectActivity into its lv_provice field on bind and sets
 * the field to null on unbind.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;

public class ProviceSelectActivity$$ViewBinder<T extends ProviceSelectActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the layout lacks this id.
    view = finder.findRequiredView(source, R.id.lv_provice, "field 'lv_provice'");
    target.lv_provice = (ListView) finder.castView(view, R.id.lv_provice, "field 'lv_provice'");
  }

  @Override
  public void unbind(T target) {
    target.lv_provice = null;
  }
}
