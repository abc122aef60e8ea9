package com.android.sdk.ads;

import static com.android.sdk.ads.Events.idle;
import static com.android.sdk.ads.Events.tap;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.android.sdk.R;
import com.androidquery.util.Constants;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeInterTest {
    private final Events events = new Events("test");
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private Activity shown(int clickRate, TTFeedAd ad) throws Exception {
        TTAdSdk.stock("inter", ad);
        toutiaoInterstitialHandler handler = new toutiaoInterstitialHandler("native");
        JSONObject data = new JSONObject().put("id", "inter").put("clickRate", clickRate);
        handler.onCreate(activity, "toutiao", "inter", "t", data, events);
        handler.load();
        idle();
        handler.show();
        return Events.startInterstitial();
    }

    private Activity shown(int clickRate) throws Exception {
        return shown(clickRate, new TTFeedAd("t", "d", "Open", null, 3, null, "http://h/i.png"));
    }

    private static boolean visible(Activity screen, int id) {
        return screen.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void bindsTextsAndTheImagesOfItsMode() throws Exception {
        Activity screen = shown(0, new TTFeedAd("Title", "Desc", null, null, 3, null, "http://h/1.png"));
        assertEquals("Title", ((TextView) screen.findViewById(R.id.native_inter_title)).getText().toString());
        assertEquals("Desc", ((TextView) screen.findViewById(R.id.native_inter_desc)).getText().toString());
        assertEquals("点击查看", ((TextView) screen.findViewById(R.id.native_inter_btn)).getText().toString());
        assertTrue(visible(screen, R.id.native_inter_convert_im));
        assertFalse(visible(screen, R.id.native_inter_convert_more_im_container));

        screen = shown(0, new TTFeedAd("t", "d", "b", null, 4, null, "http://h/1.png", "http://h/2.png",
            "http://h/3.png"));
        assertFalse(visible(screen, R.id.native_inter_convert_im));
        assertTrue(visible(screen, R.id.native_inter_convert_more_im_container));
        assertEquals("http://h/3.png", screen.findViewById(R.id.native_inter_convert_more_im3).getTag(Constants.TAG_URL));

        screen = shown(0, new TTFeedAd("t", "d", "b", null, 2, null, "http://h/s.png"));
        assertTrue(visible(screen, R.id.native_inter_convert_more_im_container));
        assertEquals("http://h/s.png", screen.findViewById(R.id.native_inter_convert_more_im2).getTag(Constants.TAG_URL));
    }

    @Test
    public void buttonOrWinningWrapperTapIsAClickThatCloses() throws Exception {
        Activity screen = shown(0);
        tap(screen.findViewById(R.id.native_inter_btn), 1, 1);
        assertTrue(screen.isFinishing());
        tap(shown(100).findViewById(R.id.wrap_container), 1, 1);
        assertEquals(asList("loaded", "show", "click", "closed", "loaded", "show", "click", "closed"), events.log);
    }

    @Test
    public void closeButtonOrLosingWrapperTapClosesWithoutClick() throws Exception {
        Activity screen = shown(0);
        tap(screen.findViewById(R.id.native_inter_close), 1, 1);
        assertTrue(screen.isFinishing());
        screen = shown(-1); // a rate below zero never wins the draw
        tap(screen.findViewById(R.id.native_inter_btn), 1, 1);
        assertTrue(screen.isFinishing());
        assertEquals(asList("loaded", "show", "closed", "loaded", "show", "closed"), events.log);
    }
}
