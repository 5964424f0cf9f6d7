package com.openup.common.base.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the maker's base library, which no registry serves: keeps the pairs that go with
 * every tracking event; no tracking server is called.
 */
public final class BaseTrackingHelper {

    static final Map<String, String> configMap = new ConcurrentHashMap<>();
    static final Map<String, String> extraConfigMap = new ConcurrentHashMap<>();

    public static void addToConfigMap(String key, String value) {
        configMap.put(key, value);
    }

    public static void addToExtraConfigMap(String key, String value) {
        extraConfigMap.put(key, value);
    }
}
