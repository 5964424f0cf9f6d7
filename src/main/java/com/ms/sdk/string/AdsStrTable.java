/*
 * Key-to-string table filled when the class loads; its one entry is the log tag that
 * AdSdkInitializer.getLogTag reads.
 */
package com.ms.sdk.string;

import com.ms.sdk.BuildConfig;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The SDK's own strings, by key; the log tag is picked by BuildConfig.ADS_LOG_TAG_VER.
 */
public class AdsStrTable {

    public static final String LOG_TAG = "log_tag";
    private static final String[] LOG_TAGS = {"MsSDK"};
    private static final Map<String, String> TABLE = new ConcurrentHashMap<>();

    static {
        freshValues();
    }

    public static String get(String key) {
        // A key not in the table gives null.
        return TABLE.get(key);
    }

    /** Fills the table anew; false when an entry is empty. */
    public static boolean freshValues() {
        // ADS_LOG_TAG_VER must be 0 while LOG_TAGS has one entry; any other index throws
        // ArrayIndexOutOfBoundsException, first when the class loads.
        TABLE.put(LOG_TAG, LOG_TAGS[BuildConfig.ADS_LOG_TAG_VER]);
        return !TABLE.containsValue("");
    }
}
