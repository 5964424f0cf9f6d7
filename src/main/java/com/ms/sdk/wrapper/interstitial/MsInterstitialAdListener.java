package com.ms.sdk.wrapper.interstitial;

import com.ms.sdk.wrapper.AdWrapper;

/**
 * 插屏广告展示回调
 */
public interface MsInterstitialAdListener extends AdWrapper.AdListener {
}
