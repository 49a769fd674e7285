/*
 * Binds the activity's ten view fields by resource id when ButterKnife attaches it, and clears
 * them again on unbind. For each field it looks up a required view in the source, casts it to the
 * field's declared type and assigns it to the target. The views with ids back_lay and lay_dinghwei
 * also get a click listener that forwards to the target's single onClick, which tells them apart
 * by view id.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;
import com.alrato.bdhr.views.SideBar;

public class GetLocationWithSearchActivity$$ViewBinder<T extends GetLocationWithSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the source hierarchy, putting the quoted
    // description in its message, so every id here must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.lv_city, "field 'mLvCity'");
    target.mLvCity = finder.castView(view, R.id.lv_city, "field 'mLvCity'");
    view = finder.findRequiredView(source, R.id.dialog, "field 'mDialog'");
    target.mDialog = finder.castView(view, R.id.dialog, "field 'mDialog'");
    view = finder.findRequiredView(source, R.id.sbar_character, "field 'mSbarCharacter'");
    target.mSbarCharacter = finder.castView(view, R.id.sbar_character, "field 'mSbarCharacter'");
    view = finder.findRequiredView(source, R.id.listViewSearch, "field 'mListViewSearch'");
    target.mListViewSearch = finder.castView(view, R.id.listViewSearch, "field 'mListViewSearch'");
    view = finder.findRequiredView(source, R.id.editText, "field 'mEditText'");
    target.mEditText = finder.castView(view, R.id.editText, "field 'mEditText'");
    view = finder.findRequiredView(source, R.id.lay_view, "field 'mLayView'");
    target.mLayView = finder.castView(view, R.id.lay_view, "field 'mLayView'");
    view = finder.findRequiredView(source, R.id.back_lay, "field 'mBackLay' and method 'onClick'");
    target.mBackLay = finder.castView(view, R.id.back_lay, "field 'mBackLay'");
    // The debouncing listener suppresses rapid repeat clicks, so a double tap does not run onClick
    // twice and set a result or finish twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // Shares the same onClick as back_lay, which switches on view.getId() to choose the action.
    view = finder.findRequiredView(source, R.id.lay_dinghwei, "field 'mLayDinghwei' and method 'onClick'");
    target.mLayDinghwei = finder.castView(view, R.id.lay_dinghwei, "field 'mLayDinghwei'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_main, "field 'mLlMain'");
    target.mLlMain = finder.castView(view, R.id.ll_main, "field 'mLlMain'");
    view = finder.findRequiredView(source, R.id.dingwei_city, "field 'mDingweiCity'");
    target.mDingweiCity = finder.castView(view, R.id.dingwei_city, "field 'mDingweiCity'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are dropped; the click listeners set in bind stay on the views
    // themselves.
    target.mLvCity = null;
    target.mDialog = null;
    target.mSbarCharacter = null;
    target.mListViewSearch = null;
    target.mEditText = null;
    target.mLayView = null;
    target.mBackLay = null;
    target.mLayDinghwei = null;
    target.mLlMain = null;
    target.mDingweiCity = null;
  }
}
