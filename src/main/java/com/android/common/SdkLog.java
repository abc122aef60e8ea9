package com.android.common;

import android.util.Log;

public class SdkLog {
    public static void log(String msg) {
        Log.d("SdkLog", msg);
    }
}
