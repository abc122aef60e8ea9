// Stand-in for the Toutiao ad SDK.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public class TTFeedAd extends TTNativeAd {
    public TTFeedAd(String title, String description, String buttonText, String iconUrl, int imageMode, View adView,
                    String... imageUrls) {
        super(title, description, buttonText, iconUrl, imageMode, adView, imageUrls);
    }
}
