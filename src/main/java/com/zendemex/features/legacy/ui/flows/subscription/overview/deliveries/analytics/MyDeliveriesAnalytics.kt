/*
 * Dispatches each MyDeliveriesTrackingEvent to the strategy for its subtype. Each strategy returns
 * a Completable, and the chosen one is subscribed on Schedulers.io() into the shared
 * compositeDisposable. Errors are logged through Timber and then dropped. Only the ScreenOpened
 * strategy also receives that composite.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.analytics

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

/**
 * There is one strategy per event kind. The DeliveriesLoaded and AppReviewDialogShown strategies
 * take no arguments. The rest receive the event itself.
 */
class MyDeliveriesAnalytics(
    private val appReviewShownStrategy: MyDeliveriesAnalyticsAppReviewShownStrategy,
    private val deliveriesLoadedStrategy: MyDeliveriesAnalyticsDeliveriesLoadedStrategy,
    private val deliveryCheckInStrategy: MyDeliveriesAnalyticsDeliveryCheckInStrategy,
    private val deliveryDonateStrategy: MyDeliveriesAnalyticsDonateDeliveryStrategy,
    private val deliveryRescheduleStrategy: MyDeliveriesAnalyticsRescheduleDeliveryStrategy,
    private val deliveryResizeStrategy: MyDeliveriesAnalyticsResizeDeliveryStrategy,
    private val earlyCheckInStrategy: MyDeliveriesAnalyticsEarlyCheckInStrategy,
    private val editDeliveryStrategy: MyDeliveriesAnalyticsEditDeliveryStrategy,
    private val holidayShiftDeliveryStrategy: MyDeliveriesAnalyticsHolidayShiftDeliveryStrategy,
    private val screenOpenedStrategy: MyDeliveriesAnalyticsScreenOpenedStrategy,
    private val ultimateUnpauseReminderStrategy: MyDeliveriesAnalyticsUltimateUnpauseReminderStrategy,
    private val skipDeliveryStrategy: MyDeliveriesAnalyticsSkipDeliveryStrategy,
    private val unskipDeliveryStrategy: MyDeliveriesAnalyticsUnskipDeliveryStrategy,
    private val weeklyNavigationStrategy: MyDeliveriesAnalyticsWeeklyNavigationStrategy,
    private val highlightUnSelectedWeeksStrategy: HighlightUnSelectedWeeksStrategy,
) {

    /**
     * Holds the tracking subscriptions started here; each one leaves it when it terminates, and
     * nothing in this class disposes or clears it.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Returns as soon as the subscription is made. Failures never reach the caller; they only show
     * up in the log.
     */
    fun trackEvent(event: MyDeliveriesTrackingEvent) {
        event.send()
    }

    /**
     * This when is an expression with no else branch, so Kotlin requires it to cover every event
     * subtype. Adding a subtype will not compile until it gets a branch here.
     */
    private fun MyDeliveriesTrackingEvent.send() {
        // The Completable from the matching branch is subscribed on Schedulers.io(), so the
        // strategies' fromAction and fromCallable bodies run there. The empty onComplete means a
        // failed event is only logged, never retried.
        when (this) {
            is MyDeliveriesTrackingEvent.DeliveriesLoaded -> deliveriesLoadedStrategy.track()
            is MyDeliveriesTrackingEvent.EarlyCheckIn -> earlyCheckInStrategy.track(this)
            is MyDeliveriesTrackingEvent.DeliveryCheckIn -> deliveryCheckInStrategy.track(this)
            is MyDeliveriesTrackingEvent.UnskipDelivery -> unskipDeliveryStrategy.track(this)
            is MyDeliveriesTrackingEvent.RescheduleDelivery -> deliveryRescheduleStrategy.track(this)
            is MyDeliveriesTrackingEvent.ResizeDelivery -> deliveryResizeStrategy.track(this)
            is MyDeliveriesTrackingEvent.DonateDelivery -> deliveryDonateStrategy.track(this)
            is MyDeliveriesTrackingEvent.HolidayShiftDelivery -> holidayShiftDeliveryStrategy.track(this)
            is MyDeliveriesTrackingEvent.ScreenOpened -> screenOpenedStrategy.track(this, compositeDisposable)
            is MyDeliveriesTrackingEvent.SkipDelivery -> skipDeliveryStrategy.track(this)
            is MyDeliveriesTrackingEvent.EditDeliveryClicked -> editDeliveryStrategy.track(this)
            is MyDeliveriesTrackingEvent.UltimateUnpauseReminderAnimationPlayed -> ultimateUnpauseReminderStrategy.track(this)
            is MyDeliveriesTrackingEvent.AppReviewDialogShown -> appReviewShownStrategy.track()
            is MyDeliveriesTrackingEvent.Navigation.WeeklyNavigation -> weeklyNavigationStrategy.track(this)
            is MyDeliveriesTrackingEvent.FutureWeeks -> highlightUnSelectedWeeksStrategy.track(this)
        }
            .subscribeOn(Schedulers.io())
            .subscribe({ }, { Timber.e(it) }, compositeDisposable)
    }
}
