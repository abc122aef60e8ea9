package com.android.sdk.ads;

import android.content.Context;

import com.android.client.AdListener;
import com.android.client.AndroidSdk;
import com.android.common.SdkEnv;
import com.android.sdk.base.BaseVideo;
import com.android.sdk.utils.CommonUtil;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import org.json.JSONObject;

/**
 * Rewarded video. Load success waits until the video is cached, and the reward result is reported
 * on close.
 */
public class toutiaoVideo extends BaseVideo implements TTAdNative.RewardVideoAdListener,
    TTRewardVideoAd.RewardAdInteractionListener {
    private TTAdNative mTTAdNative;

    private TTRewardVideoAd mttRewardVideoAd;
    private boolean rewarded;

    @Override
    public void onCreate(Context context, String platform, String adType, String tag, JSONObject data, AdListener listener) {
        super.onCreate(context, platform, adType, tag, data, listener);
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(context.getApplicationContext());
    }
    @Override
    public boolean load() {

        if (super.load()) {
            try {
                // Reward name, amount and media extra are fixed values. Orientation is 2 for
                // landscape and 1 for portrait, read at load time.
                AdSlot adSlot = new AdSlot.Builder()
                        .setCodeId(adId)
                        .setSupportDeepLink(true)
                        .setImageAcceptedSize(1080, 1920)
                        .setRewardName("金币") //奖励的名称
                        .setRewardAmount(3)  //奖励的数量
                        .setUserID(AndroidSdk.getConfig(11))//用户id
                        .setMediaExtra("media_extra") //附加参数
                        .setOrientation(CommonUtil.isLandscape(context) ? 2 : 1)
                        .build();

                mTTAdNative.loadRewardVideoAd(adSlot, this);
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
            mttRewardVideoAd.showRewardVideoAd(SdkEnv.getActivity());
            startCheckShowFailTimer();
        } else {
            onAdShowFails();
        }
    }

    @Override
    public boolean isAvailable() {
        // A current activity is also required, since showRewardVideoAd is given it. The flag can
        // only be cleared here.
        isAvailable = isAvailable && mttRewardVideoAd != null && SdkEnv.getActivity() != null;
        return isAvailable;
    }

    @Override
    public void onError(int code, String message) {
        onAdLoadFails(message);
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
        // The ad is stored and wired here, but success is reported only in onRewardVideoCached.
        mttRewardVideoAd = ttRewardVideoAd;
        mttRewardVideoAd.setRewardAdInteractionListener(this);
        mttRewardVideoAd.setShowDownLoadBar(true);

    }

    @Override
    public void onRewardVideoCached() {
        onAdLoadSuccess();

    }

    @Override
    public void onAdVideoBarClick() {
        onAdClicked();
    }

    @Override
    public void onAdClose() {
        // Every close reports the verdict that onRewardVerify kept (false when none came), ahead
        // of the closed event.
        onAdReward(rewarded);
        rewarded = false;
        onAdClosed();
    }

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onVideoError() {
        // A playback error is reported as a show failure.
        onAdShowFails();
    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
        rewarded = rewardVerify;
    }
}
