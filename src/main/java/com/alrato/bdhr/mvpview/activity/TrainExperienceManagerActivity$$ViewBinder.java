/*
 * Binds the training-experience editor to its layout. bind looks up seven required views, five
 * editable rows and two date texts, and casts each into the matching target field. It then
 * attaches debounced click listeners to the start and end date rows; both forward to onClickView,
 * which tells them apart by view id. unbind sets the seven fields back to null.
 */
package com.alrato.bdhr.mvpview.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alrato.bdhr.R;
import com.alrato.bdhr.widget.ModifiableLineLayout;

public class TrainExperienceManagerActivity$$ViewBinder<T extends TrainExperienceManagerActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView raises an error when the id is missing from the layout, and castView
        // raises one when the view is not of the field's type. The quoted text names the failing
        // field or method in that message.
        view = (View) finder.findRequiredView(source, R.id.mll_train_class, "field 'mll_train_class'");
        target.mll_train_class=(ModifiableLineLayout) finder.castView(view,R.id.mll_train_class,"field 'mll_train_class'");
        view = (View) finder.findRequiredView(source, R.id.mll_org_name, "field 'mll_org_name'");
        target.mll_org_name=(ModifiableLineLayout) finder.castView(view,R.id.mll_org_name,"field 'mll_org_name'");
        view = (View) finder.findRequiredView(source, R.id.mll_address, "field 'mll_address'");
        target.mll_address=(ModifiableLineLayout) finder.castView(view,R.id.mll_address,"field 'mll_address'");
        view = (View) finder.findRequiredView(source, R.id.mll_certificate, "field 'mll_certificate'");
        target.mll_certificate=(ModifiableLineLayout) finder.castView(view,R.id.mll_certificate,"field 'mll_certificate'");
        view = (View) finder.findRequiredView(source, R.id.mll_description, "field 'mll_description'");
        target.mll_description=(ModifiableLineLayout) finder.castView(view,R.id.mll_description,"field 'mll_description'");
        view = (View) finder.findRequiredView(source, R.id.tv_start_date, "field 'tv_start_date'");
        target.tv_start_date=(TextView) finder.castView(view,R.id.tv_start_date,"field 'tv_start_date'");
        view = (View) finder.findRequiredView(source, R.id.tv_end_date, "field 'tv_end_date'");
        target.tv_end_date=(TextView) finder.castView(view,R.id.tv_end_date,"field 'tv_end_date'");
        // The date rows are used only for their clicks, so they get no field and nothing to clear
        // in unbind. Each listener passes the clicked row itself, whose id selects the picker to
        // open.
        view = (View) finder.findRequiredView(source, R.id.rl_start_date, "method 'onClickView'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rl_end_date, "method 'onClickView'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mll_train_class=null;
        target.mll_org_name=null;
        target.mll_address=null;
        target.mll_certificate=null;
        target.mll_description=null;
        target.tv_start_date=null;
        target.tv_end_date=null;
    }
}
