// Stand-in for the Toutiao ad SDK.
package com.bytedance.sdk.openadsdk;

/**
 * An ad request. The fields that the network reads are public.
 */
public class AdSlot {
    public String codeId;
    public int orientation;
    public String rewardName;
    public int rewardAmount;
    public String userId;

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) { slot.codeId = codeId; return this; }

        public Builder setSupportDeepLink(boolean support) { return this; }

        public Builder setImageAcceptedSize(int width, int height) { return this; }

        public Builder setAdCount(int count) { return this; }

        public Builder setNativeAdType(int type) { return this; }

        public Builder setOrientation(int orientation) { slot.orientation = orientation; return this; }

        public Builder setRewardName(String name) { slot.rewardName = name; return this; }

        public Builder setRewardAmount(int amount) { slot.rewardAmount = amount; return this; }

        public Builder setUserID(String userId) { slot.userId = userId; return this; }

        public Builder setMediaExtra(String extra) { return this; }

        public AdSlot build() { return slot; }
    }
}
