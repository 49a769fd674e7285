package com.alrato.bdhr.interfaces;

/**
 * ObserverManager 的观察者：网络恢复（参数为网络类型代码）或城市选定（参数为 CityEntity）时被通知
 */
public interface NetConnectionObserver {

    void notifyObserver(Object obj);
}
