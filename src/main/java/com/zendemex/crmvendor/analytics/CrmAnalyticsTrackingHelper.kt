/*
 * Builds and sends push-notification "received" and "opened" analytics events. Both public methods
 * pass a fixed event name and action to one private builder. The builder tags the event for GA4
 * under the AD_TECH tribe and adds the shared category parameters. It then adds the CrmDataModel
 * fields through the extension function and sends the event through hfAnalytics, addressed to
 * FirebaseTracker.
 */
package com.zendemex.crmvendor.analytics

import com.zendemex.crmvendor.CrmDataModel
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.withGa4

class CrmAnalyticsTrackingHelper(private val hfAnalytics: HFAnalytics) {

    /**
     * fire analytics event for push notification when app received
     */
    fun sendPushNotificationReceivedEvent(crmDataModel: CrmDataModel) {
        sendPushNotificationEvent(crmDataModel, "PushNotification_received", "received")
    }

    /**
     * fire analytics event for push notification when app handle notification
     */
    fun sendPushNotificationOpenedEvent(crmDataModel: CrmDataModel) {
        sendPushNotificationEvent(crmDataModel, "PushNotification_opened", "opened")
    }

    private fun sendPushNotificationEvent(
        crmDataModel: CrmDataModel,
        eventName: String,
        eventAction: String,
    ) {
        AnalyticsEvent(
            "",
            eventName,
        ).withGa4(Tribe.AD_TECH) {
            addParameters(
                hashMapOf(
                    "event" to eventName,
                    "event_name" to eventName,
                    "event_category" to "push_notification",
                    "event_action" to eventAction,
                ),
            )

            addCrmDataModelParams(crmDataModel)

            hfAnalytics.send(this, FirebaseTracker::class)
        }
    }

    companion object
}

/**
 * Add CrmDataModel related parameters to analytics event
 */
fun AnalyticsEvent.addCrmDataModelParams(crmDataModel: CrmDataModel) {
    val messageId = crmDataModel.messageId

    // The label falls back to requestId only when messageId is null, not when it is blank:
    // messageId null, requestId "r1", SALESFORCE gives "r1_sfmc"; both null gives "null_sfmc".
    this.addParameter("event_label", "${messageId ?: crmDataModel.requestId}_${crmDataModel.crmSdk.getId()}")
    this.addParameter("sdk", crmDataModel.crmSdk.getId())

    // Unlike the label, message_id and request_id are each added only when non-null and non-blank.
    if (!messageId.isNullOrBlank()) {
        this.addParameter("message_id", crmDataModel.messageId)
    }

    if (crmDataModel.requestId?.isNotBlank()== true) {
        this.addParameter("request_id", crmDataModel.requestId)
    }
}
