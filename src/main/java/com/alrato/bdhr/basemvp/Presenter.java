/*
 * Lifecycle contract for binding a presenter to a view and unbinding it.
 */
package com.alrato.bdhr.basemvp;

/**
 * 基础的Presenter,所有的Presenter都必须实现
 */
public interface Presenter <V extends MvpView>{

    void attachView(V mvpView);

    void detachView();
}
