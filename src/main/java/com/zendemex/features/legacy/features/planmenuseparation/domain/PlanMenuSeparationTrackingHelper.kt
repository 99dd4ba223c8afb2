/*
 * Sends homepage delivery-management analytics events. sendEvent builds a "Home" AnalyticsEvent
 * from a TrackingInfo and tags it for GA4 under the engagement tribe. It adds GTM parameters built
 * from the enum's name and action and from a label, plus a parameter map. It then sends the event
 * only to FirebaseTracker. The week value in both the label and the map comes from parsing the
 * delivery date id with HFCalendar.YearWeek.
 */
package com.zendemex.features.legacy.features.planmenuseparation.domain

import com.zendemex.calendar.HFCalendar
import com.zendemex.features.legacy.features.planmenuseparation.domain.model.TrackingInfo
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.addGA4GtmParams
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.withGa4

class PlanMenuSeparationTrackingHelper(
    private val hfAnalytics: HFAnalytics,
) {
    /**
     * Each constant pairs the GA4 event name with its action string.
     */
    enum class Event(val eventName: String, val eventAction: String) {
        UNSKIP(eventName = "ManageWeek_HomepageAllDeliveryUnskip", eventAction = "HomepageUnskip"),
        EDIT_DELIVERY(
            eventName = "ManageWeek_HomepageEditDelivery",
            eventAction = "HomepageEditDelivery"
        ),
        SELECT_MEALS(
            eventName = "ManageWeek_HomepageSelectMeals",
            eventAction = "HomepageSelectMeals"
        )
    }

    fun sendEvent(trackingInfo: TrackingInfo) {
        val eventName = trackingInfo.event.eventName
        AnalyticsEvent("Home", eventName).withGa4(Tribe.ENGAGEMENT) {
            val action = trackingInfo.event.eventAction
            val selectedWeek = getSelectedWeek(trackingInfo.deliveryDateId)
            // The label has the pattern "deliveryDateId|subscriptionId|week", in that order.
            val label = "${trackingInfo.deliveryDateId}|${trackingInfo.subscriptionId}|$selectedWeek"
            addGA4GtmParams(eventName, eventName, action, label, HP_ALL_DELIVERY_VIEW)
            addParameters(
                buildEventParams(
                    deliveryDateId = trackingInfo.deliveryDateId,
                    subscriptionId = trackingInfo.subscriptionId,
                )
            )

            // Passing the tracker class limits delivery to FirebaseTracker.
            hfAnalytics.send(this, FirebaseTracker::class)
        }
    }

    /**
     * Returns only the week number of the parsed id, without the year.
     */
    private fun getSelectedWeek(deliveryDateId: String): String {
        return HFCalendar.YearWeek.of(deliveryDateId).week.toString()
    }

    /**
     * "section" repeats the week value that ends the label, so the id is parsed twice for each
     * event.
     */
    private fun buildEventParams(deliveryDateId: String, subscriptionId: String): Map<String, String> {
        return mapOf(
            "hf_week" to deliveryDateId,
            "subscription_id" to subscriptionId,
            "section" to getSelectedWeek(deliveryDateId)
        )
    }

    companion object {
        private const val HP_ALL_DELIVERY_VIEW = "HomepageAllDelivery"
    }
}
