/*
 * Fans Activity lifecycle callbacks out to a shared static list of IMsSDKLifecycleListener
 * instances. Each static method passes its Activity to the matching callback of every listener, in
 * list order. Nothing happens until two pieces of shared state exist: lifecycleEnabled, which
 * MsSDK.init sets, and lifecycleListeners, which MsSDK creates during setup. Both fields are
 * protected so the MsSDK subclass can own them.
 */
package com.ms.sdk;

import android.app.Activity;

import com.ms.sdk.lifecycle.IMsSDKLifecycleListener;

import java.util.List;

/**
 * des:生命周期
 */

public class LifecycleDispatcher {

    /**
     * MsSDK.init turns this on once, and MsSDK also uses it as its guard against a repeat init.
     * While it is false, every dispatch returns immediately.
     */
    protected static boolean lifecycleEnabled;

    /**
     * This stays null until MsSDK's setup creates it as a CopyOnWriteArrayList. The null check in
     * each method keeps dispatch a no-op before then, including when init was given a non-Activity
     * context.
     */
    protected static List<IMsSDKLifecycleListener> lifecycleListeners;

    public static void onRestart(Activity activity) {
        if (!lifecycleEnabled) {
            return;
        }
        if (lifecycleListeners == null) {
            return;
        }
        // Listeners run in list order on the caller's thread, so a slow or throwing listener
        // delays or stops the ones after it.
        for (int i = 0; i < lifecycleListeners.size(); i++) {
            lifecycleListeners.get(i).onRestart(activity);
        }
    }

    public static void onStop(Activity activity) {
        if (!lifecycleEnabled) {
            return;
        }
        if (lifecycleListeners == null) {
            return;
        }
        for (int i = 0; i < lifecycleListeners.size(); i++) {
            lifecycleListeners.get(i).onStop(activity);
        }
    }

    public static void onDestroy(Activity activity) {
        if (!lifecycleEnabled) {
            return;
        }
        if (lifecycleListeners == null) {
            return;
        }
        for (int i = 0; i < lifecycleListeners.size(); i++) {
            lifecycleListeners.get(i).onDestroy(activity);
        }

    }

    public static void onBackPressed(Activity activity) {
        if (!lifecycleEnabled) {
            return;
        }
        if (lifecycleListeners == null) {
            return;
        }
        for (int i = 0; i < lifecycleListeners.size(); i++) {
            lifecycleListeners.get(i).onBackPressed(activity);
        }

    }

    public static void onCreate(Activity activity) {
        if (!lifecycleEnabled) {
            return;
        }
        if (lifecycleListeners == null) {
            return;
        }

        for (int i = 0; i < lifecycleListeners.size(); i++) {
            lifecycleListeners.get(i).onCreate(activity);
        }
    }

    public static void onStart(Activity activity) {
        if (!lifecycleEnabled) {
            return;
        }
        if (lifecycleListeners == null) {
            return;
        }
        for (int i = 0; i < lifecycleListeners.size(); i++) {
            lifecycleListeners.get(i).onStart(activity);
        }
    }

    public static void onPause(Activity activity) {
        if (!lifecycleEnabled) {
            return;
        }
        if (lifecycleListeners == null) {
            return;
        }
        for (int i = 0; i < lifecycleListeners.size(); i++) {
            lifecycleListeners.get(i).onPause(activity);
        }
    }

    public static void onResume(Activity activity) {
        if (!lifecycleEnabled) {
            return;
        }
        if (lifecycleListeners == null) {
            return;
        }
        for (int i = 0; i < lifecycleListeners.size(); i++) {
            lifecycleListeners.get(i).onResume(activity);
        }
    }
}
