package com.androidquery.callback;

import android.content.Context;

import com.androidquery.AbstractAQuery;

/** android-query's AQuery for this package. */
public class AQuery2 extends AbstractAQuery<AQuery2> {
    public AQuery2(Context context) {
        super(context);
    }
}
