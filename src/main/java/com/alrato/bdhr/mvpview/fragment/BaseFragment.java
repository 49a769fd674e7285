/*
 * Base fragment for the app's MVP screens: it binds views with ButterKnife and, when the layout
 * holds a view with id toolbar, makes it the support action bar of an AppCompatActivity host,
 * fills its title from getTopTitle and routes navigation clicks to onClickNavigationIcon. The
 * navigation icon is applied only inside onViewCreated, so setNavigationIcon must be called before
 * then, and after super.onCreate, which sets the default back icon. It also keeps at most one
 * loading dialog, shows fixed tip messages for the error callbacks, and hands onUnLogin to a
 * BaseActivity host.
 */
package com.alrato.bdhr.mvpview.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alrato.bdhr.R;
import com.alrato.bdhr.basemvp.BasePresenter;
import com.alrato.bdhr.basemvp.MvpView;
import com.alrato.bdhr.loading.SpotsDialog;
import com.alrato.bdhr.mvpview.activity.BaseActivity;
import com.alrato.bdhr.utils.PubUtils;

/**
 * Description:MVPFragment
 */
public abstract class BaseFragment extends Fragment implements MvpView  {

    /**
     * When non-null, this drawable replaces the resource icon below, because it is applied second.
     */
    private Drawable mNavigationDrawable;
    private int mNavigationIcon;
    private Toolbar mToolbar;
    private TextView mTitleTextView;
    private SpotsDialog mSpotsDialog;
    private ImageView mIv_center_log;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mNavigationIcon = R.drawable.common_bg_top_back;
    }

    @Override
    public void onViewCreated(View root, Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);
        ButterKnife.bind(this, root);
        View toolbarView = root.findViewById(R.id.toolbar);
        if (toolbarView != null) {
            mToolbar = (Toolbar) toolbarView;
            Activity activity = getActivity();
            if (activity instanceof AppCompatActivity) {
                AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
                appCompatActivity.setSupportActionBar(mToolbar);
            }
            // Title and centre-logo views are looked up inside the toolbar only, so they stay null
            // when no toolbar exists.
            mTitleTextView = (TextView) toolbarView.findViewById(R.id.tv_title);
            mIv_center_log = (ImageView) toolbarView.findViewById(R.id.iv_center_log);
            CharSequence title = getTopTitle();
            // A null or empty title leaves whatever text the layout already gives the title view.
            if (title != null && title.length() > 0)
                mTitleTextView.setText(title);
            mToolbar.setNavigationIcon(mNavigationIcon);
            if (mNavigationDrawable != null)
                mToolbar.setNavigationIcon(mNavigationDrawable);
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickNavigationIcon();
                }
            });
        }
    }

    /**
     * Needs a toolbar found in onViewCreated; without one mToolbar is null.
     */
    public void setToolbarBackgroundColor(int toolBarBackgroundColor) {
        mToolbar.setBackgroundColor(toolBarBackgroundColor);
    }

    protected void setNavigationIcon(int icon) {
        mNavigationIcon = icon;
    }

    protected void setNavigationIcon(Drawable icon) {
        mNavigationDrawable = icon;
    }

    /**
     * Only works after onViewCreated found a toolbar, since it clears the icon already set there.
     */
    protected void setDisableNavigationIcon() {
        mToolbar.setNavigationIcon(null);
    }

    /**
     * Needs both toolbar child views to exist; it swaps the text title for the centre image.
     */
    protected void setCenterImageEnable() {
        mTitleTextView.setVisibility(View.GONE);
        mIv_center_log.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    protected abstract CharSequence getTopTitle();

    /**
     * The default returns null, meaning no presenters.
     */
    protected BasePresenter[] initPresenters() {
        return null;
    }

    protected void onClickNavigationIcon() {

    }

    public void launch(Class<? extends Activity> cls) {
        Intent intent = new Intent(getActivity(), cls);
        launch(intent);
    }


    public void launch(Intent intent) {
        startActivity(intent);
    }

    /**
     * The cast is unchecked: T comes from the caller's assignment, and a wrong type fails with
     * ClassCastException there.
     */
    public <T extends View> T getViewById(View v, int id) {
        return (T) v.findViewById(id);
    }


    public abstract void onRefresh();

    @Override
    public void showLoadingDialog() {
        // A second call while a dialog is showing does nothing; only dismissLoadingDialog clears
        // the field, so the next call creates a new dialog.
        if (mSpotsDialog == null){
            mSpotsDialog =  new SpotsDialog(getActivity());
            mSpotsDialog.show();
        }
    }

    @Override
    public void dismissLoadingDialog() {
        if (mSpotsDialog != null){
            mSpotsDialog.dismiss();
            mSpotsDialog = null;
        }
    }

    @Override
    public void onUnLogin() {
        FragmentActivity activity = getActivity();
        // Hosts that are not a BaseActivity get no handling.
        if (activity instanceof BaseActivity){
            ((BaseActivity) activity).onUnLogin();
        }
    }

    @Override
    public void onNoNetworkErrorTip() {
        PubUtils.popTipOrWarn(getActivity(),"暂无网络连接！");
    }

    @Override
    public void onServerErrorTip() {
        PubUtils.popTipOrWarn(getActivity(),"服务器忙，请稍候再试！");
    }

    @Override
    public void onSystemException() {
        PubUtils.popTipOrWarn(getActivity(),"服务器繁忙，请稍候再试");
    }
}
