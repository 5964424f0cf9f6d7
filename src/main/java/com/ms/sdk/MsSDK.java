/*
 * Public SDK facade. init validates the context, enables lifecycle dispatch and records the
 * Activity and application context; initSdk then sets up the base SDK, tracking config and
 * listener list, and either starts loading online config or reports failure when offline.
 * getContext serves the most recent live Activity, falling back to the application context, and
 * the ad classes update that Activity through setActivity. Debug, logging and privacy calls
 * forward to helper libraries.
 */
package com.ms.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.ms.sdk.helper.AdUnionCheckHelper;
import com.ms.sdk.listener.MsSdkInitializationListener;
import com.ms.sdk.managerad.init.AdSdkInitializer;
import com.ms.sdk.managerad.config.MsConfigManager;
import com.ms.sdk.managerad.config.OnlineConfig;
import com.ms.sdk.privacy.PrivacyManager;
import com.ms.sdk.string.AdsStrTable;
import com.openup.common.OpenUpBaseSDK;
import com.openup.common.RunWrapper;
import com.openup.common.base.utils.BaseHelper;
import com.openup.common.base.utils.BaseSpHelper;
import com.openup.common.base.utils.BaseTrackingHelper;
import com.openup.common.tool.LogHelper;
import com.openup.net.NetworkHelper;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广告接入访问MsSDK
 */
public class MsSDK extends LifecycleDispatcher {

    public static String impressData;

    private static String logTag;

    private static Context appContext;

    private static WeakReference<Activity> activityRef;
    private static final String adsGlobalZoneForeignKey = "KEY_ADS_GLOBAL_ZONE_FOREIGN".toLowerCase();
    public static final String KEY_ADS_ABTEST_DISENALBE = "KEY_ADS_ABTEST_DISENALBE".toLowerCase();

    //SDK是否已经初始化
    public static AtomicBoolean sInited = new AtomicBoolean(false);

    /**
     * Returns null when no live Activity is held and init has not stored an application context.
     */
    public static Context getContext() {
        if (activityRef != null && activityRef.get() != null) {
            return activityRef.get();
        }
        return appContext;
    }

    /**
     * A null Activity is ignored, so the last one stays. Otherwise the old reference is cleared
     * and replaced, and the Activity is held weakly so it can still be garbage collected.
     */
    protected static void setActivity(Activity activity) {
        if (activity != null) {
            if (activityRef != null) {
                activityRef.clear();
            }
            activityRef = new WeakReference<>(activity);
        }
    }


    public static boolean isSdkInited() {
        return sInited.get();
    }

    /**
     * Throws on a null context, and returns early on any repeat call because lifecycleEnabled is
     * already true. Only an Activity context goes on to initSdk.
     */
    public static void init(Context context, MsSdkInitializationListener initializationListener) {
        if (null == context) {
            throw new IllegalArgumentException("context should not be null");
        }

        if (lifecycleEnabled) {
            Log.w(logTag, "MSSDK已经进行过初始化");
            return;
        }
        lifecycleEnabled = true;
        logTag = AdSdkInitializer.getLogTag();

        if (initializationListener != null) {
            AdSdkInitializer.setInitializationListener(initializationListener);
        }

        LogHelper.setTAG(logTag);
        if (context instanceof Activity) {
            setActivity((Activity) context);
            appContext = context.getApplicationContext();
            // Persists the lowercased zone flag key as true through BaseSpHelper before setup
            // begins.
            BaseSpHelper.putBoolean(context, adsGlobalZoneForeignKey, true);
            initSdk(context);
        } else {
            Log.w(logTag, "Please init SDK with activity ", null);
        }
    }

    private static void initSdk(Context context) {

        OpenUpBaseSDK.init(context, true);
        // Version logging and the string table refresh run off the caller's thread, so they may
        // finish after init returns.
        BaseHelper.runOnWorkThread(new RunWrapper("mssdk initSdk") {
            @Override
            public void run() {
                showLog();
                if (!AdsStrTable.freshValues()) {
                    LogHelper.cpLogE("AdsStrTable exist empty string!");
                }
            }
        });

        BaseTrackingHelper.addToConfigMap("__sdk_ver", BuildConfig.VERSION_CODE + "");
        BaseTrackingHelper.addToConfigMap("__sub_ver", BuildConfig.VERSION_NAME);
        BaseTrackingHelper.addToConfigMap("__sdk_platform", "mssdk");

        //线上环境
        BaseTrackingHelper.addToExtraConfigMap("__env", "1");
        // Creating the list here is what lets LifecycleDispatcher callbacks reach listeners;
        // before this they return early.
        lifecycleListeners = new CopyOnWriteArrayList<>();
        LogHelper.cpLogI("内部聚合" + AdUnionCheckHelper.getInnerMediation());

        //没有网络的情况，直接回调
        if (!NetworkHelper.isNetworkAvailable(context)) {
            // When offline, the listener registered with AdSdkInitializer gets the failure and
            // loadConfig is skipped, so no online config is fetched during this init.
            AdSdkInitializer.getInitializationListener().onInitializationFail("no network");
            return;
        }
        MsConfigManager.getInstance().loadConfig();

    }

    private static void showLog() {
        if (isLogOpened()) {
            Log.i(logTag, "MsSDK version " + BuildConfig.VERSION_NAME + " (" + BuildConfig.VERSION_CODE + ")");
        }
    }

    /**
     * Reads the flag from OnlineConfig; showLog checks it on the worker thread.
     */
    public static boolean isLogOpened() {
        return OnlineConfig.getInstance().isLogEnabled();
    }

    /**
     * Applies the flag to both the base SDK and LogHelper so the two stay in step.
     */
    public static void setDebuggable(boolean debuggable) {
        OpenUpBaseSDK.setDebuggable(debuggable);
        LogHelper.enableDebugMode(debuggable);
    }


    /**
     * 更新用户数据授权情况
     *
     * @param privacyInfoType 用户数据授权类型
     * @param typeStatus      用户数据授权情况
     */
    public static void setAccessPrivacyInfoStatus(Context context, PrivacyManager.AccessPrivacyNameEnum privacyInfoType, PrivacyManager.AccessPrivacyInfoStatusEnum typeStatus) {
        // A null context makes this a silent no-op, leaving the stored status unchanged.
        if (context == null) {
            return;
        }
        PrivacyManager.putPrivacyInfo(context, privacyInfoType, typeStatus);
    }

    /**
     * 获取用户数据授权情况
     *
     * @param privacyInfoType 用户数据授权类型
     */
    public static PrivacyManager.AccessPrivacyInfoStatusEnum getAccessPrivacyInfoStatus(Context context, PrivacyManager.AccessPrivacyNameEnum privacyInfoType) {
        // A null context yields the unknown status rather than an exception.
        if (context == null) {
            return PrivacyManager.AccessPrivacyInfoStatusEnum.AccessPrivacyInfoStatusUnkown;
        }
        return PrivacyManager.getPrivacyInfo(context, privacyInfoType);
    }
}
