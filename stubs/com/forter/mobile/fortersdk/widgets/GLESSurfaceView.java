// Stand-in for the Forter fraud-prevention SDK, which no registry serves: it keeps the configuration and drops the tracking calls.
package com.forter.mobile.fortersdk.widgets;

import android.content.Context;
import android.view.View;

/** An empty view: the stand-in reads no graphics details. */
public class GLESSurfaceView extends View {
    public GLESSurfaceView(Context context) {
        super(context);
    }
}
