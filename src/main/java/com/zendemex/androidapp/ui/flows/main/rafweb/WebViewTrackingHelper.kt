/*
 * Turns Track actions coming from the web view into AnalyticsEvents tagged with the current
 * screenName. Each event carries the action's params and an optional voucher. Only actions whose
 * source is GA are sent, and they go to the Firebase tracker. The class supplies the storage and
 * the advertising-ID and app-version providers that ScreenNameTracker needs.
 */
package com.zendemex.androidapp.ui.flows.main.rafweb

import com.zendemex.androidapp.ui.flows.web.view.client.WebViewAction
import com.zendemex.data.customer.AdvertisingIdProvider
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.SharedScreenStorage
import com.zendemex.tracking.TrackingAppVersionProvider
import com.zendemex.tracking.firebase.FirebaseTracker

class WebViewTrackingHelper(
    override val sharedScreenStorage: SharedScreenStorage,
    override val advertisingIdProvider: AdvertisingIdProvider,
    override val appVersionProvider: TrackingAppVersionProvider
) : ScreenNameTracker {

    fun sendTrackAction(webViewAction: WebViewAction.Track, voucher: String? = null) {
        val analyticsEvent = AnalyticsEvent(screenName, "")
        analyticsEvent.addParameters(webViewAction.params)
        // The voucher is added only when it is non-null. The presenter's call passes none, so the
        // default null applies there.
        voucher?.let { analyticsEvent.addParameter("voucher", it) }

        // Events from any source other than GA are built but never sent.
        when (webViewAction.trackingSource) {
            WebViewAction.WebTrackingSource.GA -> HFAnalytics.send(analyticsEvent, FirebaseTracker::class)
            else -> { /* no action */
            }
        }
    }
}
