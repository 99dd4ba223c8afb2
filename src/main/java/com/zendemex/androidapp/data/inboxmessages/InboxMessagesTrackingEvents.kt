/*
 * Sends one "Inbox_Delivered" analytics event per delivered inbox message, combining fixed
 * category and action parameters with parameters taken from the message's CRM data model, tagged
 * for GA4 under the AD_TECH tribe.
 */
package com.zendemex.androidapp.data.inboxmessages

import com.zendemex.crmvendor.analytics.addCrmDataModelParams
import com.zendemex.crmvendor.inboxmessage.InboxMessageRaw
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.withGa4

internal class InboxMessagesTrackingEvents(
  private val hfAnalytics: HFAnalytics,
) {
  fun sendInboxMsgEvent(inboxMessageRaw: InboxMessageRaw) {
    AnalyticsEvent(
      eventName = "Notifications",
      screenName = "Inbox_Delivered",
    ).withGa4(Tribe.AD_TECH) {
      addParameters(
        hashMapOf(
          "event" to "gaEventTrigger",
          "event_name" to "Inbox_Delivered",
          "event_category" to "Inbox",
          "event_action" to "InboxDelivered",
        ),
      )
      addCrmDataModelParams(inboxMessageRaw.crmDataModel)

      // Sent from inside the withGa4 block after all parameters are added, and only to the
      // Firebase tracker.
      hfAnalytics.send(this, FirebaseTracker::class)
    }
  }
}
