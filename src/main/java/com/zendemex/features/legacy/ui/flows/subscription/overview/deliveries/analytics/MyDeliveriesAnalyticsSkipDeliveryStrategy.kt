/*
 * Routes a skip-delivery tracking event to one of two senders and returns a Completable whose send
 * runs when subscribed. A click loads edit-delivery tracking data for the week and forwards its
 * customer id, boxes received and week status to the edit-delivery helper; a success only reports
 * the pause submission through the My Deliveries helper.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.analytics

import com.zendemex.calendar.HFCalendar
import com.zendemex.core.editdelivery.domain.usecase.GetEditDeliveryTrackingUseCase
import com.zendemex.features.legacy.ui.flows.deliveryheader.actions.edit.dialog.EditDeliveryTrackingHelper
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.MyDeliveriesTrackingHelper

import io.reactivex.rxjava3.core.Completable

class MyDeliveriesAnalyticsSkipDeliveryStrategy(
    private val getEditDeliveryTrackingUseCase: GetEditDeliveryTrackingUseCase,
    private val editDeliveryTrackingHelper: EditDeliveryTrackingHelper,
    private val myDeliveriesTrackingHelper: MyDeliveriesTrackingHelper
) {
    fun track(event: MyDeliveriesTrackingEvent.SkipDelivery): Completable {
        // This when is an expression with no else, so each new SkipDelivery subtype must get a
        // branch here to compile.
        return when (event) {
            is MyDeliveriesTrackingEvent.SkipDelivery.Click -> trackSkipDeliveryClicked(event)
            is MyDeliveriesTrackingEvent.SkipDelivery.Succeed -> trackSkipDeliverySucceeded(event)
        }
    }

    private fun trackSkipDeliveryClicked(event: MyDeliveriesTrackingEvent.SkipDelivery.Click): Completable {
        return getEditDeliveryTrackingUseCase.get(event.weekId)
            .flatMapCompletable {
                Completable.fromAction {
                    editDeliveryTrackingHelper.sendSkipDeliveryButtonClickEvent(
                        event.weekId.subscriptionId,
                        event.weekId.id,
                        HFCalendar.YearWeek.now().toString(),
                        it.customerId,
                        it.boxReceived,
                        it.weekStatus
                    )
                }
            }
    }

    private fun trackSkipDeliverySucceeded(event: MyDeliveriesTrackingEvent.SkipDelivery.Succeed): Completable {
        return Completable.fromAction {
            myDeliveriesTrackingHelper.sendPauseSubmitEventOptimizely(
                event.weekId.subscriptionId,
                event.weekId.id
            )
        }
    }
}
