/*
 * Builds analytics events for the deliveries overview and hands each one to hfAnalytics.send,
 * where the listed tracker classes choose which backends receive it. Most public methods are
 * synchronous: they create one AnalyticsEvent, add parameters and send it straight away.
 * sendOpenScreenEvents is the one asynchronous path: it chains the delivery-date and
 * delivery-status use cases, keeps only some statuses, builds a pipe-separated label through
 * private helpers and the top-level functions at the end, and registers its subscription in the
 * caller's CompositeDisposable. The caller therefore controls how long that stream lives.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries

import androidx.annotation.VisibleForTesting
import com.zendemex.calendar.DateTimeUtils
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.deliverystatus.api.domain.model.DeliveryTrackingTime
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.status.GetDeliveryStatusUseCase
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.features.legacy.features.menu.editable.domain.analytics.StartMealChoiceTrackingHelper
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.analytics.FutureWeeksEventData
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.WeekNavigationEventInfo
import com.zendemex.rx.extensions.addTo
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.addGtmParams
import com.zendemex.tracking.withGa4
import com.zendemex.tracking.adjust.AdjustTracker
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.optimizely.OptimizelyTracker
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.Locale
import timber.log.Timber

/**
 * Delegation to screenTracker supplies the screenName property and sendOpenScreenEvent used below,
 * unless a method takes its own screenName parameter or hardcodes "My Deliveries".
 */
@Suppress("TooManyFunctions", "LongParameterList")
class MyDeliveriesTrackingHelper(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getDeliveryStatusUseCase: GetDeliveryStatusUseCase,
    private val startMealChoiceTrackingHelper: StartMealChoiceTrackingHelper,
    private val dateTimeUtils: DateTimeUtils,
    private val screenTracker: ScreenNameTracker,
    private val hfAnalytics: HFAnalytics
) :
    ScreenNameTracker by screenTracker {

    /**
     * Passes the arguments on unchanged, so the meal-choice event is built entirely by the other
     * helper.
     */
    fun sendStartMealChoiceEvent(subscriptionId: String, week: String, customerId: String) {
        startMealChoiceTrackingHelper.sendStartMealChoiceEvent(subscriptionId, week, customerId)
    }

    /**
     * Sent only to Firebase and Adjust; the subscription map gives handle, subscription_id and
     * productFamily, and hfWeek is added on top.
     */
    fun sendUndonatedSubscriptionEvent(subscription: Subscription, week: String) {
        AnalyticsEvent(
            eventName = "undonate",
            screenName = screenName,
            action = "axqur3"
        ).apply {
            addParameters(subscription.toAnalyticParams())
            addParameter("hfWeek", week)
            hfAnalytics.send(this, FirebaseTracker::class, AdjustTracker::class)
        }
    }

    /**
     * Same base parameters as the undonate event plus hfMonth and GTM fields, sent to Adjust and
     * Firebase.
     */
    fun sendUnpausedSubscriptionEvent(subscription: Subscription, week: String, month: String) {
        AnalyticsEvent(
            screenName = screenName,
            eventName = "unpausedSubscription",
            action = "cteeff"
        ).apply {
            addParameters(subscription.toAnalyticParams())
            addParameter("hfWeek", week)
            addParameter("hfMonth", month)
            addParameter("event", eventName)
            // The GTM label joins SKU and week with a dash, for example SKU "box2" and week
            // "2024-W10" give "box2-2024-W10".
            addGtmParams(
                gaEventAction = eventName,
                gaEventLabel = "${subscription.product.sku}-$week",
                gaEventCategory = "profile"
            )
            hfAnalytics.send(this, AdjustTracker::class, FirebaseTracker::class)
        }
    }

    /**
     * Optimizely-only event; weeklyMenu puts the subscription first, for example "123|2024-W10".
     */
    fun sendPauseSubmitEventOptimizely(subscriptionId: String, week: String) {
        AnalyticsEvent(
            screenName = screenName,
            eventName = "pause_delivery",
            action = "pause_delivery"
        ).apply {
            addParameter("subscription_id", subscriptionId)
            addParameter("week", week)
            addParameter("weeklyMenu", "$subscriptionId|$week")
            hfAnalytics.send(this, OptimizelyTracker::class)
        }
    }

    fun sendUnpauseSubmitEvent(subscriptionId: String, week: String) {
        // The week comes first here, for example "2024-W10|123", the reverse of the weeklyMenu
        // value in the Optimizely events.
        val eventLabel = "$week|$subscriptionId"
        val extraParams = mapOf(
            Pair("event", "Unpause_Submit"),
            Pair("event_name", "Unpause_Submit"),
            Pair("subscription_id", subscriptionId),
            Pair("hf_week", week),
            Pair("event_category", "unpauseSubmit"),
            Pair("event_action", "weeklyMenu"),
            Pair("event_label", eventLabel)
        )
        // The event is tagged with Tribe.WAC through withGa4, and the parameters are added and the
        // event sent inside that block.
        AnalyticsEvent(
            screenName = screenName,
            eventName = "Unpause_Submit"
        ).withGa4(tribe = Tribe.WAC) {
            addParameters(extraParams)
            hfAnalytics.send(this, FirebaseTracker::class)
        }
    }

    /**
     * Mirrors sendPauseSubmitEventOptimizely with the resume_delivery name and action, again only
     * to Optimizely.
     */
    fun sendUnpauseSubmitEventToOptimizely(subscriptionId: String, week: String) {
        AnalyticsEvent(
            screenName = screenName,
            eventName = "resume_delivery",
            action = "resume_delivery"
        ).apply {
            addParameter("subscription_id", subscriptionId)
            addParameter("week", week)
            addParameter("weeklyMenu", "$subscriptionId|$week")
            hfAnalytics.send(this, OptimizelyTracker::class)
        }
    }

    /**
     * The screenName parameter shadows the delegated property, so the caller decides which screen
     * is reported.
     */
    @Suppress("MaxLineLength")
    fun sendUnskipDeliveryEvent(
        screenName: String,
        subscriptionId: String,
        week: String
    ) {
        AnalyticsEvent(
            screenName = screenName,
            eventName = "ManageWeek_SingleMenuScreenUnskip"
        ).withGa4(tribe = Tribe.WAC) {
            addParameter("subscription_id", subscriptionId)
            addParameter("hf_week", week)
            // eventName here is the event's own property, so event_name and event repeat
            // "ManageWeek_SingleMenuScreenUnskip".
            addParameter("event_name", eventName)
            addParameter("event", eventName)
            addParameter("event_action", "Unskip")
            addParameter("event_category", "Single Menu Screen")
            addParameter("event_label", week)
            hfAnalytics.send(this, FirebaseTracker::class)
        }
    }

    /**
     * Sends the screen-open event at once; the delivery-status event follows asynchronously and
     * may arrive later, more than once, or never.
     */
    fun sendOpenScreenEvents(
        screenName: String,
        subscriptionId: String,
        deliveryDateId: String,
        loyalty: Int,
        disposable: CompositeDisposable
    ) {
        sendOpenScreenEvent(
            screenName = screenName,
            parameters = mapOf(
                Pair("hfWeek", deliveryDateId)
            )
        )
        // Loyalty is turned into a String because every label and parameter map below is built
        // from strings.
        sendDeliveryStatusEvent(
            subscriptionId = subscriptionId,
            week = deliveryDateId,
            loyalty = loyalty.toString(),
            disposable = disposable
        )
    }

    /**
     * Results reach analytics only through the subscription added to disposable; once the caller
     * disposes it, no more status events are sent.
     */
    private fun sendDeliveryStatusEvent(
        subscriptionId: String,
        week: String,
        loyalty: String,
        disposable: CompositeDisposable
    ) {
        // flatMap starts a status stream for each emitted delivery date and merges them, so an
        // older date's stream keeps running after a newer date arrives; each status is paired with
        // the date that produced it.
        val source = getDeliveryDateUseCase.observe(GetDeliveryDateUseCase.Params(subscriptionId, week))
            .flatMap { deliveryDate ->
                getDeliveryStatusUseCase.observe(GetDeliveryStatusUseCase.Params(subscriptionId, deliveryDate))
                    .map { deliveryDate to it }
                    .filter { (_, status) -> shouldSendDeliveryStatusEvent(status) }
            }

        // Each pair that passes the filter produces exactly one DeliveryTracking_StatusDisplay
        // event.
        source
            .withDefaultSchedulers()
            .subscribe({ (deliveryDate, deliveryStatus) ->
                val eventActionName = mapDeliveryStatusEventAction(deliveryStatus)
                // Both dates are parsed with the pattern "yyyy-MM-dd'T'HH:mm:ssZ" and rewritten as
                // "yyyyMMdd", so "2024-03-05T10:00:00+0000" becomes "20240305". The new date is
                // formatted the same way in "new_delivery_date" and in the label built for Early
                // and Delayed.
                val oldDeliveryDate = getFormattedDate(deliveryStatus.deliveryDate)
                // Only early and delayed statuses carry a new delivery date
                val newDeliveryDate = if (deliveryStatus is DeliveryStatus.Delayed || deliveryStatus is DeliveryStatus.Early) {
                    // The type check above is needed because getNewDeliveryDateByStatus throws for
                    // any other status.
                    getNewDeliveryDateByStatus(deliveryStatus)
                } else {
                    null
                }
                // Set from whether a new date exists, so an Early or Delayed status whose
                // newDeliveryDate is null is reported as not available.
                val isNewDeliveryDateAvailable = if (newDeliveryDate != null) "deliveryDateAvailable" else "deliveryDateNa"

                // Early and Delayed labels carry dates; OnTheWay and Packing carry a time-window
                // handle if one exists; every other status falls back to the delivery date's state
                // and sub-status.
                val eventLabel: String = when (deliveryStatus) {
                    is DeliveryStatus.Delayed, is DeliveryStatus.Early ->
                        getEarlyOrDelayedDeliveryStatusEventLabel(subscriptionId, week, loyalty, deliveryStatus)

                    is DeliveryStatus.OnTheWay, is DeliveryStatus.Packing ->
                        getOnTheWayOrPackingDeliveryStatusEventLabel(
                            subscriptionId,
                            week,
                            loyalty,
                            deliveryStatus,
                            deliveryDate.state,
                            deliveryDate.subStatus
                        )

                    else ->
                        getOtherDeliveryStatusEventLabel(subscriptionId, week, loyalty, deliveryDate.state, deliveryDate.subStatus)
                }

                val eventAction = eventActionName

                // new_delivery_date is null for every status except Early or Delayed with a date,
                // so the map's values are nullable.
                val extraParams = mapOf(
                    Pair("event", "DeliveryTracking_StatusDisplay"),
                    Pair("event_name", "DeliveryTracking_StatusDisplay"),
                    Pair("subscription_id", subscriptionId),
                    Pair("loyalty", loyalty),
                    Pair("hf_week", week),
                    Pair("event_category", "deliveryStatus"),
                    Pair("event_action", eventAction),
                    Pair("event_label", eventLabel),
                    Pair("old_delivery_date", oldDeliveryDate),
                    Pair("new_delivery_date", newDeliveryDate?.let { getFormattedDate(it) }),
                    Pair("new_delivery_date_available", isNewDeliveryDateAvailable)
                )

                AnalyticsEvent(
                    screenName = screenName,
                    eventName = "DeliveryTracking_StatusDisplay"
                ).withGa4(tribe = Tribe.WAC) {
                    addParameters(extraParams)
                    hfAnalytics.send(this, FirebaseTracker::class)
                }
            }, {
                Timber.d("Unexpected error when sending delivery status event")
            }).addTo(disposable)
    }

    /**
     * Sends one unpause-warning event; actionType chooses both the event name and the event_action
     * value.
     */
    fun sendUnpauseConfirmationEvent(
        actionType: UnpauseConfirmationTrackingEventType,
        customerId: String,
        currentHfWeek: String,
        loyalty: Int,
        subscriptionId: String,
        skippedWeek: String
    ) {
        // The screen name is fixed to "My Deliveries" instead of the delegated screenName.
        with(AnalyticsEvent(screenName = "My Deliveries", eventName = getEventName(actionType))) {

            withGa4(tribe = Tribe.WAC) {
                // For example customer "c1", current week "2024-W10", loyalty 3, subscription "s1"
                // and skipped week "2024-W11" give "c1|2024-W10|3|s1|2024-W11"; hf_week below
                // holds the skipped week, not the current one.
                val eventLabel = "$customerId|$currentHfWeek|$loyalty|$subscriptionId|$skippedWeek"
                val eventAction = getEventAction(actionType)
                val extraParams = mapOf(
                    Pair("event", eventName),
                    Pair("event_name", eventName),
                    Pair("subscription_id", subscriptionId),
                    Pair("loyalty", loyalty.toString()),
                    Pair("hf_week", skippedWeek),
                    Pair("current_hf_week", currentHfWeek),
                    Pair("event_category", "unpauseWarning"),
                    Pair("event_action", eventAction),
                    Pair("event_label", eventLabel)
                )

                addParameters(extraParams)
                hfAnalytics.send(this, FirebaseTracker::class)
            }
        }
    }

    @Suppress("MaxLineLength")
    fun sendWeekNavigationEvent(event: WeekNavigationEvent, info: WeekNavigationEventInfo) {
        // The editability flag is written as text because it goes into both week_editable and the
        // label.
        val weekEditability = if (info.isEditable) "editable" else "non-editable"
        AnalyticsEvent(
            screenName = "My Deliveries",
            eventName = event.eventName
        ).withGa4(tribe = Tribe.ENGAGEMENT) {
            // Seven fields joined by pipes: week status, editability, menu week, cut-off status,
            // personal and ultimate cut-off dates, and meal choice.
            val eventLabel = StringBuilder()
                .append("${info.weekStatus}|$weekEditability|${info.menuWeek}")
                .append("|${info.cutOffStatus}")
                .append("|${info.personalCutOffDate}")
                .append("|${info.ultimateCutOffDate}")
                .append("|${info.mealChoice}")
                .toString()
            // The four cut-off and meal-choice values are sent as separate parameters as well as
            // being part of the label.
            addParameter("cut_off", info.cutOffStatus)
            addParameter("personal_cutoff_date", info.personalCutOffDate)
            addParameter("ultimate_cutoff_date", info.ultimateCutOffDate)
            addParameter("meal_choice", info.mealChoice)
            // event_action joins the element and the user action, for example "selectWeek|display"
            // for DISPLAY or "selectWeek|click" for CLICK.
            val extraParams = mapOf(
                Pair("event", eventName),
                Pair("event_name", eventName),
                Pair("subscription_id", info.subscriptionId),
                Pair("event_category", "weekChoice"),
                Pair("event_action", "selectWeek|${event.userAction}"),
                Pair("user_action", event.userAction),
                Pair("element", "selectWeek"),
                Pair("week_status", info.weekStatus),
                Pair("week_editable", weekEditability),
                Pair("menu week", info.menuWeek),
                Pair("event_label", eventLabel)
            )

            addParameters(extraParams)
            hfAnalytics.send(this, FirebaseTracker::class)
        }
    }

    fun sendFutureWeeksEvent(eventData: FutureWeeksEventData) {
        with(
            AnalyticsEvent(
                screenName = screenName,
                eventName = "Navigation_FutureWeeksInfo",
                action = "detailsFutureWeeks|display"
            )
        ) {
            withGa4(tribe = Tribe.ENGAGEMENT) {
                addParameter("event_label", eventData.label)
                // Adds one parameter per list entry named by its position (week_0, week_1 and so
                // on), so the number of parameters follows the list size and an empty list adds
                // none.
                eventData.eventData.forEachIndexed { index, weekData ->
                    addParameter("week_$index", weekData.toString())
                }
                addParameter("event", eventName)
                addParameter("event_name", eventName)
                addParameter("start_or_end_session", eventData.session)
                addParameter("subscription_id", eventData.subscriptionId)
                addParameter("customer_id", eventData.customerId)
                addParameter("event_category", "weekChoice")
                addParameter("event_action", "detailsFutureWeeks|display")
                hfAnalytics.send(this, FirebaseTracker::class)
            }
        }
    }

    /**
     * Builds "subscription|loyalty|week|deliveryDateAvailable|old|new", for example
     * "s1|3|2024-W10|deliveryDateAvailable|20240305|20240307", or ends "deliveryDateNA|old|na"
     * when there is no new date.
     */
    private fun getEarlyOrDelayedDeliveryStatusEventLabel(
        subscriptionId: String,
        week: String,
        loyalty: String,
        deliveryStatus: DeliveryStatus
    ): String {
        val deliveryDate = getFormattedDate(deliveryStatus.deliveryDate)
        // Throws for statuses other than Early or Delayed; the only caller reaches it from that
        // branch.
        val newDeliveryDate = getNewDeliveryDateByStatus(deliveryStatus)
        return StringBuilder().apply {
            append(subscriptionId)
            append("|")

            append(loyalty)
            append("|")

            append(week)
            append("|")

            if (newDeliveryDate != null) {
                append("deliveryDateAvailable")
                append("|")
                append(deliveryDate)
                append("|")
                append(getFormattedDate(newDeliveryDate))
            } else {
                append("deliveryDateNA")
                append("|")
                append(deliveryDate)
                append("|")
                append("na")
            }
        }.toString()
    }

    /**
     * Uses the time-window handle when the tracking time has one, otherwise the state and
     * sub-status label; any other status throws IllegalStateException through error(), and the
     * only caller sends just OnTheWay or Packing here.
     */
    @Suppress("ThrowsCount")
    private fun getOnTheWayOrPackingDeliveryStatusEventLabel(
        subscriptionId: String,
        week: String,
        loyalty: String,
        deliveryStatus: DeliveryStatus,
        state: DeliveryDate.State,
        deliverySubStatus: DeliveryDate.SubStatus
    ): String {
        when (deliveryStatus) {
            is DeliveryStatus.OnTheWay -> {
                val deliveryTrackingTime = deliveryStatus.deliveryTrackingTime
                return if (deliveryTrackingTime is DeliveryTrackingTime.WithTimeWindow) {
                    makeDeliveryTimeWindowEventLabel(subscriptionId, week, loyalty, deliveryTrackingTime.handle)
                } else {
                    makeOtherDeliveryStatusEventLabel(subscriptionId, week, loyalty, state, deliverySubStatus)
                }
            }
            is DeliveryStatus.Packing -> {
                val deliveryTrackingTime = deliveryStatus.deliveryTrackingTime
                return if (deliveryTrackingTime is DeliveryTrackingTime.WithTimeWindow) {
                    makeDeliveryTimeWindowEventLabel(subscriptionId, week, loyalty, deliveryTrackingTime.handle)
                } else {
                    makeOtherDeliveryStatusEventLabel(subscriptionId, week, loyalty, state, deliverySubStatus)
                }
            }

            else -> error("invalid delivery status")
        }
    }

    /**
     * A thin wrapper so the when branch in sendDeliveryStatusEvent reads the same as its siblings.
     */
    private fun getOtherDeliveryStatusEventLabel(
        subscriptionId: String,
        week: String,
        loyalty: String,
        state: DeliveryDate.State,
        deliverySubStatus: DeliveryDate.SubStatus
    ): String {
        return makeOtherDeliveryStatusEventLabel(subscriptionId, week, loyalty, state, deliverySubStatus)
    }

    /**
     * Builds a new mutable map on each call from the product SKU, the subscription id and the
     * product family handle.
     */
    private fun Subscription.toAnalyticParams(): MutableMap<String, String> {
        val subscription = mutableMapOf<String, String>()
        subscription["handle"] = this.product.sku
        subscription["subscription_id"] = this.id
        subscription["productFamily"] = this.productType.family.handle
        return subscription
    }

    /**
     * Exactly seven statuses return true; for any other status, sendDeliveryStatusEvent's filter
     * drops it and no event is sent.
     */
    @VisibleForTesting
    internal fun shouldSendDeliveryStatusEvent(deliveryStatus: DeliveryStatus): Boolean {
        return when (deliveryStatus) {
            is DeliveryStatus.Packing,
            is DeliveryStatus.OnTheWay,
            is DeliveryStatus.Delayed,
            is DeliveryStatus.Early,
            is DeliveryStatus.ReadyToCook,
            is DeliveryStatus.ReadyForFeedback,
            is DeliveryStatus.Failed -> true

            else -> false
        }
    }

    /**
     * Lowercases only the first character, using the root locale so the result does not depend on
     * the device language: "ShippingSoon" becomes "shippingSoon" and "OnItsWay" becomes
     * "onItsWay".
     */
    private fun mapDeliveryStatusEventAction(deliveryStatus: DeliveryStatus): String =
        mapDeliveryStatusToMessage(deliveryStatus).replaceFirstChar { it.lowercase(Locale.ROOT) }

    /**
     * The when is exhaustive over the enum, so a new constant must be added here and in
     * getEventAction before the code compiles.
     */
    private fun getEventName(actionType: UnpauseConfirmationTrackingEventType) = when (actionType) {
        UnpauseConfirmationTrackingEventType.DISPLAY -> "Unpause_UnpauseWarningShow"
        UnpauseConfirmationTrackingEventType.DISMISS -> "Unpause_UnpauseWarningDismiss"
        UnpauseConfirmationTrackingEventType.SKIP -> "Unpause_UnpauseWarningSkip"
        UnpauseConfirmationTrackingEventType.UNSKIP_ANYWAY -> "Unpause_UnpauseWarningSkipAnyway"
    }

    private fun getEventAction(actionType: UnpauseConfirmationTrackingEventType) = when (actionType) {
        UnpauseConfirmationTrackingEventType.DISPLAY -> "unpauseWarningDisplay"
        UnpauseConfirmationTrackingEventType.DISMISS -> "unpauseWarningDismiss"
        UnpauseConfirmationTrackingEventType.SKIP -> "unpauseWarningSkip"
        UnpauseConfirmationTrackingEventType.UNSKIP_ANYWAY -> "unpauseWarningUnskipAnyway"
    }

    /**
     * Both patterns are fixed here, so changing toFormatter changes old_delivery_date,
     * new_delivery_date and the Early or Delayed label together.
     */
    private fun getFormattedDate(deliveryDate: String) =
        dateTimeUtils.reformatDate(
            date = deliveryDate,
            fromFormatter = "yyyy-MM-dd'T'HH:mm:ssZ",
            toFormatter = "yyyyMMdd"
        )

    /**
     * Returns null when an Early or Delayed status has no new date; callers must check the status
     * type first because any other type throws IllegalArgumentException.
     */
    private fun getNewDeliveryDateByStatus(status: DeliveryStatus): String? {
        return when (status) {
            is DeliveryStatus.Early -> status.newDeliveryDate
            is DeliveryStatus.Delayed -> status.newDeliveryDate
            else -> throw IllegalArgumentException("Only early and delayed allowed for new delivery date")
        }
    }

    /**
     * eventName becomes the event's name, and userAction fills user_action and the second part of
     * event_action.
     */
    enum class WeekNavigationEvent(val eventName: String, val userAction: String) {
        DISPLAY(eventName = "Navigation_WeekChoiceDisplay", userAction = "display"),
        CLICK(eventName = "Navigation_WeekChoiceClick", userAction = "click")
    }

    /**
     * The outcomes of the unpause warning, each mapped to its own event name and event action
     * above.
     */
    enum class UnpauseConfirmationTrackingEventType {
        DISPLAY,
        SKIP,
        UNSKIP_ANYWAY,
        DISMISS
    }

    companion object {
        /**
         * All seven statuses that pass shouldSendDeliveryStatusEvent have a message here;
         * ReadyToCook and ReadyForFeedback both become "Delivered", and only unfiltered input
         * reaches "Unexpected case".
         */
        private fun mapDeliveryStatusToMessage(deliveryStatus: DeliveryStatus): String = when (deliveryStatus) {
            is DeliveryStatus.Packing -> "ShippingSoon"
            is DeliveryStatus.OnTheWay -> "OnItsWay"
            is DeliveryStatus.Delayed -> "Delayed"
            is DeliveryStatus.Early -> "Early"
            is DeliveryStatus.Failed -> "DeliveryFailed"
            is DeliveryStatus.ReadyToCook,
            is DeliveryStatus.ReadyForFeedback -> "Delivered"
            else -> "Unexpected case"
        }
    }
}

/**
 * Produces "subscription|loyalty|week|state|subStatus" using the toString of State and SubStatus,
 * so renaming those values changes the tracked label.
 */
private fun makeOtherDeliveryStatusEventLabel(
    subscriptionId: String,
    week: String,
    loyalty: String,
    state: DeliveryDate.State,
    deliverySubStatus: DeliveryDate.SubStatus
): String {
    return StringBuilder().apply {
        append(subscriptionId)
        append("|")

        append(loyalty)
        append("|")

        append(week)
        append("|")

        append(state)
        append("|")

        append(deliverySubStatus)
    }.toString()
}

/**
 * Produces "subscription|loyalty|week|handle", for example "s1|3|2024-W10|" followed by the
 * time-window handle.
 */
private fun makeDeliveryTimeWindowEventLabel(
    subscriptionId: String,
    week: String,
    loyalty: String,
    handle: String
): String {
    return StringBuilder().apply {
        append(subscriptionId)
        append("|")

        append(loyalty)
        append("|")

        append(week)
        append("|")

        append(handle)
    }.toString()
}
