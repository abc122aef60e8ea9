package com.android.sdk.utils;

import android.content.Context;
import android.content.res.Configuration;

public class CommonUtil {
    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
