/*
 * Builds and sends analytics events for the delivery tracking screen. There are two events: the
 * tracking popup being opened and the track button being clicked. Each event is an AnalyticsEvent
 * tagged with the current screen name, which comes from the delegated ScreenNameTracker. Inside
 * withGa4 it gets GTM action, label and category values plus a parameter map. The popup event's
 * label is built from the delivery status by private helpers that pick a status word, a
 * date-availability flag and an optional time-window handle.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.trackdelivery

import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.deliverystatus.api.domain.model.DeliveryTrackingTime
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.addGtmParams
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.withGa4

class TrackDeliveryTrackingHelper(
    private val screenTracker: ScreenNameTracker,
    private val hfAnalytics: HFAnalytics,
) : ScreenNameTracker by screenTracker {

    fun sendOpenTrackingPopupEvent(deliveryStatus: DeliveryStatus, state: DeliveryDate.State) {
        val deliveryStatusValue = getDeliveryStatus(deliveryStatus, state)
        val deliveryDateStatus = getDeliveryDateStatus(deliveryStatus)
        val deliveryStatusHandle = getDeliveryTrackingTimeHandle(deliveryStatus)
        // Each example is traced through the helpers below. Delayed with a new date gives
        // "delayed|deliveryDateAvailable". OnTheWay with a time-window handle h gives
        // "<state>|deliveryDateNA|h". No pipe is written before the handle part, because
        // getDeliveryTrackingTimeHandle already includes it.
        val deliveryStatusHandleValue = "$deliveryStatusValue|$deliveryDateStatus$deliveryStatusHandle"

        AnalyticsEvent(screenName, EVENT_TRACK_OPEN)
            .withGa4(Tribe.WAC) {
                addGtmParams(
                    gaEventAction = CLICK_TYPE_CLICK,
                    gaEventLabel = deliveryStatusHandleValue,
                    gaEventCategory = CLICK_CATEGORY,
                )
                // The event name is repeated under both event keys; the status and date values
                // match the parts of the GTM label.
                addParameters(
                    mapOf(
                        PROPERTY_EVENT to EVENT_TRACK_OPEN,
                        PROPERTY_EVENT_NAME to EVENT_TRACK_OPEN,
                        ATTRIBUTE_DELIVERY_STATUS to getDeliveryStatus(deliveryStatus, state),
                        ATTRIBUTE_DELIVERY_DATE to getDeliveryDateStatus(deliveryStatus),
                    )
                )

                // Sends the built event through hfAnalytics, with FirebaseTracker::class passed as
                // the tracker type.
                hfAnalytics.send(this, FirebaseTracker::class)
            }
    }

    /**
     * The presenter passes the delivery date id as week and the tracking id as label.
     */
    fun sendTrackButtonClickEvent(subscriptionId: String, week: String, label: String) {
        AnalyticsEvent(screenName, EVENT_TRACK_CLICK)
            .withGa4(Tribe.WAC) {
                addGtmParams(
                    gaEventAction = CLICK_TYPE_TRACK,
                    gaEventLabel = label,
                    gaEventCategory = CLICK_CATEGORY
                )
                addParameters(
                    mapOf(
                        PROPERTY_EVENT to EVENT_TRACK_CLICK,
                        PROPERTY_EVENT_NAME to EVENT_TRACK_CLICK,
                        ATTRIBUTE_SUBSCRIPTION_ID to subscriptionId,
                        ATTRIBUTE_HF_WEEK to week,
                    )
                )

                hfAnalytics.send(this, FirebaseTracker::class)
            }
    }

    /**
     * Delayed and Early override the state with a fixed word; all other statuses report the
     * delivery date's own state.
     */
    private fun getDeliveryStatus(
        deliveryStatus: DeliveryStatus,
        state: DeliveryDate.State,
    ) = when (deliveryStatus) {
        is DeliveryStatus.Delayed -> DELAYED
        is DeliveryStatus.Early -> EARLY
        else -> state
    }

    /**
     * Early always counts as having a date. Delayed counts only when newDeliveryDate is non-null.
     */
    private fun getDeliveryDateStatus(
        deliveryStatus: DeliveryStatus,
    ) = when (deliveryStatus) {
        is DeliveryStatus.Delayed -> deliveryStatus.newDeliveryDate != null
        is DeliveryStatus.Early -> true
        else -> false
    }.let { newDeliveryDateAvailable ->
        if (newDeliveryDateAvailable) DELIVERY_DATE_AVAILABLE else DELIVERY_DATE_NA
    }

    /**
     * Only OnTheWay and Packing carry a tracking time. Only a WithTimeWindow time yields
     * "|handle"; every other case yields an empty string.
     */
    private fun getDeliveryTrackingTimeHandle(deliveryStatus: DeliveryStatus): String {
        val deliveryTrackingTime = when (deliveryStatus) {
            is DeliveryStatus.OnTheWay -> deliveryStatus.deliveryTrackingTime
            is DeliveryStatus.Packing -> deliveryStatus.deliveryTrackingTime
            else -> null
        }

        return (deliveryTrackingTime as? DeliveryTrackingTime.WithTimeWindow)?.handle
            ?.let { handle -> "|$handle" } ?: ""
    }

    private companion object {
        /**
         * These strings are the event and parameter names sent to analytics, so renaming them
         * changes the reported data.
         */
        const val EVENT_TRACK_OPEN = "DeliveryTracking_StatusClick"
        const val EVENT_TRACK_CLICK = "DeliveryTracking_HomeBannerClick"

        const val PROPERTY_EVENT = "event"
        const val PROPERTY_EVENT_NAME = "event_name"

        const val ATTRIBUTE_SUBSCRIPTION_ID = "subscription_id"
        const val ATTRIBUTE_HF_WEEK = "hf_week"
        const val ATTRIBUTE_DELIVERY_STATUS = "delivery_status"
        const val ATTRIBUTE_DELIVERY_DATE = "delivery_date"

        const val DELIVERY_DATE_AVAILABLE = "deliveryDateAvailable"
        const val DELIVERY_DATE_NA = "deliveryDateNA"
        const val EARLY = "early"
        const val DELAYED = "delayed"

        const val CLICK_TYPE_CLICK = "click"
        const val CLICK_TYPE_TRACK = "track"
        const val CLICK_CATEGORY = "deliveryTracking"
    }
}
