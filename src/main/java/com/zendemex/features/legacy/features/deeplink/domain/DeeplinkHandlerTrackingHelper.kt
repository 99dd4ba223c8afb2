/*
 * Builds deep-link analytics events and sends them through HFAnalytics to the Firebase and Adjust
 * trackers only. One method turns a URL's UTM query parameters into a campaign event. The other
 * reports a plain deep-link open, with the whole URL as the label. Screen-name tracking is
 * delegated unchanged to the injected ScreenNameTracker.
 */
package com.zendemex.features.legacy.features.deeplink.domain

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.adjust.AdjustTracker
import com.zendemex.tracking.firebase.FirebaseTracker
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class DeeplinkHandlerTrackingHelper(
    private val screenTracker: ScreenNameTracker,
    private val hfAnalytics: HFAnalytics
) : ScreenNameTracker by screenTracker {

    fun sendUtmParamsEvent(url: String) {
        // A string that okhttp cannot parse as an http or https URL is dropped without sending any
        // event.
        val httpUrl = url.toHttpUrlOrNull() ?: return
        val utmSource = httpUrl.queryParameter(UTM_SOURCE_PARAM_KEY).orEmpty()
        val utmMedium = httpUrl.queryParameter(UTM_MEDIUM_PARAM_KEY).orEmpty()
        val utmCampaign = httpUrl.queryParameter(UTM_CAMPAIGN_PARAM_KEY).orEmpty()
        val utmContent = httpUrl.queryParameter(UTM_CONTENT_PARAM_KEY).orEmpty()

        // utm_content alone does not count, so a URL carrying only utm_content=x sends nothing.
        if (utmSource.isBlank() && utmMedium.isBlank() && utmCampaign.isBlank()) return

        val utmEvent = AnalyticsEvent("", UTM_PARAMS_EVENT_VALUE, "j54eil").apply {
            addParameter("event", UTM_PARAMS_EVENT_VALUE)
            // A missing value becomes an empty string, so utm_source=news with utm_medium=email
            // gives "news|email", and utm_medium=email alone gives "|email".
            addParameter("event_action", String.format("%s|%s", utmSource, utmMedium))
            addParameter("event_label", utmCampaign)
            addParameter("event_category", "campaign")
            addParameter("gaEventNonInteraction", true)
            addParameter(UTM_SOURCE_PARAM_KEY, utmSource)
            addParameter(UTM_MEDIUM_PARAM_KEY, utmMedium)
            addParameter(UTM_CAMPAIGN_PARAM_KEY, utmCampaign)
            addParameter(UTM_CONTENT_PARAM_KEY, utmContent)
        }

        hfAnalytics.send(utmEvent, FirebaseTracker::class, AdjustTracker::class)
    }

    /**
     * Unlike the UTM event, this one is always sent, and the url is not parsed or checked.
     */
    fun sendDeepLinkEvent(url: String) {
        val deepLinkEvent = AnalyticsEvent("", GA_EVENT_TRIGGER_PARAM_VALUE).apply {
            addParameter("event", GA_EVENT_TRIGGER_PARAM_VALUE)
            addParameter("event_action", "open")
            addParameter("event_label", url)
            addParameter("event_category", "deeplink")
            addParameter("gaEventNonInteraction", true)
        }

        hfAnalytics.send(deepLinkEvent, FirebaseTracker::class, AdjustTracker::class)
    }

    companion object {
        private const val UTM_SOURCE_PARAM_KEY = "utm_source"
        private const val UTM_MEDIUM_PARAM_KEY = "utm_medium"
        private const val UTM_CAMPAIGN_PARAM_KEY = "utm_campaign"
        private const val UTM_CONTENT_PARAM_KEY = "utm_content"
        private const val UTM_PARAMS_EVENT_VALUE = "utmParamEvent"
        private const val GA_EVENT_TRIGGER_PARAM_VALUE = "gaEventTrigger"
    }
}
