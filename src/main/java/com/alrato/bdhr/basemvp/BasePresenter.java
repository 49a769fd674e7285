/*
 * Keeps the MvpView passed to attachView until detachView sets it back to null, so the presenter
 * holds no view after detaching.
 */
package com.alrato.bdhr.basemvp;

/**
 * Presenter 基类：持有所附着的 View
 */
public class BasePresenter<V extends MvpView> implements Presenter<V> {

    private V mMvpView;

    @Override
    public void attachView(V mvpView) {
        mMvpView = mvpView;
    }

    @Override
    public void detachView() {
        mMvpView = null;
    }
}
