/*
 * Robolectric tests of the ad flow as an app sees it: each test builds a real Activity, runs the
 * main looper so AdNetwork's posted answers arrive, and checks the callbacks in order and the
 * impression JSON in MsSDK.impressData. One proxy implements all four callback interfaces and logs
 * each call as its method name plus unit id, ad type and source, or the error.
 */
package com.ms.sdk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ms.sdk.wrapper.interstitial.MsInterstitialAdListener;
import com.ms.sdk.wrapper.interstitial.MsInterstitialLoadCallback;
import com.ms.sdk.wrapper.video.MsRewardVideoAdListener;
import com.ms.sdk.wrapper.video.MsRewardVideoLoadCallback;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MsAdsTest {

    interface Recorder extends MsInterstitialLoadCallback, MsInterstitialAdListener,
            MsRewardVideoLoadCallback, MsRewardVideoAdListener {
    }

    private final List<String> events = new ArrayList<>();
    /** Records each callback with its AdInfo's unit id, type and source, or its error. */
    private final Recorder recorder = (Recorder) Proxy.newProxyInstance(Recorder.class.getClassLoader(),
            new Class<?>[]{Recorder.class}, (proxy, method, args) -> {
                // Only onLoadFail has a String argument; every other callback gets an AdInfo.
                AdInfo info = args[0] instanceof AdInfo ? (AdInfo) args[0] : null;
                events.add(method.getName() + " " + (info == null ? args[0]
                        : info.getUnitId() + " " + info.getAdType() + " " + info.getSource()));
                return null;
            });
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        MsSDK.impressData = null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Checks the impression of the ad on show, then taps it, which closes it. */
    private static void tapAd(String unitId) throws Exception {
        assertEquals(unitId, new JSONObject(MsSDK.impressData).getString("unitId"));
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0).performClick();
        // A Dialog's dismissal reaches its listener through the main looper, so onAdClose arrives
        // only after this.
        idle();
    }

    @Test
    public void interstitialLoadsAndShows() throws Exception {
        MsInterstitialAd ad = new MsInterstitialAd(activity, "inter1");
        ad.setLoadCallBack(recorder);
        // A null set is expected to keep the earlier callback, since onLoadSuccess is still
        // recorded below.
        ad.setLoadCallBack(null);
        ad.setInterstitialAdListener(recorder);
        ad.load();
        idle();
        ad.show();
        tapAd("inter1");

        // Interstitial ads are expected to report ad type 1 and source AdNetwork.
        String info = " inter1 1 AdNetwork";
        assertEquals(Arrays.asList("onLoadSuccess" + info, "onAdShow" + info, "onAdClose" + info), events);
    }

    @Test
    public void rewardVideoFailsOnAnEmptyUnitThenLoadsShowsAndRewards() throws Exception {
        // While no instance exists, a null activity is expected to throw.
        assertThrows(IllegalArgumentException.class, () -> MsRewardVideoAd.getInstance(null));
        MsRewardVideoAd ad = MsRewardVideoAd.getInstance(activity);
        assertSame(ad, MsRewardVideoAd.getInstance(null));
        ad.setLoadCallback(recorder);
        ad.setVideoAdListener(recorder);
        // These null sets are also expected to be ignored, as every callback below still reaches
        // the recorder.
        ad.setLoadCallback(null);
        ad.setVideoAdListener(null);
        // AdNetwork answers an empty unit id with "unit id is empty", so the show() below finds no
        // ad: no dialog and no impression.
        ad.load("");
        idle();
        ad.show();
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(MsSDK.impressData);
        ad.load("video1");
        idle();
        ad.show();
        tapAd("video1");

        // The reward type is expected to read as ad type 2, and onAdReward to come before
        // onAdClose.
        String info = " video1 2 AdNetwork";
        assertEquals(Arrays.asList("onLoadFail unit id is empty",
                "onLoadSuccess" + info, "onAdShow" + info, "onAdReward" + info, "onAdClose" + info), events);
    }

    @Test
    public void bannerShowsTheServedAdInItsView() throws Exception {
        MsBannerAd banner = new MsBannerAd(activity, "banner1");
        activity.setContentView(banner);
        banner.load();
        idle();

        assertEquals("Ad", ((TextView) banner.getChildAt(0)).getText().toString());
        // Unlike the other types, Banner is expected to come back from getAdType unchanged.
        assertEquals("Banner", new JSONObject(MsSDK.impressData).getString("adType"));
    }

    @Test
    public void adInfoReadsLowerCaseTypesAndLowersPlacementKeys() {
        AdInfo info = new AdInfo();
        info.setType("reward");
        info.setPlacementKey("Main_Menu");
        // A lower-case type is expected to map like a capitalised one: reward gives 2, as Reward
        // does above.
        assertEquals("2", info.getAdType());
        assertEquals("main_menu", info.getPlacementKey());
    }
}
