// Stand-in for the Toutiao ad SDK.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

/** The viewer's acts (tapDownloadBar, watchToEnd, skip, close) report their callbacks. */
public class TTFullScreenVideoAd {
    private FullScreenVideoAdInteractionListener listener;
    private boolean showDownLoadBar;

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setShowDownLoadBar(boolean show) {
        showDownLoadBar = show;
    }

    public void showFullScreenVideoAd(Activity activity) {
        listener.onAdShow();
    }

    public void tapDownloadBar() {
        if (showDownLoadBar) listener.onAdVideoBarClick();
    }

    public void watchToEnd() {
        listener.onVideoComplete();
    }

    public void skip() {
        listener.onSkippedVideo();
    }

    public void close() {
        listener.onAdClose();
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}
