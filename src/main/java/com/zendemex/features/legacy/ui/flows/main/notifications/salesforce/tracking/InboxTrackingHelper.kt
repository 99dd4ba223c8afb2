/*
 * Sends inbox analytics. Screen opens go through the delegated screen-name tracker. Impressions,
 * card clicks and scrolls are built as GA4 events under the ad-tech tribe and sent only to the
 * Firebase tracker. Impression and scroll events carry the joined visible message ids under
 * message_id, while click events carry the tapped card's CRM data instead.
 */
package com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.tracking

import com.zendemex.crmvendor.CrmDataModel
import com.zendemex.crmvendor.analytics.addCrmDataModelParams
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.addGtmParams
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.withGa4

/**
 * Implements ScreenNameTracker by delegation, so sendOpenScreenEvent and the rest of that
 * interface come from the injected screenTracker.
 */
class InboxTrackingHelper(
    private val screenTracker: ScreenNameTracker,
    private val hfAnalytics: HFAnalytics,
) : ScreenNameTracker by screenTracker {
    fun openScreen() {
        sendOpenScreenEvent(INBOX_SCREEN_NAME)
    }

    fun sendImpressionEvent(visibleMsgIds: String) {
        AnalyticsEvent(
            screenName = INBOX_SCREEN_NAME,
            eventName = INBOX_TAB_OPEN_EVENT,
        ).withGa4(Tribe.AD_TECH) {
            // Only this event sets the non-interaction flag; the click and scroll events leave it
            // unset here.
            addGtmParams(
                gaEventAction = INBOX_TAB_OPEN_FUNCTION_TAG,
                gaEventLabel = "",
                gaEventCategory = INBOX_LABEL,
                gaEventNonInteraction = true,
            )
            addParameter(
                MESSAGE_ID_PARAM_NAME,
                visibleMsgIds,
            )
            // Sending happens inside the withGa4 block, after every parameter has been added.
            hfAnalytics.send(this, FirebaseTracker::class)
        }
    }

    fun sendCardInteractionEvent(crmDataModel: CrmDataModel) {
        AnalyticsEvent(
            screenName = INBOX_SCREEN_NAME,
            eventName = INBOX_MSG_CLICK_EVENT,
        ).withGa4(Tribe.AD_TECH) {
            addGtmParams(
                gaEventAction = INBOX_MSG_CLICK_FUNCTION_TAG,
                gaEventLabel = "",
                gaEventCategory = INBOX_LABEL,
            )
            // The card's CRM fields are added in place of a message id list.
            addCrmDataModelParams(crmDataModel)
            hfAnalytics.send(this, FirebaseTracker::class)
        }
    }

    fun sendScrollListEvent(visibleMsgIds: String) {
        // An empty id string sends nothing, so a scroll with no recorded visible messages produces
        // no event. The impression event has no such check.
        if (visibleMsgIds.isNotEmpty()) {
            AnalyticsEvent(
                screenName = INBOX_SCREEN_NAME,
                eventName = INBOX_SCROLL_EVENT,
            ).withGa4(Tribe.AD_TECH) {
                addGtmParams(
                    gaEventAction = INBOX_SCROLL_FUNCTION_TAG,
                    gaEventLabel = "",
                    gaEventCategory = INBOX_LABEL,
                )
                addParameter(
                    MESSAGE_ID_PARAM_NAME,
                    visibleMsgIds,
                )
                hfAnalytics.send(this, FirebaseTracker::class)
            }
        }
    }

    /**
     * Screen name, category and parameter key are shared by all three events. Each event has its
     * own name and action tag, and the label is always empty.
     */
    companion object {
        private const val INBOX_SCREEN_NAME = "Notifications"
        private const val INBOX_LABEL = "Inbox"
        private const val MESSAGE_ID_PARAM_NAME = "message_id"
        private const val INBOX_TAB_OPEN_EVENT = "Inbox_Tab_Opened"
        private const val INBOX_TAB_OPEN_FUNCTION_TAG = "InboxTabOpened"
        private const val INBOX_MSG_CLICK_EVENT = "Inbox_msg_Click"
        private const val INBOX_MSG_CLICK_FUNCTION_TAG = "InboxMsgClick"
        private const val INBOX_SCROLL_EVENT = "Inbox_Scroll"
        private const val INBOX_SCROLL_FUNCTION_TAG = "InboxScroll"
    }
}
