package com.alrato.bdhr.retrofitrxjava;

import io.reactivex.functions.Consumer;

/**
 * 请求回调。交给 RxJava 的 subscribe(onNext, onError)，调用方实现 call(T)。
 */
public abstract class Action1<T> implements Consumer<T> {

    public abstract void call(T t);

    @Override
    public void accept(T t) {
        call(t);
    }
}
