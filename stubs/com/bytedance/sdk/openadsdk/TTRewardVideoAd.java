// A plain stand-in for the ad SDK's reward video ad: it has no video to play, so showing it writes
// the ad and its reward to the log.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.util.Log;

public final class TTRewardVideoAd {
    private final String rewardName;
    private final int rewardAmount;

    TTRewardVideoAd(String rewardName, int rewardAmount) {
        this.rewardName = rewardName;
        this.rewardAmount = rewardAmount;
    }

    public void showRewardVideoAd(Activity activity) {
        Log.i("TTAdSdk", "reward video ad shown on " + activity.getClass().getSimpleName()
                + ", reward: " + rewardAmount + " " + rewardName);
    }
}
