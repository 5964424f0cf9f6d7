/*
 * Holds the listener that MsConfigManager.loadConfig reports start-up to, and gives the log tag
 * stored in AdsStrTable. getInitializationListener never returns null: while no app listener is
 * set, it gives LOG_LISTENER, which only writes the result to LogHelper.
 */
package com.ms.sdk.managerad.init;

import com.ms.sdk.listener.MsSdkInitializationListener;
import com.ms.sdk.string.AdsStrTable;
import com.openup.common.tool.LogHelper;

/**
 * Holds the app's initialization listener; until the app gives one, a listener that only logs.
 */
public class AdSdkInitializer {

    private static final MsSdkInitializationListener LOG_LISTENER = new MsSdkInitializationListener() {
        @Override
        public void onInitializationSuccess() {
            LogHelper.cpLogI("MsSDK init success");
        }

        @Override
        public void onInitializationFail(String error) {
            LogHelper.cpLogE("MsSDK init fail: " + error);
        }
    };

    /**
     * volatile, so a listener set on one thread is seen by the thread that reports the result.
     */
    private static volatile MsSdkInitializationListener initializationListener;

    public static String getLogTag() {
        return AdsStrTable.get(AdsStrTable.LOG_TAG);
    }

    public static void setInitializationListener(MsSdkInitializationListener listener) {
        initializationListener = listener;
    }

    public static MsSdkInitializationListener getInitializationListener() {
        // Read once into a local, so a concurrent reset to null between the check and the return
        // cannot yield null.
        MsSdkInitializationListener listener = initializationListener;
        return listener != null ? listener : LOG_LISTENER;
    }
}
