/*
 * Describes the tracking event for a delete-account click. Unlike the other personal-info events,
 * it fills its own builder chain under the ORDER_MANAGEMENT tribe instead of using the shared base
 * class, and passes the screen, subscription and user identifiers into that chain before build.
 */
package com.zendemex.features.personalinfo.ui.analytics

import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.events.TrackingEvent
import com.zendemex.tracking.utils.addElement
import com.zendemex.tracking.utils.addSubscriptionId
import com.zendemex.tracking.utils.addUserAction

data class DeleteAccountClickEvent(
    private val screenName: String,
    private val subscriptionId: String,
    private val userId: String
) : TrackingEvent {
    /**
     * The IDs appear twice: joined with a pipe in the constructor arguments, and again as separate
     * builder entries, so a change to either ID source must cover both places.
     */
    override fun createAnalyticsEvent() = AnalyticsEventBuilder(
        Tribe.ORDER_MANAGEMENT,
        screenName,
        "Settings_DeleteAccountClick",
        "deleteAccount",
        "deleteAccount|click",
        "$userId|$subscriptionId",
    ).addElement("deleteAccount")
        .addSubscriptionId(subscriptionId)
        .addUserAction("click")
        .addParameter("uid", userId)
        .build()
}
