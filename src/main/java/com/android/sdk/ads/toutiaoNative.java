package com.android.sdk.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.sdk.R;
import com.android.sdk.base.AdRequestBuilder;
import com.android.sdk.base.BaseNative;
import com.android.sdk.base.NativeView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.List;

import org.json.JSONObject;

/**
 * Native ad loaded through the Google Mobile Ads AdLoader and rendered into R.layout.ad_unified.
 */
public class toutiaoNative extends BaseNative {
  @Override
  public boolean load() {
    if (super.load()) {
      try {
        // Video assets start muted.
        VideoOptions videoOptions = new VideoOptions.Builder()
            .setStartMuted(true)
            .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
            .setVideoOptions(videoOptions)
            .build();

        AdLoader adLoader = new AdLoader.Builder(context, adId)
            .withNativeAdOptions(adOptions)
            .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
              @Override
              public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                onAdLoadSuccess(ad);
              }
            })
            .withAdListener(new AdListener() {
              @Override
              public void onAdFailedToLoad(int errorCode) {
                // The integer error code is passed on as its decimal string, for example 3 becomes
                // "3".
                onAdLoadFails(errorCode + "");
              }

              @Override
              public void onAdClicked() {
                toutiaoNative.this.onAdClicked();
              }

              @Override
              public void onAdClosed() {
                toutiaoNative.this.onAdClosed();
              }
            })
            .build();

        adLoader.loadAd(AdRequestBuilder.admobRequest());
        // True means the request was sent, and the result arrives through the listeners above.
        // Only Exception is caught here.
        return true;
      } catch (Exception e) {
        e.printStackTrace();
        onAdLoadFails(e.getLocalizedMessage());
      }

    }
    return false;
  }

  @Override
  protected JSONObject nativeAdToJSONObject(Object ad) {
    // No assets are exported: every ad yields an empty object.
    return new JSONObject();
  }

  @Override
  protected NativeView createNativeAdView(Object ad) {
    // ad must be the UnifiedNativeAd handed to onAdLoadSuccess, or the cast fails.
    UnifiedNativeAdView view = (UnifiedNativeAdView) LayoutInflater.from(context).inflate(R.layout.ad_unified, null);
    UnifiedNativeAd nativeAd = (UnifiedNativeAd) ad;

    VideoController vc = nativeAd.getVideoController();
    vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
      @Override
      public void onVideoEnd() {
        super.onVideoEnd();
      }
    });

    MediaView mediaView = view.findViewById(R.id.ad_media);
    ImageView mainImageView = view.findViewById(R.id.ad_image);


    // Exactly one of the media view and the image view is registered and visible, chosen by
    // whether the ad carries video.
    if (vc.hasVideoContent()) {
      view.setMediaView(mediaView);
      mediaView.setVisibility(View.VISIBLE);
      mainImageView.setVisibility(View.GONE);
    } else {
      view.setImageView(mainImageView);
      mediaView.setVisibility(View.GONE);
      mainImageView.setVisibility(View.VISIBLE);
      // Without video, the first image is shown when there is one.
      List<NativeAd.Image> images = nativeAd.getImages();
      if (!images.isEmpty()) mainImageView.setImageDrawable(images.get(0).getDrawable());
    }

    view.setHeadlineView(view.findViewById(R.id.ad_headline));
    view.setBodyView(view.findViewById(R.id.ad_body));
    view.setCallToActionView(view.findViewById(R.id.ad_call_to_action));
    view.setIconView(view.findViewById(R.id.ad_app_icon));


    ((TextView) view.getHeadlineView()).setText(nativeAd.getHeadline());
    ((TextView) view.getBodyView()).setText(nativeAd.getBody());
    ((Button) view.getCallToActionView()).setText(nativeAd.getCallToAction());


    // The icon view is made visible only when the ad has an icon. Otherwise it keeps the
    // visibility from the layout.
    if (nativeAd.getIcon() != null) {
      ((ImageView) view.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
      view.getIconView().setVisibility(View.VISIBLE);

    }
    // setNativeAd comes after all asset views are registered and filled.
    view.setNativeAd(nativeAd);
    return new NativeView(view, tag, platform);
  }
}
