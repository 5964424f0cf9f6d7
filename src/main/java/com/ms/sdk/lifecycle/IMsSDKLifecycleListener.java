/*
 * One callback per Activity lifecycle step plus the back press, each given that Activity; MsSDK's
 * static methods of the same names call the registered listeners in list order.
 */
package com.ms.sdk.lifecycle;

import android.app.Activity;

/**
 * Hears the app's Activity lifecycle that MsSDK forwards.
 */
public interface IMsSDKLifecycleListener {

    void onCreate(Activity activity);

    void onStart(Activity activity);

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onStop(Activity activity);

    void onRestart(Activity activity);

    void onDestroy(Activity activity);

    void onBackPressed(Activity activity);
}
