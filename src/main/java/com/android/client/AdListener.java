package com.android.client;

public interface AdListener {
    void onAdLoadSuccess();

    void onAdLoadFails(String error);

    void onAdShow();

    void onAdShowFails();

    void onAdClicked();

    void onAdClosed();

    void onAdReward(boolean rewarded);
}
