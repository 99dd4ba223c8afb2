/*
 * Turns one account-deletion UI event into an analytics event for the order-management tribe. The
 * enum entry supplies the name, action, element and optional section, while the user and
 * subscription ids fill the label and parameters.
 */
package com.zendemex.features.accountdeletion.ui.analytics

import com.zendemex.features.accountdeletion.ui.analytics.event.model.AccountDeletionTrackingEvent
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.events.TrackingEvent
import com.zendemex.tracking.utils.addElement
import com.zendemex.tracking.utils.addSubscriptionId
import com.zendemex.tracking.utils.addUserAction

internal data class AccountDeletionTrackingEventBuilder(
    private val event: AccountDeletionTrackingEvent,
    private val subscriptionId: String,
    private val userId: String
) : TrackingEvent {
    /**
     * The last builder argument joins the user id and the subscription id, so "u1" and "s9" give
     * "u1|s9". The "section" parameter is added only when the entry defines one.
     */
    override fun createAnalyticsEvent(): AnalyticsEvent = AnalyticsEventBuilder(
        tribe = Tribe.ORDER_MANAGEMENT,
        "Account Deletion",
        event.eventName,
        "deleteAccount",
        event.eventAction,
        "$userId|$subscriptionId"
    ).addElement(event.eventElement)
        .addSubscriptionId(subscriptionId)
        .addUserAction("click")
        .addParameter("uid", userId)
        .apply { event.section?.let { addParameter("section", it) } }
        .build()
}
