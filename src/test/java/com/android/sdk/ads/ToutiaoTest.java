package com.android.sdk.ads;

import static com.android.sdk.ads.Events.idle;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.android.client.AndroidSdk;
import com.android.common.SdkEnv;
import com.android.sdk.base.BaseAd;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ToutiaoTest {
    private final Events events = new Events("test");
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private <T extends BaseAd> T loaded(T ad, String id) throws Exception {
        ad.onCreate(activity, "toutiao", "ad", "t", new JSONObject().put("id", id), events);
        ad.load();
        idle();
        return ad;
    }

    private static void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    @Config(qualifiers = "land")
    public void rewardedVideoRequestCarriesUserAndOrientation() throws Exception {
        AndroidSdk.setConfig(11, "user-7");
        TTAdSdk.stock("reward", new TTRewardVideoAd());
        loaded(new toutiaoVideo(), "reward").show();
        assertEquals(asList("loaded", "show"), events.log);
        assertEquals("reward", TTAdSdk.lastRequest.codeId);
        assertEquals("user-7", TTAdSdk.lastRequest.userId);
        assertEquals(2, TTAdSdk.lastRequest.orientation);
    }

    @Test
    public void rewardFollowsWhetherTheVideoWasWatched() throws Exception {
        TTRewardVideoAd ad = new TTRewardVideoAd();
        TTAdSdk.stock("reward", ad);
        toutiaoVideo video = loaded(new toutiaoVideo(), "reward");
        assertEquals(1, TTAdSdk.lastRequest.orientation);
        video.show();
        ad.watchToEnd();
        ad.close();
        video.show();
        ad.close();
        assertEquals(asList("loaded", "show", "reward true", "closed", "show", "reward false", "closed"), events.log);
    }

    @Test
    public void fullScreenVideoLoadsAndShows() throws Exception {
        TTAdSdk.stock("full", new TTFullScreenVideoAd());
        loaded(new toutiaoInterstitialVideoHandler("video"), "full").show();
        assertEquals(asList("loaded", "show"), events.log);
        assertEquals("full", TTAdSdk.lastRequest.codeId);
    }

    @Test
    public void nativeAndFeedInterstitialsLoadAndShow() throws Exception {
        for (String type : new String[] {"native", "feed"}) {
            events.log.clear();
            TTAdSdk.stock(type, new TTFeedAd("t", "d", "b", null, 3, null, "http://localhost/i.png"));
            loaded(new toutiaoInterstitialHandler(type), type).show();
            Events.startInterstitial();
            assertEquals(asList("loaded", "show"), events.log);
            assertEquals(type, TTAdSdk.lastRequest.codeId);
        }
    }

    @Test
    public void showFailsOnlyWithoutImpression() throws Exception {
        TTAdSdk.stock("reward", new TTRewardVideoAd());
        loaded(new toutiaoVideo(), "reward").show(); // its impression comes before the timer starts
        idleFor(10);
        assertEquals(asList("loaded", "show"), events.log);
        events.log.clear();
        TTAdSdk.stock("timer", new TTFeedAd("t", "d", "b", null, 3, null, "http://localhost/i.png"));
        loaded(new toutiaoInterstitialHandler("native"), "timer").show(); // its activity is never launched
        idleFor(3);
        assertEquals(asList("loaded"), events.log);
        idleFor(3);
        assertEquals(asList("loaded", "showFails"), events.log);
    }

    @Test
    public void failuresAreReported() throws Exception {
        TTAdSdk.lastRequest = null;
        assertFalse(loaded(new toutiaoVideo(), "").load());
        assertNull(TTAdSdk.lastRequest);

        loaded(new toutiaoVideo(), "unstocked").show();
        assertEquals(asList("loadFails no ad for unstocked", "showFails"), events.log);

        events.log.clear();
        TTAdSdk.stock("full", new TTFullScreenVideoAd());
        toutiaoInterstitialVideoHandler full = loaded(new toutiaoInterstitialVideoHandler("video"), "full");
        SdkEnv.setActivity(null);
        full.show();
        assertEquals(asList("loaded", "showFails"), events.log);

        events.log.clear();
        TTRewardVideoAd ad = new TTRewardVideoAd();
        TTAdSdk.stock("reward", ad);
        loaded(new toutiaoVideo(), "reward").show();
        ad.playbackError();
        assertEquals(asList("loaded", "show", "showFails"), events.log);
    }
}
