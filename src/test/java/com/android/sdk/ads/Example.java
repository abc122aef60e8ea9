package com.android.sdk.ads;

import static com.android.sdk.ads.Events.idle;
import static java.util.Arrays.asList;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.android.client.AndroidSdk;
import com.android.sdk.R;
import com.android.sdk.base.BaseAd;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The host app's part: mvn -q test -Dtest=Example */
@RunWith(RobolectricTestRunner.class)
public class Example {
    private final Activity app = Robolectric.buildActivity(Activity.class).setup().get();

    private <T extends BaseAd> T start(T ad, String id) throws Exception {
        ad.onCreate(app, "toutiao", "ad", "example", new JSONObject().put("id", id), new Events(ad.getClass().getSimpleName()));
        ad.load();
        idle();
        ad.show();
        return ad;
    }

    @Test
    public void run() throws Exception {
        Events.print = true;
        AndroidSdk.setConfig(11, "user-42");
        TTRewardVideoAd reward = new TTRewardVideoAd();
        TTAdSdk.stock("9451", reward);
        TTFullScreenVideoAd fullScreen = new TTFullScreenVideoAd();
        TTAdSdk.stock("9452", fullScreen);
        TTAdSdk.stock("9453", new TTFeedAd("Summer sale", "Half price", "Shop now",
            "https://cdn.example.com/icon.png", 3, null, "https://cdn.example.com/banner.jpg"));
        AdLoader.stock("ca-app-pub-1/2", new UnifiedNativeAd("Puzzle Quest", "Match three", "Install",
            null, asList(new NativeAd.Image(new ColorDrawable(Color.BLUE))), false));

        start(new toutiaoInterstitialHandler("native"), "9453");
        Events.tap(Events.startInterstitial().findViewById(R.id.native_inter_btn), 1, 1);

        start(new toutiaoVideo(), "9451");
        reward.watchToEnd();
        reward.close();

        start(new toutiaoInterstitialVideoHandler("video"), "9452");
        fullScreen.watchToEnd();
        fullScreen.close();

        toutiaoNative admob = start(new toutiaoNative(), "ca-app-pub-1/2");
        admob.getNativeView().view.findViewById(R.id.ad_call_to_action).performClick();
    }
}
