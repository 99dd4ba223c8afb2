/*
 * Turns an early check-in tracking event into an analytics call. track looks up tracking info for
 * the event's subscription and week, then sendEvent picks the helper method that matches the
 * event's subtype. Nothing is looked up or sent until the returned Completable is subscribed.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.analytics

import com.zendemex.features.legacy.features.checkin.early.domain.EarlyCheckInTrackingHelper
import com.zendemex.features.legacy.features.checkin.early.domain.model.EarlyCheckInTrackingInfo
import com.zendemex.features.legacy.features.checkin.early.domain.usecase.GetEarlyCheckInTrackingInfoUseCase
import io.reactivex.rxjava3.core.Completable

class MyDeliveriesAnalyticsEarlyCheckInStrategy(
    private val trackingHelper: EarlyCheckInTrackingHelper,
    private val getEarlyCheckInTrackingInfoUseCase: GetEarlyCheckInTrackingInfoUseCase
) {

    fun track(event: MyDeliveriesTrackingEvent.EarlyCheckIn): Completable {
        val weekId = event.weekId
        // The event's weekId object supplies both the subscription id and the week's own id, so
        // one event value is enough to key the lookup.
        val params = GetEarlyCheckInTrackingInfoUseCase.Params(
            subscriptionId = weekId.subscriptionId,
            weekId = weekId.id
        )

        return getEarlyCheckInTrackingInfoUseCase.get(params)
            .flatMapCompletable { trackingInfo ->
                Completable.fromCallable {
                    // fromCallable ignores the helper's return value. An exception thrown while
                    // sending makes the Completable fail instead of escaping to the caller.
                    sendEvent(event, trackingInfo)
                }
            }
    }

    /**
     * Because the when is an expression, it must be exhaustive, so a new EarlyCheckIn subtype
     * won't compile until it gets a branch here.
     */
    private fun sendEvent(event: MyDeliveriesTrackingEvent.EarlyCheckIn, trackingInfo: EarlyCheckInTrackingInfo) = when (event) {
        is MyDeliveriesTrackingEvent.EarlyCheckIn.BottomSheetShownAutomatically -> {
            trackingHelper.sendBottomSheetShownAutomaticallyEvent(trackingInfo)
        }

        is MyDeliveriesTrackingEvent.EarlyCheckIn.BottomSheetShown -> {
            trackingHelper.sendBottomSheetOpenEvent(trackingInfo)
        }

        is MyDeliveriesTrackingEvent.EarlyCheckIn.BottomSheetCtaClicked -> {
            trackingHelper.sendBottomSheetCtaClickEvent(trackingInfo)
        }

        is MyDeliveriesTrackingEvent.EarlyCheckIn.BottomSheetClosed -> {
            // The close type is the only event data, besides the lookup result, that is forwarded
            // to the helper.
            trackingHelper.sendBottomSheetCloseEvent(trackingInfo, event.closeType)
        }

        is MyDeliveriesTrackingEvent.EarlyCheckIn.SnackbarShown -> {
            trackingHelper.sendSnackbarShownEvent(trackingInfo)
        }
    }
}
