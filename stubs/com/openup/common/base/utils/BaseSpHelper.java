package com.openup.common.base.utils;

import android.content.Context;

/**
 * Stand-in for the maker's base library, which no registry serves: values kept in the app's
 * SharedPreferences.
 */
public final class BaseSpHelper {

    public static final String SP_NAME = "openup_sp";

    public static void putBoolean(Context context, String key, boolean value) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
