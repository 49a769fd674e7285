/*
 * Wires the employee entry screen's layout views into fields of an EmployeeEntryActivity, or of a
 * subclass through T, and routes clicks to it. bind looks up each id in source through the
 * ButterKnife Finder, casts the view to the field's type and stores it on target. A subset of
 * these views also gets a listener that forwards each click to the single target.onViewClicked.
 * unbind later sets every field that bind assigned back to null. bind needs the layout already in
 * place, since every lookup is required, and unbind is meant to follow a completed bind.
 */
package com.alrato.bdhr.mvpview.activity.employee;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;
import com.alrato.bdhr.progressbutton.ProgressButtonLayout;
import com.alrato.bdhr.views.CircleImageView;
import com.alrato.bdhr.widget.WrapGridView;

/**
 * T is bounded by the activity type so bind can assign that activity's fields directly; the same
 * binder also serves any subclass of it.
 */
public class EmployeeEntryActivity$$ViewBinder<T extends com.alrato.bdhr.mvpview.activity.employee.EmployeeEntryActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup here is required: findRequiredView throws if source has no view with the id, so a
   * layout lacking any one of these ids fails at bind time rather than leaving a field null.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and the anonymous listeners capture target rather than
    // view, which is why target is declared final.
    View view;
    // The description string only feeds the exception message; castView then checks the found view
    // against the field's declared type and throws on a mismatch, for example when the id resolves
    // to a TextView but the field is a layout type.
    view = finder.findRequiredView(source, R.id.lay_zhengjian, "field 'layZhengjian' and method 'onViewClicked'");
    target.layZhengjian = finder.castView(view, R.id.lay_zhengjian, "field 'layZhengjian'");
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // by posting to the main thread. Two taps in the same frame, even on two different rows here,
    // therefore reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards here with itself as p0, so onViewClicked can only tell the
        // rows apart by p0's id.
        target.onViewClicked(p0);
      }
    });
    // The same order repeats for each clickable row: lookup, cast, then listener, so a failed cast
    // throws before any listener is attached to that view.
    view = finder.findRequiredView(source, R.id.lay_hukou, "field 'layHukou' and method 'onViewClicked'");
    target.layHukou = finder.castView(view, R.id.lay_hukou, "field 'layHukou'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lay_xueli, "field 'layXueli' and method 'onViewClicked'");
    target.layXueli = finder.castView(view, R.id.lay_xueli, "field 'layXueli'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lay_hunyin, "field 'layHunyin' and method 'onViewClicked'");
    target.layHunyin = finder.castView(view, R.id.lay_hunyin, "field 'layHunyin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lay_guoji, "field 'layGuoji' and method 'onViewClicked'");
    target.layGuoji = finder.castView(view, R.id.lay_guoji, "field 'layGuoji'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lay_minzu, "field 'layMinzu' and method 'onViewClicked'");
    target.layMinzu = finder.castView(view, R.id.lay_minzu, "field 'layMinzu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lay_zhengzhi, "field 'layZhengzhi' and method 'onViewClicked'");
    target.layZhengzhi = finder.castView(view, R.id.lay_zhengzhi, "field 'layZhengzhi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lay_leixing, "field 'layLeixing' and method 'onViewClicked'");
    target.layLeixing = finder.castView(view, R.id.lay_leixing, "field 'layLeixing'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next four views are stored as fields only and get no listener from this binder.
    view = finder.findRequiredView(source, R.id.lay_add_society_relation, "field 'layAddSocietyRelation'");
    target.layAddSocietyRelation = finder.castView(view, R.id.lay_add_society_relation, "field 'layAddSocietyRelation'");
    view = finder.findRequiredView(source, R.id.lay_showView, "field 'layShowView'");
    target.layShowView = finder.castView(view, R.id.lay_showView, "field 'layShowView'");
    view = finder.findRequiredView(source, R.id.personal_relation, "field 'personalRelation'");
    target.personalRelation = finder.castView(view, R.id.personal_relation, "field 'personalRelation'");
    view = finder.findRequiredView(source, R.id.grid_card, "field 'gridCard'");
    target.gridCard = finder.castView(view, R.id.grid_card, "field 'gridCard'");
    // lay_open is clickable, while tv_open, bound right after, is only stored as a field.
    view = finder.findRequiredView(source, R.id.lay_open, "field 'layOpen' and method 'onViewClicked'");
    target.layOpen = finder.castView(view, R.id.lay_open, "field 'layOpen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_open, "field 'tvOpen'");
    target.tvOpen = finder.castView(view, R.id.tv_open, "field 'tvOpen'");
    // lay_save and, further down, lay_delete and lay_mark feed the same onViewClicked as the entry
    // rows above, so a save tap and a delete tap differ only by view id.
    view = finder.findRequiredView(source, R.id.lay_save, "field 'laySave' and method 'onViewClicked'");
    target.laySave = finder.castView(view, R.id.lay_save, "field 'laySave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // societyView sits between two clickable rows in the binding order but is only stored.
    view = finder.findRequiredView(source, R.id.society_view, "field 'societyView'");
    target.societyView = finder.castView(view, R.id.society_view, "field 'societyView'");
    view = finder.findRequiredView(source, R.id.lay_delete, "field 'layDelete' and method 'onViewClicked'");
    target.layDelete = finder.castView(view, R.id.lay_delete, "field 'layDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewLine's field is a plain View, so the found view is stored without castView and no type
    // check is made.
    view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.viewLine = view;
    view = finder.findRequiredView(source, R.id.lay_mark, "field 'layMark' and method 'onViewClicked'");
    target.layMark = finder.castView(view, R.id.lay_mark, "field 'layMark'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here to the end, every lookup is field-only, covering the text views, ivPersonalHead,
    // the et fields and the toolbar; none of them gets a listener.
    view = finder.findRequiredView(source, R.id.tv_employee_name, "field 'tvEmployeeName'");
    target.tvEmployeeName = finder.castView(view, R.id.tv_employee_name, "field 'tvEmployeeName'");
    view = finder.findRequiredView(source, R.id.tv_sex, "field 'tvSex'");
    target.tvSex = finder.castView(view, R.id.tv_sex, "field 'tvSex'");
    view = finder.findRequiredView(source, R.id.tv_employee_department, "field 'tvEmployeeDepartment'");
    target.tvEmployeeDepartment = finder.castView(view, R.id.tv_employee_department, "field 'tvEmployeeDepartment'");
    view = finder.findRequiredView(source, R.id.tv_employee_position, "field 'tvEmployeePosition'");
    target.tvEmployeePosition = finder.castView(view, R.id.tv_employee_position, "field 'tvEmployeePosition'");
    view = finder.findRequiredView(source, R.id.tv_employee_company, "field 'tvEmployeeCompany'");
    target.tvEmployeeCompany = finder.castView(view, R.id.tv_employee_company, "field 'tvEmployeeCompany'");
    view = finder.findRequiredView(source, R.id.tv_employee_work, "field 'tvEmployeeWork'");
    target.tvEmployeeWork = finder.castView(view, R.id.tv_employee_work, "field 'tvEmployeeWork'");
    view = finder.findRequiredView(source, R.id.tv_employee_number, "field 'tvEmployeeNumber'");
    target.tvEmployeeNumber = finder.castView(view, R.id.tv_employee_number, "field 'tvEmployeeNumber'");
    view = finder.findRequiredView(source, R.id.tv_employee_date, "field 'tvEmployeeDate'");
    target.tvEmployeeDate = finder.castView(view, R.id.tv_employee_date, "field 'tvEmployeeDate'");
    view = finder.findRequiredView(source, R.id.tv_employee_id_number, "field 'tvEmployeeIdNumber'");
    target.tvEmployeeIdNumber = finder.castView(view, R.id.tv_employee_id_number, "field 'tvEmployeeIdNumber'");
    view = finder.findRequiredView(source, R.id.iv_personal_head, "field 'ivPersonalHead'");
    target.ivPersonalHead = finder.castView(view, R.id.iv_personal_head, "field 'ivPersonalHead'");
    view = finder.findRequiredView(source, R.id.tv_personal_address, "field 'tvPersonalAddress'");
    target.tvPersonalAddress = finder.castView(view, R.id.tv_personal_address, "field 'tvPersonalAddress'");
    view = finder.findRequiredView(source, R.id.tv_personal_education, "field 'tvPersonalEducation'");
    target.tvPersonalEducation = finder.castView(view, R.id.tv_personal_education, "field 'tvPersonalEducation'");
    view = finder.findRequiredView(source, R.id.tv_personal_merry, "field 'tvPersonalMerry'");
    target.tvPersonalMerry = finder.castView(view, R.id.tv_personal_merry, "field 'tvPersonalMerry'");
    view = finder.findRequiredView(source, R.id.tv_personal_country, "field 'tvPersonalCountry'");
    target.tvPersonalCountry = finder.castView(view, R.id.tv_personal_country, "field 'tvPersonalCountry'");
    view = finder.findRequiredView(source, R.id.tv_personal_minzu, "field 'tvPersonalMinzu'");
    target.tvPersonalMinzu = finder.castView(view, R.id.tv_personal_minzu, "field 'tvPersonalMinzu'");
    view = finder.findRequiredView(source, R.id.tv_personal_zhengzhimianmao, "field 'tvPersonalZhengzhimianmao'");
    target.tvPersonalZhengzhimianmao = finder.castView(view, R.id.tv_personal_zhengzhimianmao, "field 'tvPersonalZhengzhimianmao'");
    view = finder.findRequiredView(source, R.id.tv_personal_hukouleibie, "field 'tvPersonalHukouleibie'");
    target.tvPersonalHukouleibie = finder.castView(view, R.id.tv_personal_hukouleibie, "field 'tvPersonalHukouleibie'");
    view = finder.findRequiredView(source, R.id.tv_personal_phone, "field 'tvPersonalPhone'");
    target.tvPersonalPhone = finder.castView(view, R.id.tv_personal_phone, "field 'tvPersonalPhone'");
    view = finder.findRequiredView(source, R.id.et_personal_email, "field 'etPersonalEmail'");
    target.etPersonalEmail = finder.castView(view, R.id.et_personal_email, "field 'etPersonalEmail'");
    view = finder.findRequiredView(source, R.id.et_personal_lianxiren, "field 'etPersonalLianxiren'");
    target.etPersonalLianxiren = finder.castView(view, R.id.et_personal_lianxiren, "field 'etPersonalLianxiren'");
    view = finder.findRequiredView(source, R.id.et_personal_lianxidianhua, "field 'etPersonalLianxidianhua'");
    target.etPersonalLianxidianhua = finder.castView(view, R.id.et_personal_lianxidianhua, "field 'etPersonalLianxidianhua'");
    view = finder.findRequiredView(source, R.id.et_personal_address, "field 'etPersonalAddress'");
    target.etPersonalAddress = finder.castView(view, R.id.et_personal_address, "field 'etPersonalAddress'");
    view = finder.findRequiredView(source, R.id.et_ralation_name, "field 'etRalationName'");
    target.etRalationName = finder.castView(view, R.id.et_ralation_name, "field 'etRalationName'");
    view = finder.findRequiredView(source, R.id.et_ralation_ralation, "field 'etRalationRalation'");
    target.etRalationRalation = finder.castView(view, R.id.et_ralation_ralation, "field 'etRalationRalation'");
    view = finder.findRequiredView(source, R.id.et_ralation_phone, "field 'etRalationPhone'");
    target.etRalationPhone = finder.castView(view, R.id.et_ralation_phone, "field 'etRalationPhone'");
    view = finder.findRequiredView(source, R.id.et_ralation_address, "field 'etRalationAddress'");
    target.etRalationAddress = finder.castView(view, R.id.et_ralation_address, "field 'etRalationAddress'");
    // mToolbar is bound last. If an earlier required lookup throws, it and every field after the
    // failing one stay unset.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
  }

  /**
   * Sets each field that bind assigned to null so the activity stops referencing the views; the
   * click listeners attached in bind are not removed from the views.
   */
  @Override
  public void unbind(T target) {
    target.layZhengjian = null;
    target.layHukou = null;
    target.layXueli = null;
    target.layHunyin = null;
    target.layGuoji = null;
    target.layMinzu = null;
    target.layZhengzhi = null;
    target.layLeixing = null;
    target.layAddSocietyRelation = null;
    target.layShowView = null;
    target.personalRelation = null;
    target.gridCard = null;
    target.layOpen = null;
    target.tvOpen = null;
    target.laySave = null;
    target.societyView = null;
    target.layDelete = null;
    target.viewLine = null;
    target.layMark = null;
    target.tvEmployeeName = null;
    target.tvSex = null;
    target.tvEmployeeDepartment = null;
    target.tvEmployeePosition = null;
    target.tvEmployeeCompany = null;
    target.tvEmployeeWork = null;
    target.tvEmployeeNumber = null;
    target.tvEmployeeDate = null;
    target.tvEmployeeIdNumber = null;
    target.ivPersonalHead = null;
    target.tvPersonalAddress = null;
    target.tvPersonalEducation = null;
    target.tvPersonalMerry = null;
    target.tvPersonalCountry = null;
    target.tvPersonalMinzu = null;
    target.tvPersonalZhengzhimianmao = null;
    target.tvPersonalHukouleibie = null;
    target.tvPersonalPhone = null;
    target.etPersonalEmail = null;
    target.etPersonalLianxiren = null;
    target.etPersonalLianxidianhua = null;
    target.etPersonalAddress = null;
    target.etRalationName = null;
    target.etRalationRalation = null;
    target.etRalationPhone = null;
    target.etRalationAddress = null;
    target.mToolbar = null;
  }
}
