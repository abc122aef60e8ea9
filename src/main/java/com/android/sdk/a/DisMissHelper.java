package com.android.sdk.a;

import android.content.Context;

public class DisMissHelper {
    public static void closeActivity(Context context) {
        if (NativeInterAdActivity.showing != null) NativeInterAdActivity.showing.finish();
    }
}
