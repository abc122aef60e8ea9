package com.android.sdk.ads;

import android.content.Context;

import com.android.client.AdListener;
import com.android.common.SdkEnv;
import com.android.common.SdkLog;
import com.android.sdk.base.BaseAd;
import com.android.sdk.utils.CommonUtil;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import org.json.JSONObject;

/**
 * Full-screen video interstitial, shown by the Toutiao SDK directly on the current activity.
 */
public class toutiaoInterstitialVideoHandler extends BaseAd implements TTAdNative.FullScreenVideoAdListener,
        TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    private TTAdNative mTTAdNative;
    private TTFullScreenVideoAd mttFullVideoAd;
    private String type;

    public toutiaoInterstitialVideoHandler(String type) {
        this.type = type;
        SdkLog.log(platform + adType + ": " + "[" + tag + "]: type : " + type + " created");
    }

    @Override
    public void onCreate(Context context, String platform, String adType, String tag, JSONObject data, AdListener listener) {
        super.onCreate(context,platform,adType,tag,data,listener);
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(context.getApplicationContext());
    }

    @Override
    public boolean load() {
        if (super.load()) {
            try {
                // Orientation is read at load time: landscape maps to 2, portrait to 1.
                AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(adId)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(1080, 1920)
                    .setOrientation(CommonUtil.isLandscape(context) ? 2 : 1)
                    .build();
                mTTAdNative.loadFullScreenVideoAd(adSlot, this);
                SdkLog.log(platform + adType + ": " + "[" + tag + "]: type : " + type + " loading");
                return true;
            } catch (Exception | Error e) {
                e.printStackTrace();
                onAdLoadFails(e.getLocalizedMessage());
                return false;
            }
        }
        return false;
    }

    @Override
    public void show() {
        super.show();
        if (isAvailable()) {

            // The fail timer starts only after the show call is made.
            mttFullVideoAd.showFullScreenVideoAd(SdkEnv.getActivity());
            startCheckShowFailTimer();
        } else {
            onAdShowFails();
        }
    }

    @Override
    public boolean isAvailable() {
        // A current activity is also required, since showFullScreenVideoAd is given it. The flag
        // can only be cleared here.
        isAvailable = isAvailable && mttFullVideoAd != null && SdkEnv.getActivity() != null;
        return isAvailable;
    }

    @Override
    public void onError(int code, String message) {
        onAdLoadFails(message);
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
        // The ad is stored and wired here, but success is reported only in
        // onFullScreenVideoCached. show is therefore not offered before the video is cached.
        mttFullVideoAd = ttFullScreenVideoAd;
        mttFullVideoAd.setFullScreenVideoAdInteractionListener(this);
        mttFullVideoAd.setShowDownLoadBar(true);
    }

    @Override
    public void onFullScreenVideoCached() {
        onAdLoadSuccess();

    }

    @Override
    public void onAdVideoBarClick() {
        onAdClicked();
    }

    @Override
    public void onAdClose() {
        onAdClosed();
    }

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onSkippedVideo() {

    }
}
