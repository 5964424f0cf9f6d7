/*
 * Interstitial ad entry point over InterstitialAdWrapper: construction records the Activity as
 * MsSDK's current context, and callbacks pass through to the wrapper.
 */
package com.ms.sdk;

import android.app.Activity;

import com.ms.sdk.wrapper.interstitial.MsInterstitialAdListener;
import com.ms.sdk.wrapper.interstitial.MsInterstitialLoadCallback;
import com.ms.sdk.wrapper.interstitial.InterstitialAdWrapper;
import com.openup.common.tool.LogHelper;

/**
 * 插屏广告
 */
public class MsInterstitialAd extends InterstitialAdWrapper {


    public MsInterstitialAd(Activity activity, String unitId) {
        super(activity, unitId);
        //每次setActivity，都会先clear，再创建，再记录
        MsSDK.setActivity(activity);
    }


    /**
     * A null callback is rejected with a logged error, and the wrapper keeps whatever callback it
     * already held.
     */
    public void setLoadCallBack(MsInterstitialLoadCallback callBack) {
        if (callBack == null) {
            LogHelper.cpLogE("MsInterstitialLoadCallback is null");
            return;
        }
        super.setLoadCallback(callBack);
    }

    @Override
    public void setInterstitialAdListener(MsInterstitialAdListener callBack) {
        super.setInterstitialAdListener(callBack);
    }

}
