// Stand-in for the Toutiao ad SDK.
package com.bytedance.sdk.openadsdk;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A native ad as served: imageMode 2 small image, 3 large image, 4 image group, 5 video (adView).
 */
public class TTNativeAd {
    private final String title;
    private final String description;
    private final String buttonText;
    private final TTImage icon;
    private final int imageMode;
    private final View adView;
    private final List<TTImage> imageList = new ArrayList<>();

    public TTNativeAd(String title, String description, String buttonText, String iconUrl, int imageMode, View adView,
                      String... imageUrls) {
        this.title = title;
        this.description = description;
        this.buttonText = buttonText;
        this.icon = iconUrl == null ? null : new TTImage(iconUrl);
        this.imageMode = imageMode;
        this.adView = adView;
        for (String url : imageUrls) imageList.add(new TTImage(url));
    }

    public Bitmap getAdLogo() {
        // In this stub the logo is always a fixed 1x1 gray bitmap, whereas the SDK returns the ad
        // platform's logo image.
        return Bitmap.createBitmap(new int[] {Color.GRAY}, 1, 1, Bitmap.Config.ARGB_8888);
    }

    public TTImage getIcon() { return icon; }

    public String getTitle() { return title; }

    public String getDescription() { return description; }

    public String getButtonText() { return buttonText; }

    public int getImageMode() { return imageMode; }

    public List<TTImage> getImageList() { return imageList; }

    public View getAdView() { return adView; }

    /** onAdShow comes once the container is attached to a window. */
    public void registerViewForInteraction(ViewGroup container, List<View> creativeViews, List<View> clickViews,
                                           AdInteractionListener listener) {
        for (View v : creativeViews) {
            if (v != null) v.setOnClickListener(clicked -> listener.onAdCreativeClick(clicked, this));
        }
        for (View v : clickViews) {
            if (v != null) v.setOnClickListener(clicked -> listener.onAdClicked(clicked, this));
        }
        container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                listener.onAdShow(TTNativeAd.this);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }
}
