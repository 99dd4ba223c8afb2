/*
 * Builds an analytics event for a tracking action sent from the web view and forwards it to
 * Firebase. The event uses the screen name supplied by the delegated screen tracker.
 */
package com.zendemex.features.reactivationwebview.ui.helper

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.web.WebViewAction
import com.zendemex.web.WebViewAction.WebTrackingSource

class ReactivationWebViewTrackingHelper(
    private val screenTracker: ScreenNameTracker,
    private val hfAnalytics: HFAnalytics
) : ScreenNameTracker by screenTracker {

    fun sendTrackAction(webViewAction: WebViewAction.Track) {
        // The screen name comes from the delegated tracker, and the action's params are added to
        // the event on the next line.
        val event = AnalyticsEvent(screenName = screenName, eventName = "")
        event.addParameters(webViewAction.params)

        // Only actions whose source is GA are sent; actions from any other source are dropped
        // without notice.
        when (webViewAction.trackingSource) {
            WebTrackingSource.GA -> hfAnalytics.send(
                event,
                FirebaseTracker::class
            )
            else -> Unit
        }
    }
}
