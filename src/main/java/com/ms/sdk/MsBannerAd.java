/*
 * Banner ad entry point over BannerAdWrapper; only the Activity constructor records its Activity
 * as MsSDK's current context.
 */
package com.ms.sdk;

import android.app.Activity;
import android.content.Context;

import com.ms.sdk.wrapper.banner.BannerAdWrapper;

/**
 * 横幅广告
 */
public class MsBannerAd extends BannerAdWrapper {

    public MsBannerAd(Activity activity, String unitId) {
        super(activity, unitId);
        MsSDK.setActivity(activity);
    }

    @Deprecated
    public MsBannerAd(Context context, String unitId) {
        super(context, unitId);
    }

}
