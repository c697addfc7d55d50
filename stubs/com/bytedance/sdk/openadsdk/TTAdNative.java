// A plain stand-in for the ad SDK's ad loader: it fetches nothing, and makes the reward video ad
// from the slot it is asked for.
package com.bytedance.sdk.openadsdk;

public final class TTAdNative {
    TTAdNative() {
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        if (adSlot.codeId == null || adSlot.codeId.isEmpty()) {
            listener.onError(40004, "the ad slot has no code id");
            return;
        }
        TTRewardVideoAd ad = new TTRewardVideoAd(adSlot.rewardName, adSlot.rewardAmount);
        listener.onRewardVideoAdLoad(ad);
        // With no video to download, the ad is cached as soon as it loads.
        listener.onRewardVideoCached();
        listener.onRewardVideoCached(ad);
    }
}
