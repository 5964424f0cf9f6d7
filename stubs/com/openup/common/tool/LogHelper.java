package com.openup.common.tool;

import android.util.Log;

/**
 * Stand-in for the maker's base library, which no registry serves: the SDK's log under one tag;
 * info lines only in debug mode, errors always.
 */
public final class LogHelper {

    private static volatile String tag = "LogHelper";
    private static volatile boolean debugMode;

    public static void setTAG(String newTag) {
        tag = newTag;
    }

    public static void enableDebugMode(boolean enable) {
        debugMode = enable;
    }

    public static void cpLogI(String msg) {
        if (debugMode) {
            Log.i(tag, msg);
        }
    }

    public static void cpLogE(String msg) {
        Log.e(tag, msg);
    }
}
