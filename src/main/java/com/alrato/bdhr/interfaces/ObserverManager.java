package com.alrato.bdhr.interfaces;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 观察者列表（单例）。BaseActivity 在 onCreate 加入、onDestroy 移除。
 */
public class ObserverManager {

    private static final ObserverManager INSTANCE = new ObserverManager();

    private final CopyOnWriteArrayList<NetConnectionObserver> mObservers = new CopyOnWriteArrayList<>();

    private ObserverManager() {
    }

    public static ObserverManager getInstance() {
        return INSTANCE;
    }

    public void addObserver(NetConnectionObserver observer) {
        if (observer != null) {
            mObservers.addIfAbsent(observer);
        }
    }

    public void removeObserver(NetConnectionObserver observer) {
        mObservers.remove(observer);
    }

    /** 依次通知当前全部观察者 */
    public void notifyObserver(Object obj) {
        for (NetConnectionObserver observer : mObservers) {
            observer.notifyObserver(obj);
        }
    }
}
