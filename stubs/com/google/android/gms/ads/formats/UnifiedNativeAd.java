// Stand-in for the Google Mobile Ads SDK.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.VideoController;

import java.util.List;

public class UnifiedNativeAd extends NativeAd {
    private final String headline;
    private final String body;
    private final String callToAction;
    private final Image icon;
    private final List<Image> images;
    private final VideoController videoController;
    /** The loader's listener, set when the ad is served; taps on the ad's views report to it. */
    public AdListener adListener;

    public UnifiedNativeAd(String headline, String body, String callToAction, Image icon, List<Image> images,
                           boolean hasVideo) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.icon = icon;
        this.images = images;
        // This controller only reports whether there is video and never plays any, unlike the
        // SDK's.
        this.videoController = new VideoController(hasVideo);
    }

    public String getHeadline() { return headline; }

    public String getBody() { return body; }

    public String getCallToAction() { return callToAction; }

    public Image getIcon() { return icon; }

    public List<Image> getImages() { return images; }

    public VideoController getVideoController() { return videoController; }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
