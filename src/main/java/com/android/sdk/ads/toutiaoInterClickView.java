package com.android.sdk.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Wraps the interstitial's content. With a listener that can't click, every tap inside is taken
 * here and handed to clickView().
 */
public class toutiaoInterClickView extends FrameLayout {
    private OnClickListener onClick;

    public toutiaoInterClickView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnClick(OnClickListener onClick) {
        this.onClick = onClick;
    }

    private boolean takesTaps() {
        return onClick != null && !onClick.canClick();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return takesTaps() || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!takesTaps()) return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP) onClick.clickView();
        return true;
    }

    public interface OnClickListener {
        boolean canClick();

        void clickView();
    }
}
