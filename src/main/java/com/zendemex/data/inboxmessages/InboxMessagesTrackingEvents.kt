/*
 * Sends one Inbox_Delivered analytics event per call, configured through withGa4 for Tribe.AD_TECH
 * with fixed trigger, name, category and action parameters plus the message's CRM data fields, and
 * passes it to HFAnalytics for the Firebase tracker.
 */
package com.zendemex.data.inboxmessages

import com.zendemex.crmvendor.analytics.addCrmDataModelParams
import com.zendemex.crmvendor.inboxmessage.InboxMessageRaw
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.withGa4

class InboxMessagesTrackingEvents(private val hfAnalytics: HFAnalytics) {

    fun sendInboxMsgEvent(inboxMessageRaw: InboxMessageRaw) {
        AnalyticsEvent("Notifications", "Inbox_Delivered").withGa4(Tribe.AD_TECH) {
            addParameters(
                hashMapOf(
                    "event" to "gaEventTrigger",
                    "event_name" to "Inbox_Delivered",
                    "event_category" to "Inbox",
                    "event_action" to "InboxDelivered",
                )
            )
            addCrmDataModelParams(inboxMessageRaw.crmDataModel)
            // Sent inside the block, after all parameters are added.
            hfAnalytics.send(this, FirebaseTracker::class)
        }
    }
}
