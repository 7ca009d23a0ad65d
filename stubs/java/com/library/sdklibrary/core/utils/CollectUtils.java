// Stand-in for the native-ad library's report helpers (not available from a registry): the pool
// that reports are sent on.
package com.library.sdklibrary.core.utils;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class CollectUtils {
    /** Daemon threads, so a pending report does not keep the process alive. */
    public static final ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(2, 2,
            30, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), r -> {
                Thread thread = new Thread(r, "collect");
                thread.setDaemon(true);
                return thread;
            });
}
