package com.alrato.bdhr.listener;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * 防重复点击。每次点击时用被点的 View 构造一个；同一个 View 距上次被接受的点击不足
 * MIN_INTERVAL 毫秒时视为重复点击，交给 setOnClickListener 的动作不执行。
 */
public class OnClickEventListener {

    public static final long MIN_INTERVAL = 500;

    private static final Map<View, Long> LAST_CLICK = new WeakHashMap<>();

    private final boolean mAccepted;

    public OnClickEventListener(View view) {
        long now = System.currentTimeMillis();
        synchronized (LAST_CLICK) {
            Long last = view == null ? null : LAST_CLICK.get(view);
            mAccepted = last == null || now - last >= MIN_INTERVAL || now < last;
            if (mAccepted && view != null) {
                LAST_CLICK.put(view, now);
            }
        }
    }

    /** 不是重复点击时立即执行 listener */
    public void setOnClickListener(OnClickListener listener) {
        if (mAccepted && listener != null) {
            listener.OnClickEventListener();
        }
    }

    public interface OnClickListener {
        void OnClickEventListener();
    }
}
