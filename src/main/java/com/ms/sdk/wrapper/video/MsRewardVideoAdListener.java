/*
 * Reward video show callbacks; onAdReward is sent through RewardVideoAdWrapper.onReward when an ad
 * closes watched.
 */
package com.ms.sdk.wrapper.video;

import com.ms.sdk.AdInfo;
import com.ms.sdk.wrapper.AdWrapper;

/**
 * 激励视频展示回调; onAdReward comes before onAdClose.
 */
public interface MsRewardVideoAdListener extends AdWrapper.AdListener {

    void onAdReward(AdInfo adInfo);
}
