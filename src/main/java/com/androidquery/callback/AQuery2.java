package com.androidquery.callback;

import android.content.Context;
import android.view.View;

import com.androidquery.AbstractAQuery;

/** android-query's AQuery for this package; find() makes one from a View by reflection. */
public class AQuery2 extends AbstractAQuery<AQuery2> {
    public AQuery2(Context context) {
        super(context);
    }

    public AQuery2(View root) {
        super(root);
    }
}
