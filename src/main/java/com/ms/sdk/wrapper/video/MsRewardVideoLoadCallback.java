package com.ms.sdk.wrapper.video;

import com.ms.sdk.wrapper.AdWrapper;

/**
 * 激励视频加载回调
 */
public interface MsRewardVideoLoadCallback extends AdWrapper.LoadCallback {
}
