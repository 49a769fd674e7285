/*
 * Keeps one process-wide, synchronized list of weak references to activities, so that all live
 * instances of a given class can be finished at once. Entries are pruned only inside
 * finishActivity. There, cleared or finishing activities are removed along with the ones it
 * finishes.
 */
package com.alrato.bdhr.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * 打开过的 Activity（BaseActivity 创建时加入）。只保存弱引用，已回收或已结束的项在遍历时移除。
 */
public class AppManager {

    private static final AppManager INSTANCE = new AppManager();

    private final LinkedList<WeakReference<Activity>> mActivities = new LinkedList<>();

    private AppManager() {
    }

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addActivity(Activity activity) {
        if (activity != null) {
            // The same activity added twice gets two entries. finishActivity handles and removes
            // each of them.
            mActivities.add(new WeakReference<>(activity));
        }
    }

    /** 结束该类的全部实例 */
    public synchronized void finishActivity(Class<?> cls) {
        Iterator<WeakReference<Activity>> it = mActivities.iterator();
        while (it.hasNext()) {
            Activity activity = it.next().get();
            if (activity == null || activity.isFinishing()) {
                it.remove();
            } else if (activity.getClass().equals(cls)) {
                activity.finish();
                it.remove();
            }
        }
    }
}
