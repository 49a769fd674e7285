/*
 * Finds the views of ResumeBaseInfoActivity's layout, stores them in the activity's fields, and
 * sends clicks on sixteen row views to the activity's single onClickView handler. It follows
 * Butterknife's Unbinder contract. The constructor looks up each view by resource id under a
 * source view, which is either passed in or is the window's decor view. A missing id or a view of
 * the wrong type stops binding at once with an exception. Each clickable row is also kept in a
 * private field so that unbind can detach its listener later. unbind may run once: it nulls the
 * activity's fields and the row references, and a second call throws.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrato.bdhr.R;
import com.alrato.bdhr.widget.ModifiableLineLayout;

/**
 * Owns the link from one activity instance to its views until unbind runs; a new binding is needed
 * for each new view hierarchy.
 */
public class ResumeBaseInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and null after that; unbind uses this to tell a first
   * call from a repeat.
   */
  private ResumeBaseInfoActivity target;

  /**
   * Kept only so unbind can remove this row's click listener; the other fifteen View fields below
   * do the same for their rows.
   */
  private View viewSelectGender;

  private View viewPoliticalStatus;

  private View viewNation;

  private View viewCountry;

  private View viewEducationBackground;

  private View viewBirthday;

  private View viewEmpStatus;

  private View viewJobStatus;

  private View viewWorkYear;

  private View viewWantTrade;

  private View viewWantWorkAddr;

  private View viewMarryStatus;

  private View viewCredtype;

  private View viewSalarytype;

  private View viewNowsalary;

  private View viewIsabroad;

  /**
   * Searches the whole decor view of the window, so the activity's content view must already be
   * set, or the first required lookup throws.
   */
  public ResumeBaseInfoActivity_ViewBinding(ResumeBaseInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Field lookups run first, then listener wiring. If an id is missing, binding stops at that
   * line, and the fields assigned before it stay set.
   */
  public ResumeBaseInfoActivity_ViewBinding(final ResumeBaseInfoActivity target, View source) {
    this.target = target;

    // A scratch reference reused for each clickable row before it is copied into that row's field.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a ModifiableLineLayout;
    // the quoted text names the field in that error message.
    target.mll_name = Utils.findRequiredViewAsType(source, R.id.mll_name, "field 'mll_name'", ModifiableLineLayout.class);
    // TextView fields show values; their rows, not the TextViews themselves, receive the clicks
    // wired below.
    target.tv_select_gender = Utils.findRequiredViewAsType(source, R.id.tv_select_gender, "field 'tv_select_gender'", TextView.class);
    target.tv_political_status = Utils.findRequiredViewAsType(source, R.id.tv_political_status, "field 'tv_political_status'", TextView.class);
    target.tv_nation = Utils.findRequiredViewAsType(source, R.id.tv_nation, "field 'tv_nation'", TextView.class);
    target.tv_country = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tv_country'", TextView.class);
    target.tv_education_background = Utils.findRequiredViewAsType(source, R.id.tv_education_background, "field 'tv_education_background'", TextView.class);
    target.tv_birthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tv_birthday'", TextView.class);
    target.mll_phone = Utils.findRequiredViewAsType(source, R.id.mll_phone, "field 'mll_phone'", ModifiableLineLayout.class);
    target.tv_emp_status = Utils.findRequiredViewAsType(source, R.id.tv_emp_status, "field 'tv_emp_status'", TextView.class);
    target.tv_job_status = Utils.findRequiredViewAsType(source, R.id.tv_job_status, "field 'tv_job_status'", TextView.class);
    target.tv_work_year = Utils.findRequiredViewAsType(source, R.id.tv_work_year, "field 'tv_work_year'", TextView.class);
    target.tv_want_trade = Utils.findRequiredViewAsType(source, R.id.tv_want_trade, "field 'tv_want_trade'", TextView.class);
    target.tv_want_work_addr = Utils.findRequiredViewAsType(source, R.id.tv_want_work_addr, "field 'tv_want_work_addr'", TextView.class);
    target.mll_home_addr = Utils.findRequiredViewAsType(source, R.id.mll_home_addr, "field 'mll_home_addr'", ModifiableLineLayout.class);
    target.mll_idcard_no = Utils.findRequiredViewAsType(source, R.id.mll_idcard_no, "field 'mll_idcard_no'", ModifiableLineLayout.class);
    target.mll_email = Utils.findRequiredViewAsType(source, R.id.mll_email, "field 'mll_email'", ModifiableLineLayout.class);
    target.mll_qq = Utils.findRequiredViewAsType(source, R.id.mll_qq, "field 'mll_qq'", ModifiableLineLayout.class);
    target.mll_registered_addr = Utils.findRequiredViewAsType(source, R.id.mll_registered_addr, "field 'mll_registered_addr'", ModifiableLineLayout.class);
    target.tv_marry_status = Utils.findRequiredViewAsType(source, R.id.tv_marry_status, "field 'tv_marry_status'", TextView.class);
    target.mll_credno = Utils.findRequiredViewAsType(source, R.id.mll_credno, "field 'mll_credno'", ModifiableLineLayout.class);
    target.tv_credtype = Utils.findRequiredViewAsType(source, R.id.tv_credtype, "field 'tv_credtype'", TextView.class);
    target.tv_salarytype = Utils.findRequiredViewAsType(source, R.id.tv_salarytype, "field 'tv_salarytype'", TextView.class);
    target.tv_nowsalary = Utils.findRequiredViewAsType(source, R.id.tv_nowsalary, "field 'tv_nowsalary'", TextView.class);
    target.tv_isabroad = Utils.findRequiredViewAsType(source, R.id.tv_isabroad, "field 'tv_isabroad'", TextView.class);
    // Looked up as a plain View because only setOnClickListener is needed; the quoted text names
    // the handler method for the error message.
    view = Utils.findRequiredView(source, R.id.rl_select_gender, "method 'onClickView'");
    viewSelectGender = view;
    // DebouncingOnClickListener drops a click that arrives before the last accepted click has
    // reset, and that state is shared by all such listeners. A quick double tap, even on two
    // different rows, reaches onClickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All sixteen rows share this handler and pass in the clicked view, so the activity has to
        // tell rows apart from that argument, for example by its id.
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_political_status, "method 'onClickView'");
    viewPoliticalStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_nation, "method 'onClickView'");
    viewNation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_country, "method 'onClickView'");
    viewCountry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_education_background, "method 'onClickView'");
    viewEducationBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_birthday, "method 'onClickView'");
    viewBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_emp_status, "method 'onClickView'");
    viewEmpStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_job_status, "method 'onClickView'");
    viewJobStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_work_year, "method 'onClickView'");
    viewWorkYear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_want_trade, "method 'onClickView'");
    viewWantTrade = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_want_work_addr, "method 'onClickView'");
    viewWantWorkAddr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_marry_status, "method 'onClickView'");
    viewMarryStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_credtype, "method 'onClickView'");
    viewCredtype = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_salarytype, "method 'onClickView'");
    viewSalarytype = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_nowsalary, "method 'onClickView'");
    viewNowsalary = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The last clickable row; unbind clears the rows in the same order they are wired here.
    view = Utils.findRequiredView(source, R.id.rl_isabroad, "method 'onClickView'");
    viewIsabroad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  /**
   * Breaks every link this binding made, so the views can be released after the layout is gone.
   */
  @Override
  public void unbind() {
    ResumeBaseInfoActivity target = this.target;
    // A second call fails here with a clear message instead of failing later on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the binding counts as released even if a later step
    // throws.
    this.target = null;

    // After this, any code in the activity that reads these fields gets null and must check for
    // it.
    target.mll_name = null;
    target.tv_select_gender = null;
    target.tv_political_status = null;
    target.tv_nation = null;
    target.tv_country = null;
    target.tv_education_background = null;
    target.tv_birthday = null;
    target.mll_phone = null;
    target.tv_emp_status = null;
    target.tv_job_status = null;
    target.tv_work_year = null;
    target.tv_want_trade = null;
    target.tv_want_work_addr = null;
    target.mll_home_addr = null;
    target.mll_idcard_no = null;
    target.mll_email = null;
    target.mll_qq = null;
    target.mll_registered_addr = null;
    target.tv_marry_status = null;
    target.mll_credno = null;
    target.tv_credtype = null;
    target.tv_salarytype = null;
    target.tv_nowsalary = null;
    target.tv_isabroad = null;

    // Each anonymous listener refers to target, so removing it stops the row view from keeping the
    // activity reachable; the field is then dropped too.
    viewSelectGender.setOnClickListener(null);
    viewSelectGender = null;
    viewPoliticalStatus.setOnClickListener(null);
    viewPoliticalStatus = null;
    viewNation.setOnClickListener(null);
    viewNation = null;
    viewCountry.setOnClickListener(null);
    viewCountry = null;
    viewEducationBackground.setOnClickListener(null);
    viewEducationBackground = null;
    viewBirthday.setOnClickListener(null);
    viewBirthday = null;
    viewEmpStatus.setOnClickListener(null);
    viewEmpStatus = null;
    viewJobStatus.setOnClickListener(null);
    viewJobStatus = null;
    viewWorkYear.setOnClickListener(null);
    viewWorkYear = null;
    viewWantTrade.setOnClickListener(null);
    viewWantTrade = null;
    viewWantWorkAddr.setOnClickListener(null);
    viewWantWorkAddr = null;
    viewMarryStatus.setOnClickListener(null);
    viewMarryStatus = null;
    viewCredtype.setOnClickListener(null);
    viewCredtype = null;
    viewSalarytype.setOnClickListener(null);
    viewSalarytype = null;
    viewNowsalary.setOnClickListener(null);
    viewNowsalary = null;
    viewIsabroad.setOnClickListener(null);
    viewIsabroad = null;
  }
}
