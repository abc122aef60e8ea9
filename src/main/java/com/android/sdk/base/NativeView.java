package com.android.sdk.base;

import android.view.View;

public class NativeView {
    public final View view;
    public final String tag;
    public final String platform;

    public NativeView(View view, String tag, String platform) {
        this.view = view;
        this.tag = tag;
        this.platform = platform;
    }
}
