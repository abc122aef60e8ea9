package com.android.common;

import android.app.Activity;

public class SdkEnv {
    private static Activity activity;

    public static Activity getActivity() {
        return activity;
    }

    public static void setActivity(Activity activity) {
        SdkEnv.activity = activity;
    }
}
