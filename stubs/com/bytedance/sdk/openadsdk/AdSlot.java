// A plain stand-in for the ad SDK's ad request: it keeps what the stand-in's loader reads.
package com.bytedance.sdk.openadsdk;

public final class AdSlot {
    final String codeId;
    final String rewardName;
    final int rewardAmount;

    private AdSlot(String codeId, String rewardName, int rewardAmount) {
        this.codeId = codeId;
        this.rewardName = rewardName;
        this.rewardAmount = rewardAmount;
    }

    public static class Builder {
        private String codeId;
        private String rewardName;
        private int rewardAmount;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        /**
         * This stub drops the deep-link flag and the ad count and never puts them in the slot,
         * unlike the SDK's builder, which keeps both.
         */
        public Builder setSupportDeepLink(boolean supportDeepLink) {
            return this;
        }

        public Builder setAdCount(int adCount) {
            return this;
        }

        public Builder setRewardName(String rewardName) {
            this.rewardName = rewardName;
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(codeId, rewardName, rewardAmount);
        }
    }
}
