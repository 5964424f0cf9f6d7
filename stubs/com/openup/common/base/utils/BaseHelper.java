package com.openup.common.base.utils;

import com.openup.common.RunWrapper;

/**
 * Stand-in for the maker's base library, which no registry serves: runs work off the caller's
 * thread.
 */
public final class BaseHelper {

    public static void runOnWorkThread(Runnable runnable) {
        new Thread(runnable, runnable instanceof RunWrapper ? ((RunWrapper) runnable).name : "work").start();
    }
}
