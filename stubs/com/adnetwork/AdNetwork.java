package com.adnetwork;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for the ad network, an ad service that is not rebuilt here: it fills a request for any
 * non-empty unit id, answering on the main thread, and serves a plain placeholder ad.
 */
public final class AdNetwork {

    public static final String NAME = "AdNetwork";

    public interface RequestListener {
        /** error: null when the request is filled. */
        void onResult(String error);
    }

    public interface CloseListener {
        /** watched: a reward ad counts as watched once it closes. */
        void onClosed(boolean watched);
    }

    public static void request(final String unitId, final RequestListener listener) {
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onResult(unitId == null || unitId.isEmpty() ? "unit id is empty" : null));
    }

    /** Shows a full-screen ad over the activity; a tap or back closes it. */
    public static void show(Activity activity, final boolean rewarded, final CloseListener listener) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        View ad = placeholder(activity);
        ad.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(ad);
        dialog.setOnDismissListener(d -> listener.onClosed(rewarded));
        dialog.show();
    }

    public static View placeholder(Context context) {
        TextView ad = new TextView(context);
        ad.setText("Ad");
        ad.setTextColor(Color.WHITE);
        ad.setGravity(Gravity.CENTER);
        ad.setBackgroundColor(0xFF1565C0);
        return ad;
    }
}
