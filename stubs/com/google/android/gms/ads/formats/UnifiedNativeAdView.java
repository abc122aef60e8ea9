// Stand-in for the Google Mobile Ads SDK.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds a native ad's asset views; once given the ad, a tap on any of them is a click.
 */
public class UnifiedNativeAdView extends FrameLayout {
    private View headlineView;
    private View bodyView;
    private View callToActionView;
    private View iconView;
    private View imageView;
    private MediaView mediaView;

    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View view) { headlineView = view; }

    public void setBodyView(View view) { bodyView = view; }

    public void setCallToActionView(View view) { callToActionView = view; }

    public void setIconView(View view) { iconView = view; }

    public void setImageView(View view) { imageView = view; }

    public void setMediaView(MediaView view) { mediaView = view; }

    public View getHeadlineView() { return headlineView; }

    public View getBodyView() { return bodyView; }

    public View getCallToActionView() { return callToActionView; }

    public View getIconView() { return iconView; }

    public void setNativeAd(UnifiedNativeAd ad) {
        // Unlike the SDK, this stub records no impression when it is given the ad, and it reports
        // only taps.
        for (View asset : new View[] {headlineView, bodyView, callToActionView, iconView, imageView, mediaView}) {
            if (asset != null) asset.setOnClickListener(v -> ad.adListener.onAdClicked());
        }
    }
}
