/*
 * Sends deeplink analytics events to the Firebase and Adjust trackers through HFAnalytics, and
 * delegates every ScreenNameTracker member to the injected screenTracker. sendUtmParamsEvent
 * parses the URL and reports its utm query values. sendDeepLinkEvent reports the raw URL with no
 * checks. Both events carry the same GA-style event, action, label, category and non-interaction
 * parameters.
 */
package com.zendemex.features.deeplinkhandler.domain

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
        // Strings that OkHttp cannot parse as http or https URLs yield null, so custom-scheme
        // links send no UTM event.
        val httpUrl = url.toHttpUrlOrNull() ?: return

        val utmSource = httpUrl.queryParameter(UTM_SOURCE_KEY).orEmpty()
        val utmMedium = httpUrl.queryParameter(UTM_MEDIUM_KEY).orEmpty()
        val utmCampaign = httpUrl.queryParameter(UTM_CAMPAIGN_KEY).orEmpty()
        val utmContent = httpUrl.queryParameter(UTM_CONTENT_KEY).orEmpty()

        // A missing parameter has already become an empty string. utm_content alone never triggers
        // the event: at least one of source, medium or campaign must be non-blank.
        if (utmSource.isBlank() &&
            utmMedium.isBlank() &&
            utmCampaign.isBlank()
        ) {
            return
        }

        val event = AnalyticsEvent("", UTM_EVENT_NAME, "ADJUST_EVENT_TOKEN")
        event.addParameter("event", UTM_EVENT_VALUE)

        // For example, ?utm_source=news&utm_campaign=spring gives the action "news|" and the label
        // "spring".
        val utmEventAction = String.format("%s|%s", utmSource, utmMedium)
        event.addParameter("event_action", utmEventAction)
        event.addParameter("event_label", utmCampaign)
        event.addParameter("event_category", "campaign")
        event.addParameter("gaEventNonInteraction", true)

        event.addParameter(UTM_SOURCE_KEY, utmSource)
        event.addParameter(UTM_MEDIUM_KEY, utmMedium)
        event.addParameter(UTM_CAMPAIGN_KEY, utmCampaign)
        event.addParameter(UTM_CONTENT_KEY, utmContent)

        hfAnalytics.send(event, FirebaseTracker::class, AdjustTracker::class)
    }

    fun sendDeepLinkEvent(url: String) {
        val event = AnalyticsEvent("", GA_EVENT_TRIGGER_NAME)
        event.addParameter("event", GA_EVENT_TRIGGER_VALUE)
        event.addParameter("event_action", "open")
        // The unparsed URL string is sent as it is, so this event fires even for links that
        // sendUtmParamsEvent rejects.
        event.addParameter("event_label", url)
        event.addParameter("event_category", "deeplink")
        event.addParameter("gaEventNonInteraction", true)
        hfAnalytics.send(event, FirebaseTracker::class, AdjustTracker::class)
    }

    private companion object {
        const val GA_EVENT_TRIGGER_NAME = "gaEventTrigger"
        const val GA_EVENT_TRIGGER_VALUE = "gaEventTrigger"

        const val UTM_EVENT_NAME = "utmParamEvent"
        const val UTM_EVENT_VALUE = "utmParamEvent"

        const val UTM_SOURCE_KEY = "utm_source"
        const val UTM_MEDIUM_KEY = "utm_medium"
        const val UTM_CAMPAIGN_KEY = "utm_campaign"
        const val UTM_CONTENT_KEY = "utm_content"
    }
}
