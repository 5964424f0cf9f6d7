/*
 * Reward video ad that takes its unit id on each load rather than at construction.
 */
package com.ms.sdk.wrapper.video;

import com.ms.sdk.AdInfo;
import com.ms.sdk.wrapper.AdWrapper;

/**
 * 激励视频
 */
public class RewardVideoAdWrapper extends AdWrapper {

    public RewardVideoAdWrapper() {
        super("Reward");
    }

    public void setLoadCallback(MsRewardVideoLoadCallback callback) {
        loadCallback = callback;
    }

    public void setVideoAdListener(MsRewardVideoAdListener listener) {
        adListener = listener;
    }

    /**
     * Widens load to public so the app can load any unit id.
     */
    @Override
    public void load(String unitId) {
        super.load(unitId);
    }

    /**
     * The cast holds because setVideoAdListener is the only setter of adListener here, and show
     * calls onReward only when a listener is present.
     */
    @Override
    protected void onReward(AdInfo adInfo) {
        ((MsRewardVideoAdListener) adListener).onAdReward(adInfo);
    }
}
