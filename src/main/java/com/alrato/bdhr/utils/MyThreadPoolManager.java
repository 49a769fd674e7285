/*
 * Holds one process-wide ThreadPoolExecutor behind a lazily created singleton and passes tasks to
 * it. Callers get the instance through the synchronized getsInstance, then submit work with
 * execute or reach the pool directly through getExecutor. cancel tries to take a task out of the
 * pool's queue before a thread picks it up.
 */
package com.alrato.bdhr.utils;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class MyThreadPoolManager{

    private static MyThreadPoolManager sInstance = null;

    private ThreadPoolExecutor executor;

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * On a 4-core device this gives 5 core threads.
     */
    private static final int CORE_POOL_SIZE = CPU_COUNT + 1;
    private static final int MAXIMUM_POOL_SIZE = Integer.MAX_VALUE; // 超出核心线程数，排队+线程数= 该值时，继续执行会发生异常
    private static final int KEEP_ALIVE = 1;

    private MyThreadPoolManager() {
        if(executor == null) {
            // A SynchronousQueue holds no waiting tasks, so each execute hands off to an idle
            // thread or starts a new one, and with the maximum at Integer.MAX_VALUE the thread
            // count can keep growing. Threads beyond the core count are reclaimed as soon as they
            // go idle, because the keep-alive passed here is zero, not KEEP_ALIVE.
            executor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAXIMUM_POOL_SIZE,
                    0L, TimeUnit.MILLISECONDS,
                    new SynchronousQueue<Runnable>());
        }
    }

    /**
     * 获取线程池
     * @return
     */
    public ThreadPoolExecutor getExecutor() {
        return executor;
    }

    /**
     * 获取单例
     * @return instance
     */
    public static synchronized MyThreadPoolManager getsInstance() {
        // Because the method is synchronized on the class, at most one instance and one pool are
        // created even when threads race here.
        if(sInstance == null) {
            sInstance = new MyThreadPoolManager();
        }
        return sInstance;
    }

    /**
     * 执行任务
     * @param r
     */
    public void execute(Runnable r) {
        executor.execute(r);
    }

    /**
     * 移除任务
     * @param r
     */
    public void cancel(Runnable r) {
        if(r != null) {
            executor.getQueue().remove(r);
        }
    }
}
