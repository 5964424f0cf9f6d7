/*
 * Keeps a consent status for each of GDPR and CCPA in the ms_sdk_privacy SharedPreferences, as
 * enum constant names keyed by the regime's name.
 */
package com.ms.sdk.privacy;

import android.content.Context;

/**
 * 用户数据授权情况, kept in the app's SharedPreferences.
 */
public class PrivacyManager {

    private static final String SP_NAME = "ms_sdk_privacy";

    public enum AccessPrivacyNameEnum {
        AccessPrivacyNameGDPR,
        AccessPrivacyNameCCPA
    }

    public enum AccessPrivacyInfoStatusEnum {
        AccessPrivacyInfoStatusUnkown,
        AccessPrivacyInfoStatusAccepted,
        AccessPrivacyInfoStatusDenied
    }

    public static void putPrivacyInfo(Context context, AccessPrivacyNameEnum name, AccessPrivacyInfoStatusEnum status) {
        // apply() saves in the background, yet a read right after already sees the new value.
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putString(name.name(), status.name()).apply();
    }

    public static AccessPrivacyInfoStatusEnum getPrivacyInfo(Context context, AccessPrivacyNameEnum name) {
        // A regime never set reads as AccessPrivacyInfoStatusUnkown; valueOf throws
        // IllegalArgumentException for a stored name that no constant has, so renaming a constant
        // breaks saved values.
        return AccessPrivacyInfoStatusEnum.valueOf(context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
                .getString(name.name(), AccessPrivacyInfoStatusEnum.AccessPrivacyInfoStatusUnkown.name()));
    }
}
