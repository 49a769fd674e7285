/*
 * Connects the six view fields of a PingtaiActivity to views looked up by id in the given source,
 * and clears them again. bind finds each id with findRequiredView and casts it to the field's type
 * with castView, passing a field description for error messages. unbind nulls the same six fields
 * so the activity stops holding the views.
 */
package com.alrato.bdhr.mvpview.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bdrefresh.BdSmartRefreshLayout;

public class PingtaiActivity$$ViewBinder<T extends PingtaiActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup is required, so the layout used as source must contain all six ids; a missing
     * one makes the finder fail instead of leaving a field null.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // recyclerView
        target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");

        //refreshLayout
        target.mRefreshLayout = (BdSmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'"), R.id.refreshLayout, "field 'mRefreshLayout'");

        //show
        target.mShow = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.show, "field 'mShow'"), R.id.show, "field 'mShow'");

        //iv
        target.mIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv, "field 'mIv'"), R.id.iv, "field 'mIv'");

        //tv
        target.mTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv, "field 'mTv'"), R.id.tv, "field 'mTv'");

        // empty
        target.mEmpty = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.empty, "field 'mEmpty'"), R.id.empty, "field 'mEmpty'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields bind sets, so a field added to one method must be added to the
        // other.
        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.mShow = null;
        target.mIv = null;
        target.mTv = null;
        target.mEmpty = null;
    }
}
