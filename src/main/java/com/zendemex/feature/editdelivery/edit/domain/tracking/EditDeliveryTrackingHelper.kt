/*
 * Sends edit-delivery analytics. Each public method maps its arguments onto the private send,
 * which builds one event for the current screen inside withGa4 with Tribe.WAC and hands it to
 * HFAnalytics limited to FirebaseTracker. Every event carries its name, the subscription id and
 * the value passed as week (sent as hf_week). Customer id, box received and current week are added
 * only when non-null, followed by any extras. The trackingValue extension turns a route entry
 * point into the string reported for it.
 */
package com.zendemex.feature.editdelivery.edit.domain.tracking

import com.zendemex.base.navigation.route.EditDeliveryRoute
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.provider.ScreenNameProvider
import com.zendemex.tracking.withGa4

/**
 * Tracking for the modular edit-delivery flow; every event goes to the Firebase tracker only.
 */
class EditDeliveryTrackingHelper(
    private val screenNameProvider: ScreenNameProvider,
    private val hfAnalytics: HFAnalytics,
) {

    /**
     * boxQuantity is reported under box_received, weekDate as current_hf_week and weekIdentifier
     * as hf_week.
     */
    fun sendSkipOptionButtonClickEvent(
        subscriptionId: String,
        weekDate: String,
        weekIdentifier: String,
        customerId: String,
        boxQuantity: String,
        entryPoint: String,
        weekStatus: String,
    ) = send(
        EVENT_SKIP_OPTION_CLICK, subscriptionId, customerId, boxQuantity, weekDate, weekIdentifier,
        ENTRY_POINT to entryPoint, WEEK_STATUS to weekStatus,
    )

    /**
     * Pause submit passes no customer, box or current week, so only the event name, subscription
     * id and hf_week are sent.
     */
    fun sendPauseSubmitEvent(subscriptionId: String, weekIdentifier: String) =
        send(EVENT_PAUSE_SUBMIT, subscriptionId, null, null, null, weekIdentifier)

    /**
     * The seen, close and got-it onboarding events send the same parameters and differ only in
     * event name.
     */
    fun sendOnboardingDialogSeenEvent(
        subscriptionId: String,
        weekDate: String,
        weekIdentifier: String,
        boxReceived: String,
        customerId: String,
    ) = send(EVENT_ONBOARDING_SEEN, subscriptionId, customerId, boxReceived, weekDate, weekIdentifier)

    fun sendOnboardingDialogCloseEvent(
        subscriptionId: String,
        weekDate: String,
        weekIdentifier: String,
        boxReceived: String,
        customerId: String,
    ) = send(EVENT_ONBOARDING_CLOSE, subscriptionId, customerId, boxReceived, weekDate, weekIdentifier)

    fun sendOnboardingDialogGotItEvent(
        subscriptionId: String,
        weekDate: String,
        weekIdentifier: String,
        boxReceived: String,
        customerId: String,
    ) = send(EVENT_ONBOARDING_GOT_IT, subscriptionId, customerId, boxReceived, weekDate, weekIdentifier)

    /**
     * Same mapping as the skip click: weekDate goes to current_hf_week and weekIdentifier to
     * hf_week, plus entry point and week status.
     */
    fun sendRescheduleOptionButtonClickEvent(
        subscriptionId: String,
        weekDate: String,
        weekIdentifier: String,
        customerId: String,
        boxReceived: String,
        entryPoint: String,
        weekStatus: String,
    ) = send(
        EVENT_RESCHEDULE_OPTION_CLICK, subscriptionId, customerId, boxReceived, weekDate, weekIdentifier,
        ENTRY_POINT to entryPoint, WEEK_STATUS to weekStatus,
    )

    /**
     * weekId goes to current_hf_week and weekIdentifier to hf_week, and products is sent under
     * sku.
     */
    fun sendResizeOptionButtonClickEvent(
        subscriptionId: String,
        weekId: String,
        products: String,
        customerId: String,
        boxQuantity: String,
        weekIdentifier: String,
        entryPoint: String,
        weekStatus: String,
    ) = send(
        EVENT_RESIZE_OPTION_CLICK, subscriptionId, customerId, boxQuantity, weekId, weekIdentifier,
        SKU to products, ENTRY_POINT to entryPoint, WEEK_STATUS to weekStatus,
    )

    fun sendDonateButtonClickedEvent(
        subscriptionId: String,
        weekId: String,
        customerId: String,
        boxReceived: String,
        weekIdentifier: String,
    ) = send(EVENT_DONATE_OPTION_CLICK, subscriptionId, customerId, boxReceived, weekId, weekIdentifier)

    /**
     * trackingDate goes to current_hf_week and week to hf_week, as in the donate terms event
     * below.
     */
    fun sendDonateDeliveryButtonClickedEvent(
        subscriptionId: String,
        trackingDate: String,
        customerId: String,
        boxReceived: String,
        week: String,
    ) = send(EVENT_DONATE_SUBMIT, subscriptionId, customerId, boxReceived, trackingDate, week)

    fun sendDonateTermsEvent(
        subscriptionId: String,
        trackingDate: String,
        customerId: String,
        boxReceived: String,
        week: String,
    ) = send(EVENT_DONATE_TERMS, subscriptionId, customerId, boxReceived, trackingDate, week)

    /**
     * currentWeekId is sent as current_hf_week and pastWeekId as hf_week.
     */
    fun sendRescheduleNextButtonClickEvent(
        subscriptionId: String,
        currentWeekId: String,
        pastWeekId: String,
        customerId: String,
        boxReceived: String,
        entryPoint: String,
        weekStatus: String,
    ) = send(
        EVENT_RESCHEDULE_NEXT, subscriptionId, customerId, boxReceived, currentWeekId, pastWeekId,
        ENTRY_POINT to entryPoint, WEEK_STATUS to weekStatus,
    )

    /**
     * oneOffOptionIndex is sent as a decimal string; for example, 2 becomes "2".
     */
    fun sendRescheduleConfirmButtonClickEvent(
        subscriptionId: String,
        currentWeekId: String,
        pastWeekId: String,
        customerId: String,
        boxReceived: String,
        oneOffOptionIndex: Int,
        entryPoint: String,
        weekStatus: String,
    ) = send(
        EVENT_RESCHEDULE_CONFIRM, subscriptionId, customerId, boxReceived, currentWeekId, pastWeekId,
        OPTION_INDEX to oneOffOptionIndex.toString(), ENTRY_POINT to entryPoint, WEEK_STATUS to weekStatus,
    )

    /**
     * yearWeek goes to current_hf_week and weekId to hf_week, and weekState is reported under
     * week_status.
     */
    fun sendResizeConfirmClickEvent(
        subscriptionId: String,
        yearWeek: String,
        sku: String,
        customerId: String,
        boxReceived: String,
        weekId: String,
        changeType: String,
        entryPoint: String,
        weekState: String,
    ) = send(
        EVENT_RESIZE_CONFIRM, subscriptionId, customerId, boxReceived, yearWeek, weekId,
        SKU to sku, CHANGE_TYPE to changeType, ENTRY_POINT to entryPoint, WEEK_STATUS to weekState,
    )

    private fun send(
        eventName: String,
        subscriptionId: String,
        customerId: String?,
        boxReceived: String?,
        currentWeek: String?,
        week: String,
        vararg extras: Pair<String, String>,
    ) {
        // The screen name is read on each send, so an event reports whatever screen the provider
        // names at that moment.
        val event = AnalyticsEvent(screenNameProvider.screenName, eventName).apply {
            withGa4(Tribe.WAC) {
                // The event name is passed to the AnalyticsEvent and also repeated as a parameter.
                addParameter(EVENT_NAME, eventName)
                addParameter(SUBSCRIPTION_ID, subscriptionId)
                addParameter(HF_WEEK, week)
                // Null values are left out rather than sent as empty parameters.
                customerId?.let { addParameter(CUSTOMER_ID, it) }
                boxReceived?.let { addParameter(BOX_RECEIVED, it) }
                currentWeek?.let { addParameter(CURRENT_HF_WEEK, it) }
                // Extras are added last, in the order the caller passed them.
                extras.forEach { (key, value) -> addParameter(key, value) }
            }
        }
        // The tracker class limits delivery of this event to FirebaseTracker.
        hfAnalytics.send(event, FirebaseTracker::class)
    }

    private companion object {
        const val EVENT_SKIP_OPTION_CLICK = "edit_delivery_skip_click"
        const val EVENT_PAUSE_SUBMIT = "pause_submit"
        const val EVENT_ONBOARDING_SEEN = "edit_delivery_onboarding_display"
        const val EVENT_ONBOARDING_CLOSE = "edit_delivery_onboarding_close"
        const val EVENT_ONBOARDING_GOT_IT = "edit_delivery_onboarding_got_it"
        const val EVENT_RESCHEDULE_OPTION_CLICK = "edit_delivery_reschedule_click"
        const val EVENT_RESCHEDULE_NEXT = "reschedule_delivery_next_click"
        const val EVENT_RESCHEDULE_CONFIRM = "reschedule_delivery_confirm_click"
        const val EVENT_RESIZE_OPTION_CLICK = "edit_delivery_resize_click"
        const val EVENT_RESIZE_CONFIRM = "resize_delivery_confirm_click"
        const val EVENT_DONATE_OPTION_CLICK = "edit_delivery_donate_click"
        const val EVENT_DONATE_SUBMIT = "donate_delivery_submit"
        const val EVENT_DONATE_TERMS = "donate_delivery_terms_display"

        const val EVENT_NAME = "event_name"
        const val SUBSCRIPTION_ID = "subscription_id"
        const val CUSTOMER_ID = "customer_id"
        const val BOX_RECEIVED = "box_received"
        const val CURRENT_HF_WEEK = "current_hf_week"
        const val HF_WEEK = "hf_week"
        const val SKU = "sku"
        const val CHANGE_TYPE = "change_type"
        const val OPTION_INDEX = "option_index"
        const val ENTRY_POINT = "entry_point"
        const val WEEK_STATUS = "week_status"
    }
}

/**
 * The entry point as analytics reports it.
 */
val EditDeliveryRoute.EntryPoint.trackingValue: String
    get() = when (this) {
        // The when is used as a value with no else branch, so any new entry point must be mapped
        // here before the code compiles.
        EditDeliveryRoute.EntryPoint.HOME -> "home"
        EditDeliveryRoute.EntryPoint.MY_DELIVERIES -> "my_deliveries"
    }
