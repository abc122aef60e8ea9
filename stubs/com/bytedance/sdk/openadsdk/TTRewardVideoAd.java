// Stand-in for the Toutiao ad SDK.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

/** The viewer's acts (tapDownloadBar, watchToEnd, close, playbackError) report their callbacks. */
public class TTRewardVideoAd {
    AdSlot slot;
    private RewardAdInteractionListener listener;
    private boolean showDownLoadBar;

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setShowDownLoadBar(boolean show) {
        showDownLoadBar = show;
    }

    public void showRewardVideoAd(Activity activity) {
        // This stub only reports onAdShow and plays nothing, unlike the SDK, which plays the video
        // in a full-screen page.
        listener.onAdShow();
    }

    public void tapDownloadBar() {
        if (showDownLoadBar) listener.onAdVideoBarClick();
    }

    public void watchToEnd() {
        listener.onVideoComplete();
        listener.onRewardVerify(true, slot.rewardAmount, slot.rewardName);
    }

    public void close() {
        listener.onAdClose();
    }

    public void playbackError() {
        listener.onVideoError();
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);
    }
}
