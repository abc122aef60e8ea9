// Stand-in for the Toutiao ad SDK.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * The ad network: ads stocked per code id, and the last request it was sent.
 */
public class TTAdSdk {
    static final Map<String, Object> ads = new HashMap<>();
    public static AdSlot lastRequest;

    /** ad is a TTFeedAd (native and feed loads), a TTFullScreenVideoAd or a TTRewardVideoAd. */
    public static void stock(String codeId, Object ad) {
        ads.put(codeId, ad);
    }

    public static TTAdSdk getAdManager() {
        return new TTAdSdk();
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
