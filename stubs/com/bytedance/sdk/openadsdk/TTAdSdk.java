// A plain stand-in for the ad SDK's entry point, which this project can't have: it starts nothing
// and shows no ads, but answers the app's calls the way the SDK reports back.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdSdk {
    private static TTAdConfig config;

    private TTAdSdk() {
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    /** Reports back later through the main looper, as an SDK that starts in the background does. */
    public static void start(Callback callback) {
        TTAdConfig started = config;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (started != null && started.appId != null && !started.appId.isEmpty()) {
                callback.success();
            } else {
                callback.fail(4000, "init was not given a config with an app id");
            }
        });
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
