/*
 * Handles a failed request. It logs the stack trace and, when a MvpView was given, dismisses its
 * loading dialog and calls one of its error hooks, chosen by the throwable's type. It then always
 * passes the throwable to the subclass's onCall, with or without a view.
 */
package com.alrato.bdhr.retrofitrxjava;

import com.alrato.bdhr.basemvp.MvpView;
import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * 请求失败的回调。有 MvpView 时先关掉加载框，再按错误种类通知它：
 * 连不上/超时 → onNoNetworkErrorTip；HTTP 401 → onUnLogin；其他 HTTP 错误、返回内容不是 JSON → onServerErrorTip；
 * 其余（解析失败、程序异常）→ onSystemException。然后交给 onCall。
 */
public abstract class ErrorAction extends Action1<Throwable> {

    private final MvpView mView;

    public ErrorAction(MvpView view) {
        mView = view;
    }

    @Override
    public void call(Throwable throwable) {
        if (throwable != null) {
            throwable.printStackTrace();
        }
        if (mView != null) {
            mView.dismissLoadingDialog();
            if (throwable instanceof HttpException) {
                if (((HttpException) throwable).code() == 401) {
                    mView.onUnLogin();
                } else {
                    mView.onServerErrorTip();
                }
            } else if (throwable instanceof MalformedJsonException) {
                mView.onServerErrorTip();
            } else if (throwable instanceof IOException) {
                mView.onNoNetworkErrorTip();
            } else if (throwable instanceof JsonParseException) {
                mView.onServerErrorTip();
            } else {
                mView.onSystemException();
            }
        }
        onCall(throwable);
    }

    public abstract void onCall(Throwable throwable);
}
