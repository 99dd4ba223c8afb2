/*
 * Turns the two delivery check-in events into DeliveryCheckInTrackingHelper calls, passing the
 * event's weekId as deliveryDateId. Nothing is sent until the returned Completable is subscribed.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.analytics

import com.zendemex.features.deliverycheckin.domain.DeliveryCheckInTrackingHelper
import com.zendemex.route.DeliveryCheckInRoute
import io.reactivex.rxjava3.core.Completable

class MyDeliveriesAnalyticsDeliveryCheckInStrategy(
    private val trackingHelper: DeliveryCheckInTrackingHelper,
) {

    fun track(event: MyDeliveriesTrackingEvent.DeliveryCheckIn): Completable {
        return Completable.fromAction {
            // Only the button-click branch passes an access flow argument, and it is always
            // MY_MENU. The automatic bottom-sheet branch passes just the week id.
            when (event) {
                is MyDeliveriesTrackingEvent.DeliveryCheckIn.BottomSheetShownAutomatically -> {
                    trackingHelper.sendBottomSheetShownAutomaticallyEvent(deliveryDateId = event.weekId)
                }
                is MyDeliveriesTrackingEvent.DeliveryCheckIn.ButtonClicked -> {
                    trackingHelper.sendDeliveryCheckInButtonClickedEvent(
                        deliveryDateId = event.weekId,
                        DeliveryCheckInRoute.DeliveryCheckInAccessFlow.MY_MENU,
                    )
                }
            }
        }
    }
}
