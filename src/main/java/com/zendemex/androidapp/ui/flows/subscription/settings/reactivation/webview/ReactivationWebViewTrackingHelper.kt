/*
 * Sends analytics requests from the reactivation web page to the app's analytics. The screen name
 * used for events comes from ScreenNameTracker, which is backed by the three injected providers.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.webview

import com.zendemex.androidapp.ui.flows.web.view.client.WebViewAction
import com.zendemex.data.customer.AdvertisingIdProvider
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.SharedScreenStorage
import com.zendemex.tracking.TrackingAppVersionProvider
import com.zendemex.tracking.firebase.FirebaseTracker

class ReactivationWebViewTrackingHelper(
    override val sharedScreenStorage: SharedScreenStorage,
    override val advertisingIdProvider: AdvertisingIdProvider,
    override val appVersionProvider: TrackingAppVersionProvider
) : ScreenNameTracker {

    /**
     * Builds an event under the current screen name with an empty second argument and copies in
     * the page's params. It sends the event to the Firebase tracker only when the source is GA.
     * Events from any other source are dropped.
     */
    fun sendTrackAction(webViewAction: WebViewAction.Track) {
        val event = AnalyticsEvent(screenName, "")
        event.addParameters(webViewAction.params)

        when (webViewAction.trackingSource) {
            WebViewAction.WebTrackingSource.GA -> HFAnalytics.send(event, FirebaseTracker::class)
            else -> Unit
        }
    }
}
