/*
 * Builds and sends analytics events for the deliveries screen: meal choice, undonation, pause and
 * unpause submissions, unpause-warning actions and screen opens. Each public method creates an
 * AnalyticsEvent, adds parameters and sends it through HFAnalytics to a chosen set of trackers.
 * Opening the screen also starts an asynchronous chain that loads the delivery date, then its
 * status, and sends a status event only for tracked statuses. That subscription is added to the
 * caller's CompositeDisposable, so the caller controls its lifetime. The private helpers at the
 * end derive the event names, actions and labels from the status.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries

import com.zendemex.rx.extensions.addTo
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.calendar.DateTimeUtils
import com.zendemex.data.customer.AdvertisingIdProvider
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.status.GetDeliveryStatusUseCase
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.SharedScreenStorage
import com.zendemex.tracking.TrackingAppVersionProvider
import com.zendemex.tracking.addGtmParams
import com.zendemex.tracking.adjust.AdjustTracker
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.optimizely.OptimizelyTracker
import io.reactivex.rxjava3.disposables.CompositeDisposable
import timber.log.Timber
import java.util.Locale

/**
 * The three overridden properties satisfy ScreenNameTracker, while the two use cases and
 * dateTimeUtils are used only by the delivery status event chain.
 */
class MyDeliveriesTrackingHelper(
    override val sharedScreenStorage: SharedScreenStorage,
    override val advertisingIdProvider: AdvertisingIdProvider,
    override val appVersionProvider: TrackingAppVersionProvider,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getDeliveryStatusUseCase: GetDeliveryStatusUseCase,
    private val dateTimeUtils: DateTimeUtils
) : ScreenNameTracker {

    /**
     * Each value maps to its own event name in sendUnpauseConfirmationEvent.
     */
    enum class UnpauseConfirmationTrackingEventType {
        DISPLAY, SKIP, UNSKIP_ANYWAY, DISMISS
    }

    fun sendStartMealChoiceEvent(subscriptionId: String, week: String) {
        // let keeps a handle on the event: apply adds subscriptionID and hfWeek through
        // setMealChoiceEvent, then gtm fields are added, and the same object `it` is sent to
        // Firebase only; for id "s9" and week "W05" the action is "s9|W05".
        AnalyticsEvent(screenName, "startMealChoice").let {
            it.apply {
                setMealChoiceEvent(subscriptionId, week, this)
            }.addGtmParams(
                eventEvent = "start",
                eventAction = "$subscriptionId|$week"
            )
            HFAnalytics.send(it, FirebaseTracker::class)
        }
    }

    fun sendUndonatedSubscriptionEvent(subscription: Subscription, week: String) {
        // Carries the subscription fields from toAnalyticParams plus hfWeek and goes to both
        // Firebase and Adjust.
        val undonatedSubscriptionEvent = AnalyticsEvent(screenName, "undonate", "axqur3").apply {
            addParameters(subscription.toAnalyticParams())
            addParameter("hfWeek", week)
        }
        HFAnalytics.send(undonatedSubscriptionEvent, FirebaseTracker::class, AdjustTracker::class)
    }

    fun sendUnpausedSubscriptionEvent(subscription: Subscription, week: String, month: String) {
        AnalyticsEvent(screenName, "unpausedSubscription", "cteeff").apply {
            addParameters(subscription.toAnalyticParams())
            addParameter("hfWeek", week)
            addParameter("hfMonth", month)
            // The event name is also copied into an "event" parameter; the gtm action joins SKU
            // and week with a dash, so SKU "ABC" and week "W05" give "ABC-W05".
            addParameter("event", eventName)
            addGtmParams(eventEvent = eventName, eventAction = subscription.product.sku + "-" + week, eventLabel = "profile")
            // Sending happens inside apply, after every parameter is set, and goes to Adjust and
            // Firebase.
            HFAnalytics.send(this, AdjustTracker::class, FirebaseTracker::class)
        }
    }

    fun sendPauseSubmitEvent(subscriptionId: String, week: String) {
        val pauseSubmitEvent = AnalyticsEvent(screenName, "pauseSubmit").apply {
            addParameter("subscriptionID", subscriptionId)
            addParameter("hfWeek", week)
            addGtmParams(eventEvent = "weeklyMenu", eventAction = "$subscriptionId|$week")
        }
        HFAnalytics.send(pauseSubmitEvent, FirebaseTracker::class)
    }

    fun sendPauseSubmitEventOptimizely(subscriptionId: String, week: String) {
        // Optimizely counterpart of sendPauseSubmitEvent: no gtm fields are added, so the joined
        // "id|week" value is stored as its own weeklyMenu parameter, and the week key is "week"
        // instead of "hfWeek". Callers who want both trackers must call both methods.
        val pauseSubmitEvent = AnalyticsEvent(screenName, "pause_delivery", "pause_delivery").apply {
            addParameter("subscriptionID", subscriptionId)
            addParameter("week", week)
            addParameter("weeklyMenu", "$subscriptionId|$week")
        }
        HFAnalytics.send(pauseSubmitEvent, OptimizelyTracker::class)
    }

    fun sendUnpauseSubmitEvent(subscriptionId: String, week: String) {
        // Same shape as the pause submit event, with only the event name changed.
        val unpauseSubmitEvent = AnalyticsEvent(screenName, "unpauseSubmit").apply {
            addParameter("subscriptionID", subscriptionId)
            addParameter("hfWeek", week)
            addGtmParams(eventEvent = "weeklyMenu", eventAction = "$subscriptionId|$week")
        }
        HFAnalytics.send(unpauseSubmitEvent, FirebaseTracker::class)
    }

    fun sendUnpauseSubmitEventToOptimizely(subscriptionId: String, week: String) {
        // Mirrors the Optimizely pause event, with the same parameter keys and a different event
        // name.
        val unpauseSubmitEvent = AnalyticsEvent(screenName, "resume_delivery", "resume_delivery").apply {
            addParameter("subscriptionID", subscriptionId)
            addParameter("week", week)
            addParameter("weeklyMenu", "$subscriptionId|$week")
        }
        HFAnalytics.send(unpauseSubmitEvent, OptimizelyTracker::class)
    }

    /**
     * We send two kind of events here - opening the screen itself and also a tracking event
     * to indicate what is the current delivery status.
     */
    fun sendOpenScreenEvents(
        screenName: String,
        subscriptionId: String,
        deliveryDateId: String,
        numberOfSkips: Int,
        disposable: CompositeDisposable
    ) {
        // The screenName parameter shadows the property here, so the open-screen event uses the
        // name passed in. The status event, by contrast, is built with the screenName property.
        sendOpenScreenEvent(screenName, mapOf("hfWeek" to deliveryDateId))
        // The skip count is turned into text because it fills the loyalty field of the status
        // labels.
        sendDeliveryStatusEvent(subscriptionId, deliveryDateId, numberOfSkips.toString(), disposable)
    }

    /**
     * Loads the delivery date and its status, then sends an event describing the status
     * if it is one of the tracked ones.
     */
    private fun sendDeliveryStatusEvent(
        subscriptionId: String,
        week: String,
        loyalty: String,
        composite: CompositeDisposable
    ) {
        // flatMap makes the status request wait for the loaded DeliveryDate it needs, and map
        // pairs the two, so the subscriber gets both the date's state and the status.
        getDeliveryDateUseCase.build(GetDeliveryDateUseCase.Params(subscriptionId, week))
            .flatMap { deliveryDate ->
                getDeliveryStatusUseCase
                    .build(GetDeliveryStatusUseCase.Params(subscriptionId, deliveryDate))
                    .map { deliveryStatus -> Pair(deliveryDate, deliveryStatus) }
            }
            .withDefaultSchedulers()
            .subscribe(
                { (deliveryDate: DeliveryDate, deliveryStatus: DeliveryStatus) ->
                    if (!shouldSendDeliveryStatusEvent(deliveryStatus)) {
                        return@subscribe
                    }

                    val eventName = mapDeliveryStatusEventName(deliveryStatus)
                    val eventAction = mapDeliveryStatusEventAction(deliveryStatus)
                    // Early and delayed statuses get a label with current and new delivery dates,
                    // while every other tracked status gets a label with the date's state and
                    // substatus.
                    val eventLabel = if (deliveryStatus is DeliveryStatus.Delayed || deliveryStatus is DeliveryStatus.Early) {
                        getEarlyOrDelayedDeliveryStatusEventLabel(subscriptionId, week, loyalty, deliveryStatus)
                    } else {
                        getOtherDeliveryStatusEventLabel(subscriptionId, week, loyalty, deliveryDate.state, deliveryDate.subStatus)
                    }

                    AnalyticsEvent(screenName, eventName)
                        .apply {
                            addGtmParams(eventAction, eventLabel, "deliveryStatus", true)
                            HFAnalytics.send(this, FirebaseTracker::class)
                        }
                },
                { Timber.d("Unexpected error when sending delivery status event") }
            )
            .addTo(composite)
    }

    fun sendUnpauseConfirmationEvent(
        actionType: UnpauseConfirmationTrackingEventType,
        customerId: String,
        currentHfWeek: String,
        numberOfSkips: Int,
        subscriptionId: String,
        skippedWeek: String
    ) {
        // The when is exhaustive over the enum, so a new action type must get a name here before
        // the code compiles.
        val eventName = when (actionType) {
            UnpauseConfirmationTrackingEventType.SKIP -> "unpauseWarningSkip"
            UnpauseConfirmationTrackingEventType.UNSKIP_ANYWAY -> "unpauseWarningUnskipAnyway"
            UnpauseConfirmationTrackingEventType.DISMISS -> "unpauseWarningDismiss"
            UnpauseConfirmationTrackingEventType.DISPLAY -> "unpauseWarningDisplay"
        }
        AnalyticsEvent(screenName, eventName).apply {
            // The second argument joins five fields with pipes; customer "c1", week "W05", 2
            // skips, subscription "s9" and skipped week "W06" give "c1|W05|2|s9|W06".
            addGtmParams(
                eventName,
                "$customerId|$currentHfWeek|$numberOfSkips|$subscriptionId|$skippedWeek",
                "unpauseWarning",
                false
            )
            addParameter("subscriptionID", subscriptionId)
            addParameter("hfWeek", currentHfWeek)
            HFAnalytics.send(this, FirebaseTracker::class)
        }
    }

    private fun getEarlyOrDelayedDeliveryStatusEventLabel(
        subscriptionId: String,
        week: String,
        loyalty: String,
        deliveryStatus: DeliveryStatus
    ): String {
        // Both dates are converted from the timestamp pattern with zone offset to compact
        // yyyyMMdd, so labels carry only the day.
        val currentDeliveryDate = dateTimeUtils
            .reformatDate(deliveryStatus.deliveryDate, "yyyy-MM-dd'T'HH:mm:ssZ", "yyyyMMdd")
        // Only Delayed and Early have a new delivery date, and any other status throws. The caller
        // passes only those two.
        val newDeliveryDate = when (deliveryStatus) {
            is DeliveryStatus.Delayed -> deliveryStatus.newDeliveryDate
            is DeliveryStatus.Early -> deliveryStatus.newDeliveryDate
            else -> throw Exception("Only early and delayed allowed for new delivery date")
        }

        // A missing new date is recorded as "deliveryDateNA" with "na" in the last slot, e.g.
        // "s9|2|W05|deliveryDateNA|<current>|na".
        return if (newDeliveryDate != null) {
            val formattedDeliveryDate =
                dateTimeUtils.reformatDate(newDeliveryDate, "yyyy-MM-dd'T'HH:mm:ssZ", "yyyyMMdd")
            "$subscriptionId|$loyalty|$week|deliveryDateAvailable|$currentDeliveryDate|$formattedDeliveryDate"
        } else {
            "$subscriptionId|$loyalty|$week|deliveryDateNA|$currentDeliveryDate|na"
        }
    }

    private fun getOtherDeliveryStatusEventLabel(
        subscriptionId: String,
        week: String,
        loyalty: String,
        deliveryDateState: DeliveryDate.State,
        deliveryDateSubstatus: DeliveryDate.SubStatus
    ): String {
        // State and substatus appear through their string forms, in the order subscription,
        // loyalty, week, state, substatus.
        return "$subscriptionId|$loyalty|$week|$deliveryDateState|$deliveryDateSubstatus"
    }

    private fun shouldSendDeliveryStatusEvent(deliveryStatus: DeliveryStatus): Boolean {
        // These seven statuses must match the branches of mapDeliveryStatusToMessage; a status
        // allowed here but unmapped there would produce names containing "Unexpected case".
        return deliveryStatus is DeliveryStatus.Packing ||
            deliveryStatus is DeliveryStatus.OnTheWay ||
            deliveryStatus is DeliveryStatus.Delayed ||
            deliveryStatus is DeliveryStatus.Early ||
            deliveryStatus is DeliveryStatus.ReadyToCook ||
            deliveryStatus is DeliveryStatus.ReadyForFeedback ||
            deliveryStatus is DeliveryStatus.Failed
    }

    private fun mapDeliveryStatusEventName(deliveryStatus: DeliveryStatus): String {
        // For example, OnTheWay yields "deliveryStatusOnItsWay".
        return "deliveryStatus" + mapDeliveryStatusToMessage(deliveryStatus)
    }

    private fun mapDeliveryStatusEventAction(deliveryStatus: DeliveryStatus): String {
        // Only the first character is lowercased, with Locale.ROOT so the result does not depend
        // on the device language: "OnItsWay" becomes "onItsWay".
        return mapDeliveryStatusToMessage(deliveryStatus).replaceFirstChar {
            it.lowercase(Locale.ROOT)
        }
    }

    companion object {
        // Name fragment used to build the delivery status event name and action
        private fun mapDeliveryStatusToMessage(deliveryStatus: DeliveryStatus) = when {
            deliveryStatus is DeliveryStatus.Packing -> "ShippingSoon"
            deliveryStatus is DeliveryStatus.OnTheWay -> "OnItsWay"
            deliveryStatus is DeliveryStatus.Delayed -> "Delayed"
            deliveryStatus is DeliveryStatus.Early -> "Early"
            // Both statuses share the "Delivered" fragment, so they produce the same event name
            // and action.
            deliveryStatus is DeliveryStatus.ReadyToCook || deliveryStatus is DeliveryStatus.ReadyForFeedback -> "Delivered"
            deliveryStatus is DeliveryStatus.Failed -> "DeliveryFailed"
            else -> "Unexpected case"
        }
    }

    /**
     * Mutates the passed event in place; sendStartMealChoiceEvent relies on this before sending.
     */
    private fun setMealChoiceEvent(subscriptionId: String, week: String, analyticsEvent: AnalyticsEvent) {
        analyticsEvent.apply {
            addParameter("subscriptionID", subscriptionId)
            addParameter("hfWeek", week)
        }
    }

    /**
     * Shared by the undonate and unpaused events: handle is the product SKU, and productFamily is
     * the handle of the product type's family.
     */
    private fun Subscription.toAnalyticParams() = mutableMapOf(
        "handle" to product.sku,
        "subscriptionID" to id,
        "productFamily" to productType.family.handle
    )
}
