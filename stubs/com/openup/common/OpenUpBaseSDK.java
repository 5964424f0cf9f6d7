package com.openup.common;

import android.content.Context;

import com.openup.common.tool.LogHelper;

/**
 * Stand-in for the maker's base library, which no registry serves: setDebuggable switches
 * LogHelper's debug output; init has nothing more to set up here.
 */
public final class OpenUpBaseSDK {

    public static void init(Context context, boolean mainProcess) {
    }

    public static void setDebuggable(boolean debuggable) {
        LogHelper.enableDebugMode(debuggable);
    }
}
