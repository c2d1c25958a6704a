/*
 * Holds one process-wide executor that initThreadPool creates on first call. A positive max gives
 * a fixed-size pool; otherwise a cached pool is used.
 */
package com.renrovel.weather.wangjie.androidbucket.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 全局线程池
 */
public class ThreadPool {

    private static ExecutorService executorService;

    /**
     * 初始化线程池
     *
     * @param max 最大线程数，小于等于0时不限制
     */
    public static synchronized void initThreadPool(int max) {
        // Later calls are ignored, so the first caller's size wins; synchronized stops two threads
        // from both creating a pool.
        if (executorService != null) {
            return;
        }
        executorService = max > 0 ? Executors.newFixedThreadPool(max) : Executors.newCachedThreadPool();
    }
}
