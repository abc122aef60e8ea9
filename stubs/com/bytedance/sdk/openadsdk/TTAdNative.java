// Stand-in for the Toutiao ad SDK.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

public class TTAdNative {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void loadNativeAd(AdSlot slot, NativeAdListener listener) {
        serve(slot, listener, ad -> listener.onNativeAdLoad(Collections.singletonList((TTNativeAd) ad)));
    }

    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        serve(slot, listener, ad -> listener.onFeedAdLoad(Collections.singletonList((TTFeedAd) ad)));
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        serve(slot, listener, ad -> {
            listener.onFullScreenVideoAdLoad((TTFullScreenVideoAd) ad);
            listener.onFullScreenVideoCached();
        });
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        serve(slot, listener, ad -> {
            ((TTRewardVideoAd) ad).slot = slot;
            listener.onRewardVideoAdLoad((TTRewardVideoAd) ad);
            listener.onRewardVideoCached();
        });
    }

    /** Answers on the main looper, after the load call has returned. */
    private void serve(AdSlot slot, ErrorListener listener, Consumer<Object> answer) {
        TTAdSdk.lastRequest = slot;
        Object ad = TTAdSdk.ads.get(slot.codeId);
        handler.post(() -> {
            if (ad == null) listener.onError(20001, "no ad for " + slot.codeId);
            else answer.accept(ad);
        });
    }

    public interface ErrorListener {
        void onError(int code, String message);
    }

    public interface NativeAdListener extends ErrorListener {
        void onNativeAdLoad(List<TTNativeAd> ads);
    }

    public interface FeedAdListener extends ErrorListener {
        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface FullScreenVideoAdListener extends ErrorListener {
        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();
    }

    public interface RewardVideoAdListener extends ErrorListener {
        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }
}
