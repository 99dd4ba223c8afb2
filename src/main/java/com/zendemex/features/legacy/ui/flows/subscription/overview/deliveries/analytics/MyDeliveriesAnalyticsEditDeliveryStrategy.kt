/*
 * Records a click on the edit-delivery action from the deliveries screen. The week's tracking
 * details are fetched first, and the click event is sent only once they arrive, combining them
 * with ids from the event.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.analytics

import com.zendemex.feature.editdelivery.edit.domain.tracking.trackingValue
import com.zendemex.core.editdelivery.domain.usecase.GetEditDeliveryTrackingUseCase
import com.zendemex.features.legacy.ui.flows.deliveryheader.actions.edit.dialog.EditDeliveryTrackingHelper
import com.zendemex.base.navigation.route.EditDeliveryRoute
import io.reactivex.rxjava3.core.Completable

class MyDeliveriesAnalyticsEditDeliveryStrategy(
    private val getEditDeliveryTrackingUseCase: GetEditDeliveryTrackingUseCase,
    private val trackingHelper: EditDeliveryTrackingHelper
) {

    fun track(event: MyDeliveriesTrackingEvent.EditDeliveryClicked): Completable {
        return getEditDeliveryTrackingUseCase.get(event.weekId)
            .flatMapCompletable {
                Completable.fromAction {
                    // Argument order is subscription id, week id, customer id, boxReceived, the
                    // fixed MY_DELIVERIES entry point value, then week status. Swapping the two
                    // ids would still compile if they share a type.
                    trackingHelper.sendEditDeliveryButtonClickEvent(
                        event.weekId.subscriptionId,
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
