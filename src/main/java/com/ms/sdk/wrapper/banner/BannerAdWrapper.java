/*
 * A FrameLayout the app adds to its layout; load asks AdNetwork for an ad and, once filled, shows
 * the network's ad view inside it and records a Banner impression through AdWrapper's static
 * helpers. A failure is only logged.
 */
package com.ms.sdk.wrapper.banner;

import android.content.Context;
import android.widget.FrameLayout;

import com.adnetwork.AdNetwork;
import com.ms.sdk.wrapper.AdWrapper;
import com.openup.common.tool.LogHelper;

/**
 * 横幅广告: a view that the app puts into its layout; load() puts the served ad into it.
 */
public class BannerAdWrapper extends FrameLayout {

    private final String unitId;

    public BannerAdWrapper(Context context, String unitId) {
        super(context);
        this.unitId = unitId;
    }

    public void load() {
        AdNetwork.request(unitId, error -> {
            if (error != null) {
                LogHelper.cpLogE("Banner ad load fail: " + error);
                return;
            }
            // Clearing first keeps a repeat load from stacking a second ad view.
            removeAllViews();
            addView(AdNetwork.placeholder(getContext()));
            AdWrapper.impress(AdWrapper.newAdInfo(unitId, "Banner"));
        });
    }
}
