package com.android.sdk.ads;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.android.client.AdListener;
import com.android.sdk.a.NativeInterAdActivity;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The host app's listener, printing each event when print is set, and the system's and viewer's acts.
 */
class Events implements AdListener {
    static boolean print;
    final List<String> log = new ArrayList<>();
    private final String name;

    Events(String name) {
        this.name = name;
    }

    private void add(String event) {
        log.add(event);
        if (print) System.out.println(name + ": " + event);
    }

    public void onAdLoadSuccess() { add("loaded"); }

    public void onAdLoadFails(String error) { add("loadFails " + error); }

    public void onAdShow() { add("show"); }

    public void onAdShowFails() { add("showFails"); }

    public void onAdClicked() { add("click"); }

    public void onAdClosed() { add("closed"); }

    public void onAdReward(boolean rewarded) { add("reward " + rewarded); }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Launches the activity that the last show() asked for. */
    static NativeInterAdActivity startInterstitial() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        NativeInterAdActivity activity = Robolectric.buildActivity(NativeInterAdActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /** A finger down and up at (x, y) of view, sent through its window as a real tap. */
    static void tap(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + x, at[1] + y, 0));
        }
        idle();
    }
}
