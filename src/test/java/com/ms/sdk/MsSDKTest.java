/*
 * Robolectric tests of MsSDK start-up, lifecycle forwarding and privacy status. The class extends
 * MsSDK so it can reset MsSDK's static state before each test and call its static methods
 * unqualified; a proxy recorder logs each callback as a prefix, the method name and any String
 * argument, and asserts that every other argument is the test's activity.
 */
package com.ms.sdk;

import static com.ms.sdk.privacy.PrivacyManager.AccessPrivacyInfoStatusEnum.*;
import static com.ms.sdk.privacy.PrivacyManager.AccessPrivacyNameEnum.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import com.ms.sdk.lifecycle.IMsSDKLifecycleListener;
import com.ms.sdk.listener.MsSdkInitializationListener;
import com.openup.common.base.utils.BaseSpHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Extends MsSDK, as a caller that registers lifecycle listeners does. */
@RunWith(RobolectricTestRunner.class)
public class MsSDKTest extends MsSDK {

    private final List<String> events = new ArrayList<>();
    private Activity activity;

    @Before
    public void resetSdk() {
        // Static state outlives a test; the second test expects init to run again only after
        // lifecycleEnabled is cleared.
        lifecycleEnabled = false;
        lifecycleListeners = null;
        sInited.set(false);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Records each call, checking that a lifecycle call carries the activity. */
    private <T> T recorder(Class<T> type, final String name) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            // A no-argument method such as onInitializationSuccess gets null args from the proxy.
            Object arg = args == null ? "" : args[0];
            assertTrue(arg == activity || arg instanceof String);
            // The activity is left out and trim drops the trailing space, giving entries like "a
            // onStart" or "onInitializationFail no network".
            events.add((name + method.getName() + " " + (arg == activity ? "" : arg)).trim());
            return null;
        }));
    }

    private void init(Context context) {
        MsSDK.init(context, recorder(MsSdkInitializationListener.class, ""));
    }

    @Test
    public void initWithActivityStartsTheSdk() {
        // Debug mode is expected to let the info log checked at the end be written.
        setDebuggable(true);
        init(activity);

        assertEquals(Arrays.asList("onInitializationSuccess"), events);
        assertTrue(isSdkInited());
        assertSame(activity, getContext());
        assertTrue(activity.getSharedPreferences(BaseSpHelper.SP_NAME, Context.MODE_PRIVATE).getBoolean("key_ads_global_zone_foreign", false));
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.startsWith("内部聚合")));
    }

    @Test
    public void initRunsOnceAndNeedsAnActivityAndANetwork() {
        assertThrows(IllegalArgumentException.class, () -> init(null));
        // An application context is expected to give no callback, yet still block the init with
        // the activity that follows.
        init(activity.getApplicationContext());
        init(activity);
        assertTrue(events.isEmpty());

        // Clearing lifecycleEnabled lets init run again, this time with no active network.
        lifecycleEnabled = false;
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        init(activity);
        assertEquals(Arrays.asList("onInitializationFail no network"), events);
        assertFalse(isSdkInited());
    }

    @Test
    public void lifecycleReachesListenersAfterInit() throws Exception {
        String[] methods = {"onCreate", "onStart", "onResume", "onPause", "onStop", "onRestart", "onDestroy", "onBackPressed"};
        // A listener added before init; only a and b appear below, so it is expected to hear
        // nothing after init.
        lifecycleListeners = new ArrayList<>(Arrays.asList(recorder(IMsSDKLifecycleListener.class, "early ")));
        onCreate(activity);
        init(activity);
        // Drops what the early listener and init recorded, so only the calls below are checked.
        events.clear();
        lifecycleListeners.add(recorder(IMsSDKLifecycleListener.class, "a "));
        lifecycleListeners.add(recorder(IMsSDKLifecycleListener.class, "b "));
        List<String> expected = new ArrayList<>();
        for (String method : methods) {
            // Each MsSDK method is found by name and called statically with the activity, covering
            // every IMsSDKLifecycleListener callback.
            MsSDK.class.getMethod(method, Activity.class).invoke(null, activity);
            expected.addAll(Arrays.asList("a " + method, "b " + method));
        }

        assertEquals(expected, events);
    }

    @Test
    public void privacyStatusIsKeptForEachKind() {
        setAccessPrivacyInfoStatus(activity, AccessPrivacyNameGDPR, AccessPrivacyInfoStatusAccepted);
        assertEquals(AccessPrivacyInfoStatusUnkown, getAccessPrivacyInfoStatus(activity, AccessPrivacyNameCCPA));
        setAccessPrivacyInfoStatus(activity, AccessPrivacyNameCCPA, AccessPrivacyInfoStatusDenied);
        // A null context is expected to be ignored: GDPR keeps Accepted, and a read with a null
        // context gives Unkown.
        setAccessPrivacyInfoStatus(null, AccessPrivacyNameGDPR, AccessPrivacyInfoStatusDenied);

        assertEquals(AccessPrivacyInfoStatusAccepted, getAccessPrivacyInfoStatus(activity, AccessPrivacyNameGDPR));
        assertEquals(AccessPrivacyInfoStatusDenied, getAccessPrivacyInfoStatus(activity, AccessPrivacyNameCCPA));
        assertEquals(AccessPrivacyInfoStatusUnkown, getAccessPrivacyInfoStatus(null, AccessPrivacyNameGDPR));
    }
}
