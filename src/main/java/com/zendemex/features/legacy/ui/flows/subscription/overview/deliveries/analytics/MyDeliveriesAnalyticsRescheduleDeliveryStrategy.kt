/*
 * Records a click on reschedule delivery from the deliveries screen. It combines ids from the
 * event, the current calendar year-week and tracking details fetched for the event's week.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.analytics

import com.zendemex.feature.editdelivery.edit.domain.tracking.trackingValue
import com.zendemex.calendar.HFCalendar
import com.zendemex.core.editdelivery.domain.usecase.GetEditDeliveryTrackingUseCase
import com.zendemex.features.legacy.ui.flows.deliveryheader.actions.edit.dialog.EditDeliveryTrackingHelper
import com.zendemex.base.navigation.route.EditDeliveryRoute
import io.reactivex.rxjava3.core.Completable

class MyDeliveriesAnalyticsRescheduleDeliveryStrategy(
    private val editDeliveryTrackingHelper: EditDeliveryTrackingHelper,
    private val getEditDeliveryTrackingUseCase: GetEditDeliveryTrackingUseCase
) {

    fun track(event: MyDeliveriesTrackingEvent.RescheduleDelivery): Completable {
        // Read when track is called, not when the lookup completes or the Completable is
        // subscribed. A late subscription therefore still reports the week as of the call.
        val currentHfWeek = HFCalendar.YearWeek.now().toString()
        return getEditDeliveryTrackingUseCase.get(event.weekId)
            .flatMapCompletable {
                Completable.fromAction {
                    // Unlike the edit-delivery event, this one takes the current week as its
                    // second argument, before the selected week id, and then the same details,
                    // entry point and week status.
                    editDeliveryTrackingHelper.sendRescheduleDeliveryButtonClickEvent(
                        event.weekId.subscriptionId,
                        currentHfWeek,
                        event.weekId.id,
                        it.customerId,
                        it.boxReceived,
                        EditDeliveryRoute.EntryPoint.MY_DELIVERIES.trackingValue,
                        it.weekStatus
                    )
                }
            }
    }
}
