/*
 * Base of the interstitial and reward video wrappers: load asks AdNetwork for an ad and keeps a
 * new AdInfo once it is filled; show spends that AdInfo on one full-screen display, records the
 * impression in MsSDK.impressData and reports show, reward and close. Either callback field may
 * stay null, which silences that callback but not loading or showing.
 */
package com.ms.sdk.wrapper;

import android.app.Activity;

import com.adnetwork.AdNetwork;
import com.ms.sdk.AdInfo;
import com.ms.sdk.MsSDK;
import com.openup.common.tool.LogHelper;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Loads a full-screen ad from the ad network and shows it once, over MsSDK.getContext()'s
 * Activity; the wrapper of each kind sets the callbacks.
 */
public abstract class AdWrapper {

    /** 广告加载回调 */
    public interface LoadCallback {
        void onLoadSuccess(AdInfo adInfo);

        void onLoadFail(String error);
    }

    /** 广告展示回调 */
    public interface AdListener {
        void onAdShow(AdInfo adInfo);

        void onAdClose(AdInfo adInfo);
    }

    protected LoadCallback loadCallback;
    protected AdListener adListener;
    private final String type;
    /**
     * Set by each filled load and cleared by show, so one load allows at most one show.
     */
    private AdInfo loadedAd;

    protected AdWrapper(String type) {
        this.type = type;
    }

    protected void load(final String unitId) {
        AdNetwork.request(unitId, error -> {
            if (error == null) {
                // Stored before the callbacks run, so show() called from onLoadSuccess finds the
                // ad.
                loadedAd = newAdInfo(unitId, type);
            }
            if (loadCallback == null) {
                return;
            }
            if (error == null) {
                loadCallback.onLoadSuccess(loadedAd);
            } else {
                loadCallback.onLoadFail(error);
            }
        });
    }

    public void show() {
        final AdInfo adInfo = loadedAd;
        if (adInfo == null) {
            LogHelper.cpLogE(type + " ad is not loaded");
            return;
        }
        loadedAd = null;
        // The cast needs MsSDK.getContext() to be an Activity, else it throws ClassCastException;
        // only the "Reward" type is shown as rewarded.
        AdNetwork.show((Activity) MsSDK.getContext(), "Reward".equals(type), watched -> {
            if (adListener == null) {
                return;
            }
            // onReward runs before onAdClose, so a reward listener hears onAdReward and then
            // onAdClose.
            if (watched) {
                onReward(adInfo);
            }
            adListener.onAdClose(adInfo);
        });
        impress(adInfo);
        if (adListener != null) {
            adListener.onAdShow(adInfo);
        }
    }

    /**
     * Called before the close of an ad that the network counts as watched.
     */
    protected void onReward(AdInfo adInfo) {
    }

    public static AdInfo newAdInfo(String unitId, String type) {
        AdInfo adInfo = new AdInfo();
        adInfo.setUnitId(unitId);
        adInfo.setType(type);
        adInfo.setSource(AdNetwork.NAME);
        return adInfo;
    }

    /**
     * Keeps the impression's data in MsSDK.impressData.
     */
    public static void impress(AdInfo adInfo) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("unitId", adInfo.getUnitId());
        data.put("adType", adInfo.getAdType());
        data.put("source", adInfo.getSource());
        data.put("price", adInfo.getPrice());
        // Each impression overwrites the last one, banner impressions included, so impressData
        // holds only the latest.
        MsSDK.impressData = new JSONObject(data).toString();
    }
}
