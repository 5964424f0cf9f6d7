/*
 * Receives the end of MsSDK start-up: success, or failure with a reason such as "no network".
 */
package com.ms.sdk.listener;

/**
 * 初始化回调
 */
public interface MsSdkInitializationListener {

    void onInitializationSuccess();

    void onInitializationFail(String error);
}
