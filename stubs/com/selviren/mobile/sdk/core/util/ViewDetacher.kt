// Stand-in for a missing piece of the renamed Klarna mobile SDK, which the tree holds only in part
// (com.selviren.mobile): readies a WebView to become a dialog's content by taking it out of the
// parent it is in.
package com.selviren.mobile.sdk.core.util

import android.view.View
import android.view.ViewGroup

internal object ViewDetacher {
    fun removeFromParent(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
    }
}
