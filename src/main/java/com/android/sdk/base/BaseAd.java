package com.android.sdk.base;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.android.client.AdListener;
import com.android.common.SdkEnv;
import com.android.common.SdkLog;

import org.json.JSONObject;

public abstract class BaseAd {
    private static final long SHOW_FAIL_DELAY = 5000;
    private static final Handler handler = new Handler(Looper.getMainLooper());

    protected Context context;
    protected String platform;
    protected String adType;
    protected String tag;
    protected String adId;
    protected boolean isAvailable;
    protected AdListener listener;
    private boolean showReported;
    private final Runnable showFailCheck = new Runnable() {
        @Override
        public void run() {
            if (!showReported) onAdShowFails();
        }
    };

    public void onCreate(Context context, String platform, String adType, String tag, JSONObject data, AdListener listener) {
        this.context = context;
        this.platform = platform;
        this.adType = adType;
        this.tag = tag;
        this.listener = listener;
        adId = data.optString("id");
        if (context instanceof Activity) SdkEnv.setActivity((Activity) context);
    }

    /** Whether a request may go out: false without an ad id. */
    public boolean load() {
        return !TextUtils.isEmpty(adId);
    }

    public void show() {
        showReported = false;
        SdkLog.log(platform + adType + ": " + "[" + tag + "]: show");
    }

    public boolean isAvailable() {
        return isAvailable;
    }

    /** Reports a show failure once when neither onAdShow nor onAdShowFails comes in time. */
    protected void startCheckShowFailTimer() {
        handler.removeCallbacks(showFailCheck);
        handler.postDelayed(showFailCheck, SHOW_FAIL_DELAY);
    }

    protected void onAdLoadSuccess() {
        isAvailable = true;
        listener.onAdLoadSuccess();
    }

    protected void onAdLoadFails(String error) {
        isAvailable = false;
        listener.onAdLoadFails(error);
    }

    public void onAdShow() {
        showReported = true;
        handler.removeCallbacks(showFailCheck);
        listener.onAdShow();
    }

    protected void onAdShowFails() {
        showReported = true;
        handler.removeCallbacks(showFailCheck);
        listener.onAdShowFails();
    }

    protected void onAdClicked() {
        listener.onAdClicked();
    }

    public void onAdClosed() {
        listener.onAdClosed();
    }
}
