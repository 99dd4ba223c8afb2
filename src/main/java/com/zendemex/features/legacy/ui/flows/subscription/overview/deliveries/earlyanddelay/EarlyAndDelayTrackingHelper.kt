/*
 * Sends analytics events when a user taps the tracking link on an early or delayed delivery
 * banner, or dismisses that banner. Each public method builds a parameter map from the first
 * banner emitted for the subscription and delivery date, paired with the first customer emitted.
 * It then sends one event through `sendTheAnalyticsEvent`, whose label joins six of those
 * parameters with pipes. Any failure in building the parameters is only logged. Each subscription
 * is added to the caller's `CompositeDisposable`, so clearing it before the data arrives means no
 * event is sent.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.earlyanddelay

import com.zendemex.calendar.HFCalendar
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.domain.delivery.deliverydate.DeliveryFormatter
import com.zendemex.features.legacy.ui.flows.deliveryheader.banner.model.DeliveryBanner
import com.zendemex.features.legacy.ui.flows.deliveryheader.banner.usecase.GetDelayedBannerUseCase
import com.zendemex.features.legacy.ui.flows.deliveryheader.banner.usecase.GetEarlyBannerUseCase
import com.zendemex.rx.extensions.addTo
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.addGtmParams
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.withGa4
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import timber.log.Timber

/**
 * Delegating to `screenTracker` supplies the `screenName` that `sendTheAnalyticsEvent` stamps on
 * every event, so the screen currently set on that tracker decides which screen each event
 * reports.
 */
class EarlyAndDelayTrackingHelper(
    private val screenTracker: ScreenNameTracker,
    private val getDelayedBannerUseCase: GetDelayedBannerUseCase,
    private val getEarlyBannerUseCase: GetEarlyBannerUseCase,
    private val customerRepository: CustomerRepository,
    private val deliveryFormatter: DeliveryFormatter,
    private val hfAnalytics: HFAnalytics,
) : ScreenNameTracker by screenTracker {

    companion object {
        /**
         * Both click methods use this name, and so do the early and delayed cases; only the
         * category and action strings passed with it tell those cases apart.
         */
        private const val DELIVERY_MY_DELIVERIES_BANNER_CLICK = "DeliveryTracking_MyDeliveriesBannerClick"
        private const val DELIVERY_TRACKING_DISMISS_BANNER = "DeliveryTracking_StatusDismiss"
    }

    /**
     * Uses the Delayed parameter builder, so it emits nothing and logs an error if the current
     * banner is not Delayed; sends category "deliveryTracking" with action
     * "delayed|bannerTrackingLinkClick".
     */
    fun sendTrackItNowClickEventFromBannerForDelayedStatus(
        subscriptionId: String,
        deliveryDateId: String,
        disposable: CompositeDisposable
    ) {
        getDelayedEventParameters(
            eventName = DELIVERY_MY_DELIVERIES_BANNER_CLICK,
            subscriptionId = subscriptionId,
            deliveryDateId = deliveryDateId
        )
            .withDefaultSchedulers()
            .subscribe(
                {
                    sendTheAnalyticsEvent(
                        DELIVERY_MY_DELIVERIES_BANNER_CLICK,
                        "deliveryTracking",
                        "delayed|bannerTrackingLinkClick",
                        it
                    )
                },
                ::logError
            )
            .addTo(disposable)
    }

    /**
     * Same as the delayed click, but it requires an Early banner and sends action
     * "early|bannerTrackingLinkClick".
     */
    fun sendTrackItNowClickEventFromBannerForEarlyStatus(
        subscriptionId: String,
        deliveryDateId: String,
        disposable: CompositeDisposable
    ) {
        getEarlyEventParameters(
            eventName = DELIVERY_MY_DELIVERIES_BANNER_CLICK,
            subscriptionId = subscriptionId,
            deliveryDateId = deliveryDateId
        )
            .withDefaultSchedulers()
            .subscribe(
                {
                    sendTheAnalyticsEvent(
                        DELIVERY_MY_DELIVERIES_BANNER_CLICK,
                        "deliveryTracking",
                        "early|bannerTrackingLinkClick",
                        it
                    )
                },
                ::logError
            )
            .addTo(disposable)
    }

    /**
     * Dismiss events use category "deliveryStatus" and put the status after the verb
     * ("bannerDismiss|delayed"), the reverse of the click actions' order.
     */
    fun sendBannerDismissEventForDelayedStatus(
        subscriptionId: String,
        deliveryDateId: String,
        disposable: CompositeDisposable
    ) {
        getDelayedEventParameters(
            eventName = DELIVERY_TRACKING_DISMISS_BANNER,
            subscriptionId = subscriptionId,
            deliveryDateId = deliveryDateId
        )
            .withDefaultSchedulers()
            .subscribe(
                {
                    sendTheAnalyticsEvent(
                        DELIVERY_TRACKING_DISMISS_BANNER,
                        "deliveryStatus",
                        "bannerDismiss|delayed",
                        it
                    )
                },
                ::logError
            )
            .addTo(disposable)
    }

    /**
     * Requires an Early banner; otherwise the error is logged and no dismiss event is sent.
     */
    fun sendBannerDismissEventForEarlyStatus(
        subscriptionId: String,
        deliveryDateId: String,
        disposable: CompositeDisposable
    ) {
        getEarlyEventParameters(
            eventName = DELIVERY_TRACKING_DISMISS_BANNER,
            subscriptionId = subscriptionId,
            deliveryDateId = deliveryDateId
        )
            .withDefaultSchedulers()
            .subscribe(
                {
                    sendTheAnalyticsEvent(
                        DELIVERY_TRACKING_DISMISS_BANNER,
                        "deliveryStatus",
                        "bannerDismiss|early",
                        it
                    )
                },
                ::logError
            )
            .addTo(disposable)
    }

    /**
     * `zip` pairs the first banner with the first customer, and `firstOrError` then takes only
     * that pair. The result fails with `NoSuchElementException` if either source completes without
     * emitting, and with `IllegalStateException` from `check` if the banner is not
     * `DeliveryBanner.Delayed`. Both failures reach the caller's error handler.
     */
    @Suppress("LongMethod")
    private fun getDelayedEventParameters(
        eventName: String,
        subscriptionId: String,
        deliveryDateId: String
    ): Single<Map<String, String>> = Observable.zip(
        getDelayedBannerUseCase.observe(GetDelayedBannerUseCase.Params(subscriptionId, deliveryDateId)),
        customerRepository.getCustomer(),
        ::Pair
    )
        .firstOrError()
        .withDefaultSchedulers()
        .map { (banner, customer) ->
            check(banner is DeliveryBanner.Delayed) { "The delivery banner is not Delayed" }
            // The new date is nullable for delayed banners. When it is null, the map holds
            // "deliveryDateNA" and "na" instead of a formatted date, so every key is still
            // present.
            val newDeliveryDate = banner.newDeliveryDate
            // "event" and "event_name" both carry `eventName`. "hf_week" is read from the clock
            // when the map is built, not when the tap happened.
            mapOf(
                "event" to eventName,
                "event_name" to eventName,
                "subscription_id" to subscriptionId,
                "customer_id" to customer.id,
                "loyalty" to customer.boxesReceived.toString(),
                "hf_week" to HFCalendar.YearWeek.now().toString(),
                "new_delivery_date_available" to
                        if (newDeliveryDate != null) "deliveryDateAvailable" else "deliveryDateNA",
                "new_delivery_date" to
                        if (newDeliveryDate != null) deliveryFormatter.formatDateWithNoSpace(newDeliveryDate) else "na",
                "old_delivery_date" to deliveryFormatter.formatDateWithNoSpace(banner.oldDeliveryDate)
            )
        }

    /**
     * This mirrors the delayed builder, but `newDeliveryDate` is formatted directly here. The
     * availability flag is therefore always "deliveryDateAvailable" for early banners.
     */
    @Suppress("LongMethod")
    private fun getEarlyEventParameters(
        eventName: String,
        subscriptionId: String,
        deliveryDateId: String
    ): Single<Map<String, String>> {
        return Observable.zip(
            getEarlyBannerUseCase.observe(GetEarlyBannerUseCase.Params(subscriptionId, deliveryDateId)),
            customerRepository.getCustomer(),
            ::Pair
        )
            .firstOrError()
            .map { (banner, customer) ->
                check(banner is DeliveryBanner.Early) { "The delivery banner is not Early" }
                mapOf(
                    "event" to eventName,
                    "event_name" to eventName,
                    "subscription_id" to subscriptionId,
                    "customer_id" to customer.id,
                    "loyalty" to customer.boxesReceived.toString(),
                    "hf_week" to HFCalendar.YearWeek.now().toString(),
                    "new_delivery_date_available" to "deliveryDateAvailable",
                    "new_delivery_date" to deliveryFormatter.formatDateWithNoSpace(banner.newDeliveryDate),
                    "old_delivery_date" to deliveryFormatter.formatDateWithNoSpace(banner.oldDeliveryDate)
                )
            }
    }

    /**
     * Missing keys become empty strings, so the label always has six segments. For example,
     * subscription_id "42", loyalty "3" and no hf_week give a label starting "42|3||".
     */
    private fun getLabel(eventParams: Map<String, String>): String {
        val subscriptionId = eventParams["subscription_id"] ?: ""
        val loyalty = eventParams["loyalty"] ?: ""
        val currentWeek = eventParams["hf_week"] ?: ""
        val deliveryDateAvailable = eventParams["new_delivery_date_available"] ?: ""
        val originalDeliveryDateFormatted = eventParams["old_delivery_date"] ?: ""
        val newDeliveryDateFormatted = eventParams["new_delivery_date"] ?: ""
        return getLabel(
            subscriptionId,
            loyalty,
            currentWeek,
            deliveryDateAvailable,
            originalDeliveryDateFormatted,
            newDeliveryDateFormatted
        )
    }

    /**
     * The segment order is fixed as subscription, loyalty, week, availability, old date, new date.
     * The old date comes before the new one even though the map lists them the other way round.
     */
    private fun getLabel(
        subscriptionId: String, // subscription_id
        loyalty: String, // loyalty
        currentWeek: String, // hf_week
        deliveryDateAvailable: String, // new_delivery_date_available
        originalDeliveryDateFormatted: String, // old_delivery_date
        newDeliveryDateFormatted: String // new_delivery_date
    ) = "$subscriptionId|$loyalty|$currentWeek|" +
            "$deliveryDateAvailable|$originalDeliveryDateFormatted|$newDeliveryDateFormatted"

    private fun sendTheAnalyticsEvent(
        eventName: String,
        eventCategory: String,
        eventAction: String,
        parameters: Map<String, String>
    ) {
        // Inside the `withGa4` block the receiver is the event being configured. The GTM action,
        // label and category are added first, then the full parameter map, and only then is the
        // event sent.
        AnalyticsEvent(screenName, eventName)
            .withGa4(Tribe.WAC) {
                val label = getLabel(parameters /* All the event parameters are separated by | */)
                addGtmParams(eventAction, label, eventCategory)
                addParameters(parameters)
                // The event is routed only to `FirebaseTracker`.
                hfAnalytics.send(this, FirebaseTracker::class)
            }
    }

    /**
     * Errors from the parameter builders end here. There is no retry or fallback event, so a
     * failed lookup drops that tap or dismiss from analytics.
     */
    private fun logError(throwable: Throwable) {
        Timber.tag("EarlyAndDelayTrackingHelper").e(throwable)
    }
}
