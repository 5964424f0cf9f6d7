/*
 * Provides one process-wide reward video ad over RewardVideoAdWrapper, created lazily on the first
 * getInstance call. Its setters refuse null callbacks before delegating to the wrapper.
 */
package com.ms.sdk;

import android.app.Activity;

import com.ms.sdk.wrapper.video.MsRewardVideoAdListener;
import com.ms.sdk.wrapper.video.MsRewardVideoLoadCallback;
import com.ms.sdk.wrapper.video.RewardVideoAdWrapper;
import com.openup.common.tool.LogHelper;

/**
 * 激励视频
 */
public class MsRewardVideoAd extends RewardVideoAdWrapper {


    /**
     * Volatile so the double-checked locking in getInstance never publishes a partly built
     * instance to another thread.
     */
    private volatile static MsRewardVideoAd instance;

    protected MsRewardVideoAd(Activity activity) {
        if (activity == null) {
            throw new IllegalArgumentException("activity is null");
        }
        MsSDK.setActivity(activity);
    }

    /**
     * The Activity matters only on the first call. Later calls return the existing instance
     * without updating MsSDK's Activity, and a null Activity throws only when no instance exists
     * yet.
     */
    public static MsRewardVideoAd getInstance(Activity activity) {
        if (instance == null) {
            synchronized (MsRewardVideoAd.class) {
                if (instance == null) {
                    instance = new MsRewardVideoAd(activity);
                }
            }
        }
        return instance;
    }


    @Override
    public void setLoadCallback(MsRewardVideoLoadCallback mAdsCallback) {
        if (mAdsCallback == null) {
            LogHelper.cpLogE("MsRewardVideoLoadCallback, mAdsCallback不要传入null");
            return;
        }
        super.setLoadCallback(mAdsCallback);
    }

    @Override
    public void setVideoAdListener(MsRewardVideoAdListener mAdsCallback) {
        if (mAdsCallback == null) {
            LogHelper.cpLogE("MsRewardVideoAdListener, 不要传入null");
            return;
        }
        super.setVideoAdListener(mAdsCallback);
    }
}
