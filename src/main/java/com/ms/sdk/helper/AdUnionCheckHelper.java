/*
 * Returns AdNetwork.NAME, the same source name that AdWrapper.newAdInfo stamps on every AdInfo.
 */
package com.ms.sdk.helper;

import com.adnetwork.AdNetwork;

/**
 * The ad network that the SDK mediates itself.
 */
public class AdUnionCheckHelper {

    public static String getInnerMediation() {
        return AdNetwork.NAME;
    }
}
