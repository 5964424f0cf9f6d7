/*
 * Singleton that tells whether SDK logging is on, from BuildConfig's per-build-type switches.
 */
package com.ms.sdk.managerad.config;

import com.ms.sdk.BuildConfig;

/**
 * The SDK's switches, taken from BuildConfig.
 */
public class OnlineConfig {

    private static final OnlineConfig INSTANCE = new OnlineConfig();

    public static OnlineConfig getInstance() {
        return INSTANCE;
    }

    public boolean isLogEnabled() {
        // Only a BUILD_TYPE of exactly "release" uses ADS_RELEASE_LOG; debug and every other type
        // use ADS_DEV_LOG.
        return "release".equals(BuildConfig.BUILD_TYPE) ? BuildConfig.ADS_RELEASE_LOG : BuildConfig.ADS_DEV_LOG;
    }
}
