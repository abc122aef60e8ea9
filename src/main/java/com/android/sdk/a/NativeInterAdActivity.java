package com.android.sdk.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.android.sdk.base.BaseAd;

/**
 * Shows an interstitial's view and reports the ad's close when it finishes.
 */
public class NativeInterAdActivity extends Activity {
    // A View can't travel in an Intent, so start() keeps it here for onCreate.
    private static View adView;
    private static BaseAd ad;
    static NativeInterAdActivity showing;
    private BaseAd closingAd;

    public static void start(Context context, View adView, BaseAd ad, boolean fullScreen) {
        NativeInterAdActivity.adView = adView;
        NativeInterAdActivity.ad = ad;
        Intent intent = new Intent(context, NativeInterAdActivity.class).putExtra("fullScreen", fullScreen);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getBooleanExtra("fullScreen", false)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(adView);
        closingAd = ad;
        showing = this;
    }

    @Override
    public void finish() {
        super.finish();
        if (closingAd != null) closingAd.onAdClosed();
        closingAd = null;
    }

    @Override
    protected void onDestroy() {
        if (showing == this) showing = null;
        super.onDestroy();
    }
}
