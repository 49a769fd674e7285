/*
 * Binds the resume base-info screen's view fields and row click handlers to its inflated layout.
 * bind looks up each required id in source, casts it to the field's declared type and assigns it,
 * then attaches a debouncing click listener to each of the sixteen selectable rows. Every listener
 * forwards to target.onClickView, which dispatches on the clicked view's id. unbind clears the 24
 * field references that bind set. bind must run after the layout holding these ids has been
 * inflated, or the required-view lookups fail.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;

/**
 * The generic bound lets this one binder serve the activity or any subclass of it, since it only
 * touches fields and the onClickView method declared there.
 */
public class ResumeBaseInfoActivity$$ViewBinder<T extends ResumeBaseInfoActivity> implements ButterKnife.ViewBinder<T>
{
    /**
     * The field assignments come before the listener wiring, but neither depends on the other.
     * Each lookup is required, so a layout missing any of these ids makes ButterKnife throw with
     * the quoted description, and no later line runs.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source)
    {
        // The quoted "field '...'" text only appears in ButterKnife's error message. castView
        // converts the found View to the field's type (here ModifiableLineLayout), so changing a
        // field's type means the layout view must match it.
        target.mll_name = finder.castView(finder.findRequiredView(source, R.id.mll_name, "field 'mll_name'"), R.id.mll_name, "field 'mll_name'");
        target.tv_select_gender = finder.castView(finder.findRequiredView(source, R.id.tv_select_gender, "field 'tv_select_gender'"), R.id.tv_select_gender, "field 'tv_select_gender'");
        target.tv_political_status = finder.castView(finder.findRequiredView(source, R.id.tv_political_status, "field 'tv_political_status'"), R.id.tv_political_status, "field 'tv_political_status'");
        target.tv_nation = finder.castView(finder.findRequiredView(source, R.id.tv_nation, "field 'tv_nation'"), R.id.tv_nation, "field 'tv_nation'");
        target.tv_country = finder.castView(finder.findRequiredView(source, R.id.tv_country, "field 'tv_country'"), R.id.tv_country, "field 'tv_country'");
        target.tv_education_background = finder.castView(finder.findRequiredView(source, R.id.tv_education_background, "field 'tv_education_background'"), R.id.tv_education_background, "field 'tv_education_background'");
        target.tv_birthday = finder.castView(finder.findRequiredView(source, R.id.tv_birthday, "field 'tv_birthday'"), R.id.tv_birthday, "field 'tv_birthday'");
        // mll_* fields are ModifiableLineLayout rows and tv_* fields are TextViews; the cast
        // target comes from the field's declared type, not from this call.
        target.mll_phone = finder.castView(finder.findRequiredView(source, R.id.mll_phone, "field 'mll_phone'"), R.id.mll_phone, "field 'mll_phone'");
        target.tv_emp_status = finder.castView(finder.findRequiredView(source, R.id.tv_emp_status, "field 'tv_emp_status'"), R.id.tv_emp_status, "field 'tv_emp_status'");
        target.tv_job_status = finder.castView(finder.findRequiredView(source, R.id.tv_job_status, "field 'tv_job_status'"), R.id.tv_job_status, "field 'tv_job_status'");
        target.tv_work_year = finder.castView(finder.findRequiredView(source, R.id.tv_work_year, "field 'tv_work_year'"), R.id.tv_work_year, "field 'tv_work_year'");
        target.tv_want_trade = finder.castView(finder.findRequiredView(source, R.id.tv_want_trade, "field 'tv_want_trade'"), R.id.tv_want_trade, "field 'tv_want_trade'");
        target.tv_want_work_addr = finder.castView(finder.findRequiredView(source, R.id.tv_want_work_addr, "field 'tv_want_work_addr'"), R.id.tv_want_work_addr, "field 'tv_want_work_addr'");
        target.mll_home_addr = finder.castView(finder.findRequiredView(source, R.id.mll_home_addr, "field 'mll_home_addr'"), R.id.mll_home_addr, "field 'mll_home_addr'");
        target.mll_idcard_no = finder.castView(finder.findRequiredView(source, R.id.mll_idcard_no, "field 'mll_idcard_no'"), R.id.mll_idcard_no, "field 'mll_idcard_no'");
        target.mll_email = finder.castView(finder.findRequiredView(source, R.id.mll_email, "field 'mll_email'"), R.id.mll_email, "field 'mll_email'");
        target.mll_qq = finder.castView(finder.findRequiredView(source, R.id.mll_qq, "field 'mll_qq'"), R.id.mll_qq, "field 'mll_qq'");
        target.mll_registered_addr = finder.castView(finder.findRequiredView(source, R.id.mll_registered_addr, "field 'mll_registered_addr'"), R.id.mll_registered_addr, "field 'mll_registered_addr'");
        target.tv_marry_status = finder.castView(finder.findRequiredView(source, R.id.tv_marry_status, "field 'tv_marry_status'"), R.id.tv_marry_status, "field 'tv_marry_status'");
        target.mll_credno = finder.castView(finder.findRequiredView(source, R.id.mll_credno, "field 'mll_credno'"), R.id.mll_credno, "field 'mll_credno'");
        target.tv_credtype = finder.castView(finder.findRequiredView(source, R.id.tv_credtype, "field 'tv_credtype'"), R.id.tv_credtype, "field 'tv_credtype'");
        target.tv_salarytype = finder.castView(finder.findRequiredView(source, R.id.tv_salarytype, "field 'tv_salarytype'"), R.id.tv_salarytype, "field 'tv_salarytype'");
        target.tv_nowsalary = finder.castView(finder.findRequiredView(source, R.id.tv_nowsalary, "field 'tv_nowsalary'"), R.id.tv_nowsalary, "field 'tv_nowsalary'");
        target.tv_isabroad = finder.castView(finder.findRequiredView(source, R.id.tv_isabroad, "field 'tv_isabroad'"), R.id.tv_isabroad, "field 'tv_isabroad'");
        ((View) finder.findRequiredView(source, R.id.rl_select_gender, "method 'onClickView'")).setOnClickListener(new DebouncingOnClickListener()
        {
            // Wrapping in DebouncingOnClickListener makes ButterKnife drop rapid repeat clicks on
            // the row. Without it, a double tap could start the same picker screen twice.
            public void doClick(View view)
            {
                // Every row forwards the raw row view and not the tv_* label. onClickView must
                // therefore switch on the rl_* ids, not on the field ids.
                target.onClickView(view);
            }
        });
        ((View) finder.findRequiredView(source, R.id.rl_political_status, "method 'onClickView'")).setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View view)
            {
                target.onClickView(view);
            }
        });
        ((View) finder.findRequiredView(source, R.id.rl_nation, "method 'onClickView'")).setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View view)
            {
                target.onClickView(view);
            }
        });
        ((View) finder.findRequiredView(source, R.id.rl_country, "method 'onClickView'")).setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View view)
            {
                target.onClickView(view);
            }
        });
        ((View) finder.findRequiredView(source, R.id.rl_education_background, "method 'onClickView'")).setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View view)
            {
                target.onClickView(view);
            }
        });
        ((View) finder.findRequiredView(source, R.id.rl_birthday, "method 'onClickView'")).setOnClickListener(new DebouncingOnClickListener()
        {
            // Unlike most rows, the birthday row does not lead to a picker screen. onClickView
            // opens the date dialog for this id instead.
            public void doClick(View view)
            {
                target.onClickView(view);
            }
        });
        ((View) finder.findRequiredView(source, R.id.rl_emp_status, "method 'onClickView'")).setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View view)
            {
                target.onClickView(view);
            }
        });
        ((View) finder.findRequiredView(source, R.id.rl_job_status, "method 'onClickView'")).setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View view)
            {
                target.onClickView(view);
            }
        });
        ((View) finder.findRequiredView(source, R.id.rl_work_year, "method 'onClickView'")).setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View view)
            {
                target.onClickView(view);
            }
        });
        ((View) finder.findRequiredView(source, R.id.rl_want_trade, "method 'onClickView'")).setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View view)
            {
                target.onClickView(view);
            }
        });
        ((View) finder.findRequiredView(source, R.id.rl_want_work_addr, "method 'onClickView'")).setOnClickListener(new DebouncingOnClickListener()
        {
            // This row and rl_want_trade go to dedicated province and trade pickers, not to the
            // generic dictionary picker.
            public void doClick(View view)
            {
                target.onClickView(view);
            }
        });
        ((View) finder.findRequiredView(source, R.id.rl_marry_status, "method 'onClickView'")).setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View view)
            {
                target.onClickView(view);
            }
        });
        ((View) finder.findRequiredView(source, R.id.rl_credtype, "method 'onClickView'")).setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View view)
            {
                target.onClickView(view);
            }
        });
        ((View) finder.findRequiredView(source, R.id.rl_salarytype, "method 'onClickView'")).setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View view)
            {
                target.onClickView(view);
            }
        });
        ((View) finder.findRequiredView(source, R.id.rl_nowsalary, "method 'onClickView'")).setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View view)
            {
                target.onClickView(view);
            }
        });
        ((View) finder.findRequiredView(source, R.id.rl_isabroad, "method 'onClickView'")).setOnClickListener(new DebouncingOnClickListener()
        {
            // The last listener. Adding a row means adding both an id branch here and a case in
            // onClickView, or the click is silently ignored by its default branch.
            public void doClick(View view)
            {
                target.onClickView(view);
            }
        });
    }

    /**
     * Only the field references are cleared; the listeners set in bind stay attached to the views.
     * Any target code that runs after unbind must tolerate these fields being null.
     */
    @Override
    public void unbind(T target)
    {
        // The order mirrors bind. Each field assigned there must be nulled here, or the binder
        // keeps a reference to that view.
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
        // Last of the 24 fields, matching the 24 assignments in bind.
        target.tv_isabroad = null;
    }
}
