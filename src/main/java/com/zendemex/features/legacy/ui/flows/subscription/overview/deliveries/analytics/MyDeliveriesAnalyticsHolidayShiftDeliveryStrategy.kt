/*
 * Sends holiday delivery-shift analytics. track builds lookup parameters from the event and
 * fetches a map of event parameters. sendEvent then passes that map unchanged to the tracker
 * method for the event's subtype. The work runs only when the returned Completable is subscribed.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.analytics

import com.zendemex.features.legacy.features.hmt.domain.HmtRescheduleDeliveryTracker
import com.zendemex.features.legacy.features.hmt.domain.usecases.GetHmtEventParametersUseCase
import io.reactivex.rxjava3.core.Completable

class MyDeliveriesAnalyticsHolidayShiftDeliveryStrategy(
    private val getHmtEventParametersUseCase: GetHmtEventParametersUseCase,
    private val trackingHelper: HmtRescheduleDeliveryTracker
) {

    fun track(event: MyDeliveriesTrackingEvent.HolidayShiftDelivery): Completable {
        // The event's selectedWeekId is passed as the lookup's deliveryDateId, next to the current
        // delivery date id, so the lookup receives both the current and the selected week.
        val params = GetHmtEventParametersUseCase.Params(
            currentDeliveryDateId = event.currentDeliveryDateId,
            deliveryDateId = event.selectedWeekId,
            subscriptionId = event.subscriptionId
        )

        return getHmtEventParametersUseCase.get(params)
            .flatMapCompletable { trackingInfo ->
                Completable.fromCallable {
                    sendEvent(event, trackingInfo)
                }
            }
    }

    /**
     * Opened maps to the warned-week click event and Available maps to the warning-icon event. The
     * when is an expression, so any new subtype needs a branch before this compiles.
     */
    private fun sendEvent(event: MyDeliveriesTrackingEvent.HolidayShiftDelivery, eventParameters: Map<String, String>) = when (event) {
        is MyDeliveriesTrackingEvent.HolidayShiftDelivery.Opened -> trackingHelper.sendWarnedWeekClickedEvent(eventParameters)
        is MyDeliveriesTrackingEvent.HolidayShiftDelivery.Available -> trackingHelper.sendWarningIconAppearedOnWeeklyNavEvent(eventParameters)
    }
}
