package com.android.sdk.base;

import org.json.JSONObject;

public abstract class BaseNative extends BaseAd {
    private Object nativeAd;

    protected void onAdLoadSuccess(Object ad) {
        nativeAd = ad;
        onAdLoadSuccess();
    }

    public NativeView getNativeView() {
        return nativeAd == null ? null : createNativeAdView(nativeAd);
    }

    public JSONObject getNativeAdData() {
        return nativeAd == null ? null : nativeAdToJSONObject(nativeAd);
    }

    protected abstract JSONObject nativeAdToJSONObject(Object ad);

    protected abstract NativeView createNativeAdView(Object ad);
}
