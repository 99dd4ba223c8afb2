/*
 * Turns a ReactivationEvent into a GA4 analytics event enriched with customer data and the current
 * year-week, then sends it through the Firebase tracker. asyncTrackEvent returns a lazy Observable
 * that fetches the customer, builds the event and sends it for each customer emission.
 * syncTrackEvent subscribes to that Observable and only logs errors. Screen-name tracking is
 * delegated to the injected ScreenNameTracker.
 */
package com.zendemex.domain.reactivation.tracking

import com.zendemex.customer.api.CustomerRepository
import com.zendemex.domain.menu.tracking.addEvent
import com.zendemex.domain.menu.tracking.addEventAction
import com.zendemex.domain.menu.tracking.addEventLabel
import com.zendemex.domain.menu.tracking.addEventName
import com.zendemex.domain.menu.tracking.addHfWeek
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.optimizely.OptimizelyTracker
import com.zendemex.tracking.withGa4

import io.reactivex.rxjava3.core.Observable
import timber.log.Timber

class ReactivationTrackerHelper(
    private val screenTracker: ScreenNameTracker,
    private val customerRepository: CustomerRepository,
    private val hfAnalytics: HFAnalytics,
    private val hfWeekProvider: HFWeekProvider
) : ScreenNameTracker by screenTracker {

    /**
     * Nothing is fetched or sent until subscription; if getCustomer errors, no event is built and
     * the error reaches the subscriber.
     */
    fun asyncTrackEvent(screenName: String, reactivationEvent: ReactivationEvent): Observable<Unit> =
        customerRepository.getCustomer()
            .map { customer ->
                AnalyticsEvent(
                    screenName,
                    reactivationEvent.name
                ).also { event ->
                    event.withGa4(Tribe.CONVERSIONS) {
                        addEvent(reactivationEvent.name)
                        addEventName(eventName)
                        addReactivationCategory()
                        addReactivationEventCategory()
                        addEventAction(reactivationEvent.action)
                        addEventLabel(reactivationEvent.label)
                        addCustomerId(customer.id)
                        // The year-week is read when the customer arrives, not when
                        // asyncTrackEvent is called.
                        addHfWeek(hfWeekProvider.providesCurrentYearWeek().toString())
                        addLoyalty(customer.boxesReceived)
                        // Event-specific fields are added after all fixed parameters; for example,
                        // ReactivationButtonClick contributes its five ids here.
                        reactivationEvent.extraFields.forEach { (key, value) -> addParameter(key, value) }
                    }
                }
            }
            .map { event -> hfAnalytics.send(event, FirebaseTracker::class) }

    /**
     * The Disposable is dropped and success is ignored, while errors go to Timber instead of
     * reaching the caller.
     */
    fun syncTrackEvent(screen: String, analyticsEvent: ReactivationEvent) {
        asyncTrackEvent(screen, analyticsEvent).subscribe({}, Timber::e)
    }

    /**
     * Skips the customer lookup and all extra parameters, sending only the screen and name to
     * Optimizely.
     */
    fun sendOptimizelyEvent(screen: String, eventName: String) {
        hfAnalytics.send(AnalyticsEvent(screen, eventName), OptimizelyTracker::class)
    }
}
