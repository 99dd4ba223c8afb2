/*
 * Builds and sends analytics events for the unpause new-slot flow. Every public send method fixes
 * an event name and action, then runs the same steps in order: prepareGA4Event creates an
 * AnalyticsEvent for the current screen with GA4/GTM parameters and the identifier parameters,
 * applyParams adds whichever optional delivery fields are set, and sendGA4Event hands the event to
 * HFAnalytics with FirebaseTracker as the tracker class. The class keeps no state between calls;
 * the screen name is re-read from ScreenNameProvider each time an event is built.
 */
package com.zendemex.features.legacy.features.demandsteering.domain.tracking

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.addGA4GtmParams
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.provider.ScreenNameProvider
import com.zendemex.tracking.withGa4

class DemandSteeringTrackingHelper(
    private val screenNameProvider: ScreenNameProvider,
    private val hfAnalytics: HFAnalytics
) {
    /**
     * A getter rather than a stored value, so each event takes the screen name current when it is
     * built, not the one at construction.
     */
    private val screenName get() = screenNameProvider.screenName

    /**
     * All thirteen send methods share this parameter list and differ only in the event name,
     * always prefixed "Unpause_NewSlot", and the action string.
     */
    fun sendGoBackEvent(customerId: String, subscriptionId: String, eventLabel: String, loyalty: Int, hfWeek: String, currentHfWeek: String, params: GA4EventParams) {
        // The event name is used both as the AnalyticsEvent name and twice among the GTM
        // parameters.
        val eventName = "Unpause_NewSlotGoBack"
        val eventAction = "goBack"

        val event = prepareGA4Event(
            eventName = eventName,
            eventAction = eventAction,
            customerId = customerId,
            subscriptionId = subscriptionId,
            eventLabel = eventLabel,
            loyalty = loyalty,
            hfWeek = hfWeek,
            currentHfWeek = currentHfWeek
        )

        // Runs after prepareGA4Event has created the event and before it is sent, so the optional
        // delivery fields join the identifier parameters on the same event.
        applyParams(event, params)

        sendGA4Event(event)
    }

    fun sendConfirmAllDeliveriesEvent(customerId: String, subscriptionId: String, eventLabel: String, loyalty: Int, hfWeek: String, currentHfWeek: String, params: GA4EventParams) {
        val eventName = "Unpause_NewSlotConfirmAllDeliveries"
        // The action joins two parts with "|", here "confirm" and "allDeliveries"; the string is
        // passed through unchanged.
        val eventAction = "confirm|allDeliveries"

        val event = prepareGA4Event(
            eventName = eventName,
            eventAction = eventAction,
            customerId = customerId,
            subscriptionId = subscriptionId,
            eventLabel = eventLabel,
            loyalty = loyalty,
            hfWeek = hfWeek,
            currentHfWeek = currentHfWeek
        )

        applyParams(event, params)

        sendGA4Event(event)
    }

    fun sendConfirmThisDeliveryEvent(customerId: String, subscriptionId: String, eventLabel: String, loyalty: Int, hfWeek: String, currentHfWeek: String, params: GA4EventParams) {
        val eventName = "Unpause_NewSlotConfirmThisDelivery"
        // Same "confirm" prefix as the all-deliveries action, with "thisDelivery" after the "|".
        val eventAction = "confirm|thisDelivery"

        val event = prepareGA4Event(
            eventName = eventName,
            eventAction = eventAction,
            customerId = customerId,
            subscriptionId = subscriptionId,
            eventLabel = eventLabel,
            loyalty = loyalty,
            hfWeek = hfWeek,
            currentHfWeek = currentHfWeek
        )

        applyParams(event, params)

        sendGA4Event(event)
    }

    fun sendNextStep2Event(customerId: String, subscriptionId: String, eventLabel: String, loyalty: Int, hfWeek: String, currentHfWeek: String, params: GA4EventParams) {
        val eventName = "Unpause_NewSlotNextStep2"
        val eventAction = "nextStep2"

        val event = prepareGA4Event(
            eventName = eventName,
            eventAction = eventAction,
            customerId = customerId,
            subscriptionId = subscriptionId,
            eventLabel = eventLabel,
            loyalty = loyalty,
            hfWeek = hfWeek,
            currentHfWeek = currentHfWeek
        )

        applyParams(event, params)

        sendGA4Event(event)
    }

    /**
     * A bare "confirm" action, with no "|" qualifier unlike the two other confirm events.
     */
    fun sendConfirmEvent(customerId: String, subscriptionId: String, eventLabel: String, loyalty: Int, hfWeek: String, currentHfWeek: String, params: GA4EventParams) {
        val eventName = "Unpause_NewSlotConfirm"
        val eventAction = "confirm"

        val event = prepareGA4Event(
            eventName = eventName,
            eventAction = eventAction,
            customerId = customerId,
            subscriptionId = subscriptionId,
            eventLabel = eventLabel,
            loyalty = loyalty,
            hfWeek = hfWeek,
            currentHfWeek = currentHfWeek
        )

        applyParams(event, params)

        sendGA4Event(event)
    }

    /**
     * Pairs with sendNextStep2Event as the two choices sent with a "Step2" suffix.
     */
    fun sendCancelStep2Event(customerId: String, subscriptionId: String, eventLabel: String, loyalty: Int, hfWeek: String, currentHfWeek: String, params: GA4EventParams) {
        val eventName = "Unpause_NewSlotCancelStep2"
        val eventAction = "cancelStep2"

        val event = prepareGA4Event(
            eventName = eventName,
            eventAction = eventAction,
            customerId = customerId,
            subscriptionId = subscriptionId,
            eventLabel = eventLabel,
            loyalty = loyalty,
            hfWeek = hfWeek,
            currentHfWeek = currentHfWeek
        )

        applyParams(event, params)

        sendGA4Event(event)
    }

    /**
     * The "gotIt" actions use camel case with no "|", unlike the confirm actions.
     */
    fun sendGotItAllDeliveriesEvent(customerId: String, subscriptionId: String, eventLabel: String, loyalty: Int, hfWeek: String, currentHfWeek: String, params: GA4EventParams) {
        val eventName = "Unpause_NewSlotGotItAllDeliveries"
        val eventAction = "gotItAllDeliveries"

        val event = prepareGA4Event(
            eventName = eventName,
            eventAction = eventAction,
            customerId = customerId,
            subscriptionId = subscriptionId,
            eventLabel = eventLabel,
            loyalty = loyalty,
            hfWeek = hfWeek,
            currentHfWeek = currentHfWeek
        )

        applyParams(event, params)

        sendGA4Event(event)
    }

    fun sendGotItThisDeliveryEvent(customerId: String, subscriptionId: String, eventLabel: String, loyalty: Int, hfWeek: String, currentHfWeek: String, params: GA4EventParams) {
        val eventName = "Unpause_NewSlotGotItThisDelivery"
        val eventAction = "gotItThisDelivery"

        val event = prepareGA4Event(
            eventName = eventName,
            eventAction = eventAction,
            customerId = customerId,
            subscriptionId = subscriptionId,
            eventLabel = eventLabel,
            loyalty = loyalty,
            hfWeek = hfWeek,
            currentHfWeek = currentHfWeek
        )

        applyParams(event, params)

        sendGA4Event(event)
    }

    fun sendGreatThanksEvent(customerId: String, subscriptionId: String, eventLabel: String, loyalty: Int, hfWeek: String, currentHfWeek: String, params: GA4EventParams) {
        val eventName = "Unpause_NewSlotGreatThanks"
        val eventAction = "greatThanks"

        val event = prepareGA4Event(
            eventName = eventName,
            eventAction = eventAction,
            customerId = customerId,
            subscriptionId = subscriptionId,
            eventLabel = eventLabel,
            loyalty = loyalty,
            hfWeek = hfWeek,
            currentHfWeek = currentHfWeek
        )

        applyParams(event, params)

        sendGA4Event(event)
    }

    /**
     * Fixed to the "noOriginalDate" action; the delivery fields still come only from params, so
     * unset ones are simply left off.
     */
    fun sendNoOriginalDateEvent(customerId: String, subscriptionId: String, eventLabel: String, loyalty: Int, hfWeek: String, currentHfWeek: String, params: GA4EventParams) {
        val eventName = "Unpause_NewSlotNoOriginalDate"
        val eventAction = "noOriginalDate"

        val event = prepareGA4Event(
            eventName = eventName,
            eventAction = eventAction,
            customerId = customerId,
            subscriptionId = subscriptionId,
            eventLabel = eventLabel,
            loyalty = loyalty,
            hfWeek = hfWeek,
            currentHfWeek = currentHfWeek
        )

        applyParams(event, params)

        sendGA4Event(event)
    }

    fun sendYesNewDayEvent(customerId: String, subscriptionId: String, eventLabel: String, loyalty: Int, hfWeek: String, currentHfWeek: String, params: GA4EventParams) {
        val eventName = "Unpause_NewSlotYesNewDay"
        val eventAction = "yesNewDay"

        val event = prepareGA4Event(
            eventName = eventName,
            eventAction = eventAction,
            customerId = customerId,
            subscriptionId = subscriptionId,
            eventLabel = eventLabel,
            loyalty = loyalty,
            hfWeek = hfWeek,
            currentHfWeek = currentHfWeek
        )

        applyParams(event, params)

        sendGA4Event(event)
    }

    /**
     * Sent with the "viewStep1" action; nothing here checks the order in which these events are
     * sent.
     */
    fun sendViewStep1Event(customerId: String, subscriptionId: String, eventLabel: String, loyalty: Int, hfWeek: String, currentHfWeek: String, params: GA4EventParams) {
        val eventName = "Unpause_NewSlotViewStep1"
        val eventAction = "viewStep1"

        val event = prepareGA4Event(
            eventName = eventName,
            eventAction = eventAction,
            customerId = customerId,
            subscriptionId = subscriptionId,
            eventLabel = eventLabel,
            loyalty = loyalty,
            hfWeek = hfWeek,
            currentHfWeek = currentHfWeek
        )

        applyParams(event, params)

        sendGA4Event(event)
    }

    fun sendFeatureOpensEvent(customerId: String, subscriptionId: String, eventLabel: String, loyalty: Int, hfWeek: String, currentHfWeek: String, params: GA4EventParams) {
        val eventName = "Unpause_NewSlotFeatureOpens"
        val eventAction = "featureOpens"

        val event = prepareGA4Event(
            eventName = eventName,
            eventAction = eventAction,
            customerId = customerId,
            subscriptionId = subscriptionId,
            eventLabel = eventLabel,
            loyalty = loyalty,
            hfWeek = hfWeek,
            currentHfWeek = currentHfWeek
        )

        applyParams(event, params)

        sendGA4Event(event)
    }

    /**
     * Creates the event and fills it in a single apply block; the screen name is read here, once
     * per event.
     */
    private fun prepareGA4Event(
        eventName: String,
        eventAction: String,
        customerId: String,
        subscriptionId: String,
        eventLabel: String,
        loyalty: Int,
        hfWeek: String,
        currentHfWeek: String
    ): AnalyticsEvent =
        AnalyticsEvent(screenName, eventName).apply {
            // All identifier parameters are added inside the withGa4 block, next to the GTM
            // parameters, under Tribe.WAC.
            withGa4(Tribe.WAC) {
                // Every event carries the same feature value DEFAULT_FEATURE.
                addGA4GtmParams(eventName, eventName, eventAction, eventLabel, DEFAULT_FEATURE)
                addParameter(SUBSCRIPTION_ID, subscriptionId)
                addParameter(CUSTOMER_ID, customerId)
                // Loyalty is sent as text, so a loyalty of 3 becomes the parameter value "3".
                addParameter(LOYALTY, loyalty.toString())
                addParameter(HF_WEEK, hfWeek)
                addParameter(CURRENT_HF_WEEK, currentHfWeek)
            }
        }

    /**
     * Adds a parameter only when its field is non-null; a null field is left off the event rather
     * than sent empty, so params with only newDeliveryDate set adds exactly one key,
     * new_delivery_date.
     */
    private fun applyParams(event: AnalyticsEvent, params: GA4EventParams) {
        params.oldDeliveryDate?.let { event.addParameter(OLD_DELIVERY_DATE, it) }
        params.oldDeliveryWindow?.let { event.addParameter(OLD_DELIVERY_WINDOW, it) }
        params.oldShippingFee?.let { event.addParameter(OLD_SHIPPING_FEE, it) }
        params.newDeliveryDate?.let { event.addParameter(NEW_DELIVERY_DATE, it) }
        params.newDeliveryWindow?.let { event.addParameter(NEW_DELIVERY_WINDOW, it) }
        params.newShippingFee?.let { event.addParameter(NEW_SHIPPING_FEE, it) }
        params.activeOptionsShown?.let { event.addParameter(ACTIVE_OPTIONS_SHOWN, it) }
    }

    /**
     * Passes FirebaseTracker::class along with the event to HFAnalytics.send.
     */
    private fun sendGA4Event(event: AnalyticsEvent) = hfAnalytics.send(event, FirebaseTracker::class)

    companion object {
        private const val DEFAULT_FEATURE = "unpauseNewSlot"

        // Parameter keys in snake case; renaming one changes the key under which the value is
        // sent.
        private const val SUBSCRIPTION_ID = "subscription_id"
        private const val CUSTOMER_ID = "customer_id"
        private const val LOYALTY = "loyalty"
        private const val HF_WEEK = "hf_week"
        private const val CURRENT_HF_WEEK = "current_hf_week"
        private const val OLD_DELIVERY_DATE = "old_delivery_date"
        private const val OLD_DELIVERY_WINDOW = "old_delivery_window"
        private const val OLD_SHIPPING_FEE = "old_shipping_fee"
        private const val NEW_DELIVERY_DATE = "new_delivery_date"
        private const val NEW_DELIVERY_WINDOW = "new_delivery_window"
        private const val NEW_SHIPPING_FEE = "new_shipping_fee"
        private const val ACTIVE_OPTIONS_SHOWN = "active_options_shown"
    }
}
