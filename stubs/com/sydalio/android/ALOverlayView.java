// Stands in for a missing piece of the Sydalio translation SDK, which the tree holds only in part
// (com.sydalio.android): the view type of the SDK's own overlays, which ALDeviceUtil leaves out when
// it lists the app's windows for a screenshot.
package com.sydalio.android;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ALOverlayView extends FrameLayout {

    public ALOverlayView(Context context) {
        super(context);
    }

    public ALOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
