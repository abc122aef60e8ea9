package com.android.sdk.ads;

import static com.android.sdk.ads.Events.idle;
import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.sdk.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdmobNativeTest {
    private final Events events = new Events("test");
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private toutiaoNative loaded(String unit) throws Exception {
        toutiaoNative ad = new toutiaoNative();
        ad.onCreate(activity, "admob", "native", "t", new JSONObject().put("id", unit), events);
        ad.load();
        idle();
        return ad;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void stockedAdRendersIntoItsViewAndReportsClicks() throws Exception {
        Drawable icon = new ColorDrawable(Color.RED);
        Drawable image = new ColorDrawable(Color.BLUE);
        AdLoader.stock("unit", new UnifiedNativeAd("Head", "Body", "Install", new NativeAd.Image(icon),
            singletonList(new NativeAd.Image(image)), false));
        View view = loaded("unit").getNativeView().view;
        assertEquals(asList("loaded"), events.log);
        assertEquals("Head", text(view, R.id.ad_headline));
        assertEquals("Body", text(view, R.id.ad_body));
        assertEquals("Install", text(view, R.id.ad_call_to_action));
        assertSame(icon, ((ImageView) view.findViewById(R.id.ad_app_icon)).getDrawable());
        assertSame(image, ((ImageView) view.findViewById(R.id.ad_image)).getDrawable());
        assertEquals(View.VISIBLE, view.findViewById(R.id.ad_image).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.ad_media).getVisibility());
        view.findViewById(R.id.ad_call_to_action).performClick();
        assertEquals(asList("loaded", "click"), events.log);

        AdLoader.stock("video", new UnifiedNativeAd("Head", "Body", "Install", null, asList(), true));
        view = loaded("video").getNativeView().view;
        assertEquals(View.VISIBLE, view.findViewById(R.id.ad_media).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.ad_image).getVisibility());

        AdLoader.stock("bare", new UnifiedNativeAd("Head", "Body", "Install", null, asList(), false));
        assertEquals("Head", text(loaded("bare").getNativeView().view, R.id.ad_headline));
    }

    @Test
    public void unstockedUnitFailsWithNoFill() throws Exception {
        loaded("empty");
        assertEquals(asList("loadFails 3"), events.log);
    }
}
