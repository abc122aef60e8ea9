// Stand-in for the Google Mobile Ads SDK.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.HashMap;
import java.util.Map;

/**
 * Serves the native ad stocked for its ad unit id, or fails with no fill.
 */
public class AdLoader {
    private static final Map<String, UnifiedNativeAd> ads = new HashMap<>();
    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    public static void stock(String adUnitId, UnifiedNativeAd ad) {
        ads.put(adUnitId, ad);
    }

    public void loadAd(AdRequest request) {
        // This stub looks up a stocked ad instead of requesting one over the network as the SDK
        // does, and it ignores the request argument.
        UnifiedNativeAd ad = ads.get(builder.adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ad == null) {
                builder.adListener.onAdFailedToLoad(3); // no fill
            } else {
                ad.adListener = builder.adListener;
                builder.loadedListener.onUnifiedNativeAdLoaded(ad);
            }
        });
    }

    public static class Builder {
        private final String adUnitId;
        private AdListener adListener;
        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            // The options are ignored here, unlike in the SDK.
            return this;
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            loadedListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
