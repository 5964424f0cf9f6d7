package com.ms.sdk.wrapper.interstitial;

import com.ms.sdk.wrapper.AdWrapper;

/**
 * 插屏广告加载回调
 */
public interface MsInterstitialLoadCallback extends AdWrapper.LoadCallback {
}
