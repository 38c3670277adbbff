/*
 * Holds one shared background thread, named mobi-single, that runs submitted tasks one at a time
 * in the order they arrive; being a daemon, it never keeps the process alive.
 */
package org.telrarix.ad.sdk.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * SDK 的后台线程：SINGLE 依次执行任务（如下载图标）。
 */
public class ExecutorUtils {
    public static final ExecutorService SINGLE = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "mobi-single");
        thread.setDaemon(true);
        return thread;
    });
}
