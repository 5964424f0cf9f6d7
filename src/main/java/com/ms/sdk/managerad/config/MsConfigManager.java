/*
 * Singleton whose loadConfig ends start-up at once: it sets MsSDK.sInited and then reports success
 * to AdSdkInitializer's listener.
 */
package com.ms.sdk.managerad.config;

import com.ms.sdk.MsSDK;
import com.ms.sdk.managerad.init.AdSdkInitializer;

/**
 * The SDK's config is local (see OnlineConfig), so loading it ends start-up at once.
 */
public class MsConfigManager {

    private static final MsConfigManager INSTANCE = new MsConfigManager();

    public static MsConfigManager getInstance() {
        return INSTANCE;
    }

    public void loadConfig() {
        // Set before the callback, so code run from onInitializationSuccess already sees the SDK
        // as started.
        MsSDK.sInited.set(true);
        AdSdkInitializer.getInitializationListener().onInitializationSuccess();
    }
}
