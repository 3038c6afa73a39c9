// Stand-in for the Pangle (CSJ) ad SDK's TTAdSdk (com.bytedance.sdk.openadsdk), which no registry
// serves: init accepts a config with an app id, start reports whether init succeeded, and the ad
// manager exists only after a successful init. No ads are loaded.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private static TTAdManager adManager;
    private static boolean ready;

    public static synchronized boolean init(Context context, TTAdConfig config) {
        if (context == null || config == null || config.getAppId() == null || config.getAppId().isEmpty()) return false;
        if (adManager == null) adManager = new TTAdManager() {
        };
        return true;
    }

    public static synchronized void start(Callback callback) {
        if (adManager == null) {
            callback.fail(4000, "init was not successful");
            return;
        }
        ready = true;
        callback.success();
    }

    public static synchronized boolean isInitSuccess() {
        return adManager != null;
    }

    public static synchronized boolean isSdkReady() {
        return ready;
    }

    /** Null before a successful init. */
    public static synchronized TTAdManager getAdManager() {
        return adManager;
    }
}
