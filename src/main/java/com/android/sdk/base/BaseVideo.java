package com.android.sdk.base;

public abstract class BaseVideo extends BaseAd {
    protected void onAdReward(boolean rewarded) {
        listener.onAdReward(rewarded);
    }
}
