package com.android.sdk.base;

import com.google.android.gms.ads.AdRequest;

public class AdRequestBuilder {
    public static AdRequest admobRequest() {
        return new AdRequest.Builder().build();
    }
}
