package com.android.sdk.ads;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.client.AdListener;
import com.android.common.SdkLog;
import com.android.sdk.R;
import com.android.sdk.a.DisMissHelper;
import com.android.sdk.a.NativeInterAdActivity;
import com.android.sdk.base.BaseAd;
import com.androidquery.callback.AQuery2;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONObject;

/**
 * Interstitial built from a Toutiao native or feed ad. It is rendered into
 * R.layout.layout_native_inter and shown in NativeInterAdActivity. The handler is its own load,
 * feed and interaction listener, so every callback lands here.
 */
public class toutiaoInterstitialHandler extends BaseAd implements TTAdNative.NativeAdListener, TTNativeAd.AdInteractionListener,
    TTAdNative.FeedAdListener {
    private AQuery2 mAQuery;
    private TTAdNative mTTAdNative;
    private TTNativeAd nativeAd;
    private boolean isFeedAd = false;
    private String type;
    private View video;
    private int clickPercent;
    private View adView;

    /**
     * type must not be null. "feed" selects the feed request path, and any other value selects the
     * native request.
     */
    public toutiaoInterstitialHandler(String type) {
        this.type = type;
        this.isFeedAd = type.equals("feed");
        SdkLog.log(platform + adType + ": " + "[" + tag + "]: type : " + type + " created");
    }



    @Override
    public void onCreate(Context context, String adPlatform, String adType, String tag, JSONObject data, AdListener listener) {
        super.onCreate(context, adPlatform, adType, tag, data, listener);
        // Both the image loader and the ad client take the application context, not the Context
        // passed in.
        mAQuery = new AQuery2(context.getApplicationContext());
        // clickRate is used as a percentage. A missing key gives 0, which leaves only the button
        // clickable in bindData.
        clickPercent = data.optInt("clickRate", 0);
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(context.getApplicationContext());
    }

    @Override
    public boolean load() {
        // Returning true only means the request was sent. Success or failure arrives later through
        // onFeedAdLoad, onNativeAdLoad or onError. Errors as well as exceptions from the SDK are
        // caught and reported as load failures.
        if (super.load()) {
            try {
                if (isFeedAd) {
                    // Feed requests ask for a 640x320 image and one ad, since the load callbacks
                    // keep only the first entry.
                    AdSlot adSlot = new AdSlot.Builder()
                        .setCodeId(adId)
                        .setSupportDeepLink(true)
                        .setImageAcceptedSize(640, 320)
                        .setAdCount(1)
                        .build();
                    mTTAdNative.loadFeedAd(adSlot, this);
                } else {
                    AdSlot adSlot = new AdSlot.Builder()
                        .setCodeId(adId)
                        .setSupportDeepLink(true)
                        .setImageAcceptedSize(1080, 1920)
                        .setNativeAdType(2)
                        .setAdCount(1)
                        .build();
                    mTTAdNative.loadNativeAd(adSlot, this);
                }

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
        // Without a loaded ad, the show failure is reported and nothing is inflated.
        if (isAvailable()) {
            // A fresh view is inflated and bound on every show. The fail timer starts only after
            // the activity is launched.
            adView = getView(R.layout.layout_native_inter);
            NativeInterAdActivity.start(context,adView, this,true);
            startCheckShowFailTimer();
        } else {
            onAdShowFails();
        }
    }

    private View getView(int layout) {
        // Inflated without a parent, so the root's XML layout attributes are not applied until the
        // activity attaches it.
        ViewGroup adRoot = (ViewGroup) LayoutInflater.from(context).inflate(layout, null);
        bindData(adRoot);
        return adRoot;
    }

    private void bindData(ViewGroup view) {
        ImageView logoView = view.findViewById(R.id.native_inter_logo);
        if (logoView != null) {
            logoView.setImageBitmap(nativeAd.getAdLogo());
        }

        ImageView icon = view.findViewById(R.id.native_inter_icon);
        if (icon != null) {

            if (nativeAd.getIcon() != null && nativeAd.getIcon().isValid()) {
                mAQuery.id(icon).image(nativeAd.getIcon().getImageUrl());
            }

        }

        TextView title = view.findViewById(R.id.native_inter_title);
        if (title != null)
            title.setText(nativeAd.getTitle());

        TextView desc = view.findViewById(R.id.native_inter_desc);
        if (desc != null) {
            desc.setText(nativeAd.getDescription());
        }

        LinearLayout convertMoreIm = view.findViewById(R.id.native_inter_convert_more_im_container);
        FrameLayout frameLayout = view.findViewById(R.id.native_inter_convert_container);
        // nextInt(4) yields 0 to 3, and 0 falls to the default. Each of the four frames therefore
        // has one chance in four.
        switch (new Random().nextInt(4)) {
            case 1:
                frameLayout.setBackgroundResource(R.drawable.ic_ad_frame2);
                break;
            case 2:
                frameLayout.setBackgroundResource(R.drawable.ic_ad_frame3);
                break;
            case 3:
                frameLayout.setBackgroundResource(R.drawable.ic_ad_frame4);
                break;
            default:
                frameLayout.setBackgroundResource(R.drawable.ic_ad_frame1);
                break;
        }

        if (nativeAd.getImageMode() == 3) { // 大图
            ImageView convertIm = view.findViewById(R.id.native_inter_convert_im);
            if (convertIm != null) {
                TTImage image = nativeAd.getImageList().get(0);
                if (image != null && image.isValid()) {
                    convertIm.setVisibility(View.VISIBLE);
                    mAQuery.id(convertIm).image(image.getImageUrl());
                }
            }
        } else if (nativeAd.getImageMode() == 5) { // 视频
            if (frameLayout != null) {
                video = nativeAd.getAdView();
                if (video != null) {
                    // A View can have only one parent. addView throws IllegalStateException if the
                    // SDK's video view is still attached from an earlier show.
                    if (video.getParent() != null) ((ViewGroup) video.getParent()).removeView(video);
                    frameLayout.addView(video);
                }
            }
        } else if (nativeAd.getImageMode() == 4) { // 组图
            if (nativeAd.getImageList() != null) {
                // Three or more images fill the three-image row. One or two images fall back to
                // the single-image view below.
                if (nativeAd.getImageList().size() >= 3) {

                    if (convertMoreIm != null) {
                        convertMoreIm.setVisibility(View.VISIBLE);
                        TTImage image1 = nativeAd.getImageList().get(0);
                        TTImage image2 = nativeAd.getImageList().get(1);
                        TTImage image3 = nativeAd.getImageList().get(2);

                        if (image1 != null && image1.isValid()) {
                            mAQuery.id(view.findViewById(R.id.native_inter_convert_more_im1)).image(image1.getImageUrl());
                        }

                        if (image2 != null && image2.isValid()) {
                            mAQuery.id(view.findViewById(R.id.native_inter_convert_more_im2)).image(image2.getImageUrl());
                        }

                        if (image3 != null && image3.isValid()) {
                            mAQuery.id(view.findViewById(R.id.native_inter_convert_more_im3)).image(image3.getImageUrl());
                        }

                    }

                } else {
                    //显示单图
                    if (nativeAd.getImageList().size() > 0) {
                        ImageView convertIm = view.findViewById(R.id.native_inter_convert_im);
                        if (convertIm != null) {
                            TTImage image = nativeAd.getImageList().get(0);
                            if (image != null && image.isValid()) {
                                convertIm.setVisibility(View.VISIBLE);
                                mAQuery.id(convertIm).image(image.getImageUrl());
                            }
                        }
                    }
                }
            }
        } else if (nativeAd.getImageMode() == 2) { //小图
            if (nativeAd.getImageList() != null) {
                if (nativeAd.getImageList().size() > 0) {
                    if (convertMoreIm != null) {
                        convertMoreIm.setVisibility(View.VISIBLE);
                        // A small image goes into the middle slot of the three-image row.
                        TTImage image = nativeAd.getImageList().get(0);

                        if (image != null && image.isValid()) {
                            mAQuery.id(view.findViewById(R.id.native_inter_convert_more_im2)).image(image.getImageUrl());
                        }
                    }
                }
            }
        }


        ImageView close = view.findViewById(R.id.native_inter_close);
        if (close != null) {
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DisMissHelper.closeActivity(context);
                }
            });
        }

        Button button = view.findViewById(R.id.native_inter_btn);
        if (button != null) {
            // Fallback label when the ad supplies no button text.
            button.setText(TextUtils.isEmpty(nativeAd.getButtonText()) ? "点击查看" : nativeAd.getButtonText());
        }

        List<View> creativeViews = new ArrayList<>();
        List<View> clickViews = new ArrayList<>();
        View clickView = view.findViewById(R.id.click_v);
        creativeViews.add(clickView);
        creativeViews.add(frameLayout);
        creativeViews.add(view.findViewById(R.id.native_inter_icon));
        creativeViews.add(view.findViewById(R.id.native_inter_title));
        creativeViews.add(view.findViewById(R.id.native_inter_desc));

        if (clickView != null) {
            clickViews.add(clickView);
        }

        // Above zero, the wrapper decides. If randomBoolean succeeds it is registered as a click
        // view, otherwise tapping it closes the activity. With no wrapper in the layout, the
        // button is clickable, as in the zero case.
        if (clickPercent != 0) {
            toutiaoInterClickView wrapView = view.findViewById(R.id.wrap_container);
            if (wrapView == null) {
                if (button != null) {
                    clickViews.add(button);
                }
            } else {
                if (randomBoolean(clickPercent)) {
                    clickViews.add(wrapView);
                } else {
                    wrapView.setOnClick(new toutiaoInterClickView.OnClickListener() {
                        @Override
                        public boolean canClick() {
                            return false;
                        }

                        @Override
                        public void clickView() {
                            DisMissHelper.closeActivity(context);
                        }
                    });
                }
            }
        } else {
            if (button != null) {
                clickViews.add(button);
            }
        }

        // Registration comes last, after every view is filled. Click and show callbacks come back
        // to this handler.
        nativeAd.registerViewForInteraction(view, creativeViews, clickViews, this);
    }

    /**
     * Draws 0 to 99 and returns true when the draw is below rate. Rate 30 gives true for 0..29, 30
     * times in 100. Rate 0 is never true, and 100 or more is always true.
     */
    private boolean randomBoolean(int rate) {
        return (int) (Math.random() * 100) < rate;
    }

    @Override
    public boolean isAvailable() {
        // The flag can only be cleared here, never set. With no ad it stays false.
        isAvailable = isAvailable && nativeAd != null;
        return isAvailable;
    }

    @Override
    public void onError(int code, String message) {
        onAdLoadFails(message);
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> list) {
        // Only the first ad is kept, as the requests ask for one. A TTFeedAd is stored as
        // TTNativeAd, so show and bindData treat both paths alike.
        nativeAd = list.get(0);
        onAdLoadSuccess();
    }

    @Override
    public void onNativeAdLoad(List<TTNativeAd> list) {
        nativeAd = list.get(0);
        onAdLoadSuccess();
    }

    @Override
    public void onAdClicked(View view, TTNativeAd ttNativeAd) {
        // Both click kinds report the click, then close the interstitial activity.
        onAdClicked();
        DisMissHelper.closeActivity(context);
    }

    @Override
    public void onAdCreativeClick(View view, TTNativeAd ttNativeAd) {
        onAdClicked();
        DisMissHelper.closeActivity(context);
    }

    @Override
    public void onAdShow(TTNativeAd ttNativeAd) {
        onAdShow();
    }


}
