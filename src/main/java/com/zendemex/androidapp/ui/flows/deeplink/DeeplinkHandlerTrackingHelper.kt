/*
 * Builds two analytics events for an opened deep link and sends each through HFAnalytics to the
 * FirebaseTracker and AdjustTracker classes. One carries the link's UTM query parameters and is
 * sent only when campaign data is present. The other records the raw link string as an open
 * action. Neither method reads the overridden constructor properties, which implement
 * ScreenNameTracker.
 */
package com.zendemex.androidapp.ui.flows.deeplink

import com.zendemex.data.customer.AdvertisingIdProvider
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.SharedScreenStorage
import com.zendemex.tracking.TrackingAppVersionProvider
import com.zendemex.tracking.adjust.AdjustTracker
import com.zendemex.tracking.firebase.FirebaseTracker
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class DeeplinkHandlerTrackingHelper(
    override val sharedScreenStorage: SharedScreenStorage,
    override val advertisingIdProvider: AdvertisingIdProvider,
    override val appVersionProvider: TrackingAppVersionProvider,
) : ScreenNameTracker {

    fun sendUtmParamsEvent(url: String) {
        // toHttpUrlOrNull accepts only http and https URLs, so a custom-scheme deep link or a
        // malformed string returns early with no UTM event.
        val httpUrl = url.toHttpUrlOrNull() ?: return

        // Missing parameters become empty strings, so none of the event fields below is ever null.
        val source = httpUrl.queryParameter(UTM_SOURCE)
            .orEmpty()
        val medium = httpUrl.queryParameter(UTM_MEDIUM)
            .orEmpty()
        val campaign = httpUrl.queryParameter(UTM_CAMPAIGN)
            .orEmpty()
        val content = httpUrl.queryParameter(UTM_CONTENT)
            .orEmpty()

        // utm_content alone does not trigger the event; for example, utm_source=news with no
        // medium or campaign passes and yields event_action "news|".
        if (source.isNotBlank() || medium.isNotBlank() || campaign.isNotBlank()) {
            val utmEvent = AnalyticsEvent("", UTM_PARAM_EVENT, UTM_EVENT_TOKEN).apply {
                addParameter(EVENT, UTM_PARAM_EVENT)
                // Source and medium are joined with a pipe into one field, while campaign goes
                // into the label; each UTM value is also added under its own key.
                addParameter(EVENT_ACTION, "$source|$medium")
                addParameter(EVENT_LABEL, campaign)
                addParameter(EVENT_CATEGORY, GA_EVENT_CATEGORY_CAMPAIGN)
                addParameter(GA_EVENT_NON_INTERACTION, true)
                addParameter(UTM_SOURCE, source)
                addParameter(UTM_MEDIUM, medium)
                addParameter(UTM_CAMPAIGN, campaign)
                addParameter(UTM_CONTENT, content)
            }

            HFAnalytics.send(utmEvent, FirebaseTracker::class, AdjustTracker::class)
        }
    }

    fun sendDeepLinkEvent(url: String) {
        // Built and sent on every call, with the full unparsed string as the label, so it fires
        // even when the UTM event is skipped.
        val deepLinkEvent = AnalyticsEvent("", GA_EVENT_TRIGGER).apply {
            addParameter(EVENT, GA_EVENT_TRIGGER)
            addParameter(EVENT_ACTION, GA_EVENT_ACTION_OPEN)
            addParameter(EVENT_LABEL, url)
            addParameter(EVENT_CATEGORY, GA_EVENT_CATEGORY_DEEPLINK)
            addParameter(GA_EVENT_NON_INTERACTION, true)
        }

        HFAnalytics.send(deepLinkEvent, FirebaseTracker::class, AdjustTracker::class)
    }

    companion object {
        private const val UTM_PARAM_EVENT = "utmParamEvent"
        private const val UTM_EVENT_TOKEN = "ADJUST_EVENT_TOKEN"
        private const val UTM_SOURCE = "utm_source"
        private const val UTM_MEDIUM = "utm_medium"
        private const val UTM_CAMPAIGN = "utm_campaign"
        private const val UTM_CONTENT = "utm_content"
        private const val EVENT = "event"
        private const val EVENT_ACTION = "event_action"
        private const val EVENT_LABEL = "event_label"
        private const val EVENT_CATEGORY = "event_category"
        private const val GA_EVENT_NON_INTERACTION = "gaEventNonInteraction"
        private const val GA_EVENT_TRIGGER = "gaEventTrigger"
        private const val GA_EVENT_CATEGORY_CAMPAIGN = "campaign"
        private const val GA_EVENT_CATEGORY_DEEPLINK = "deeplink"
        private const val GA_EVENT_ACTION_OPEN = "open"
    }
}
