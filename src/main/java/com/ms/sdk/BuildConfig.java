package com.ms.sdk;

/**
 * 编译时的配置文件
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final boolean ADS_AUTO_LOAD = true;
    public static final boolean ADS_DEV_LOG = false;
    public static final int ADS_LOG_TAG_VER = 0;

    public static final String LIBRARY_PACKAGE_NAME = "com.ms.sdk";
    public static final String BUILD_TYPE = "release";
    public static final boolean ADS_RELEASE_LOG = true;

    public static final String VERSION_NAME = "4.1.0.8";
    public static final int VERSION_CODE = 4108;
}
