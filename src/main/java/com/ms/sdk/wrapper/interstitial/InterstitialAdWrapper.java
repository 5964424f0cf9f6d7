/*
 * Interstitial ad for one fixed unit id; AdWrapper does the loading and showing, and the setters
 * accept only the interstitial callback types.
 */
package com.ms.sdk.wrapper.interstitial;

import android.app.Activity;

import com.ms.sdk.wrapper.AdWrapper;

/**
 * 插屏广告
 */
public class InterstitialAdWrapper extends AdWrapper {

    private final String unitId;

    /**
     * The activity is not kept; show() uses MsSDK.getContext() instead.
     */
    public InterstitialAdWrapper(Activity activity, String unitId) {
        super("Interstitial");
        this.unitId = unitId;
    }

    public void setLoadCallback(MsInterstitialLoadCallback callback) {
        loadCallback = callback;
    }

    public void setInterstitialAdListener(MsInterstitialAdListener listener) {
        adListener = listener;
    }

    public void load() {
        load(unitId);
    }
}
