package com.android.client;

import java.util.HashMap;
import java.util.Map;

/** Configuration given by the host app. Key 11 is the user id. */
public class AndroidSdk {
    private static final Map<Integer, String> configs = new HashMap<>();

    public static void setConfig(int key, String value) {
        configs.put(key, value);
    }

    public static String getConfig(int key) {
        return configs.get(key);
    }
}
