// Stand-in for a missing piece of the renamed Klarna mobile SDK, which the tree holds only in part
// (com.selviren.mobile), under the short name the tree's fullscreen dialog gives it: readies a WebView
// to become a dialog's content by taking it out of the parent it is in.
package com.selviren.mobile.sdk.a.q.q

import android.view.View
import android.view.ViewGroup

internal object h {
    fun a(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
    }
}
