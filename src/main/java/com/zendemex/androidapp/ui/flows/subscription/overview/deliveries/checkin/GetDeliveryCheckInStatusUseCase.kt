/*
 * Decides how the delivery check-in appears for one subscription delivery by merging two boolean
 * streams: whether it opens automatically and whether its tooltip shows. Both inner use cases get
 * the same ids, and each pair of latest values maps to one DeliveryCheckIn state.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.models.DeliveryOnScreenViewStatus.DeliveryCheckIn
import com.zendemex.domain.delivery.header.actions.edit.ShouldShowDeliveryCheckInTooltipUseCase

import io.reactivex.rxjava3.core.Observable

class GetDeliveryCheckInStatusUseCase(
    private val shouldShowDeliveryCheckInAutomaticallyUseCase: ShouldShowDeliveryCheckInAutomaticallyUseCase,
    private val shouldShowDeliveryCheckInTooltipUseCase: ShouldShowDeliveryCheckInTooltipUseCase,
) {
    fun build(params: Params): Observable<DeliveryCheckIn> {
        // combineLatest emits nothing until both sources have emitted once, then emits again
        // whenever either changes; an error from either source ends the result with that error.
        return Observable.combineLatest(
            shouldShowDeliveryCheckInAutomatically(params.subscriptionId, params.deliveryDateId),
            shouldShowDeliveryCheckInTooltip(params.subscriptionId, params.deliveryDateId),
            { shouldShowAutomatically, shouldShowTooltip ->
                when {
                    // The automatic case wins over the tooltip: true and true gives Visible, false
                    // and true gives TooltipVisible, and false and false gives Hidden.
                    shouldShowAutomatically -> DeliveryCheckIn.Visible
                    shouldShowTooltip -> DeliveryCheckIn.TooltipVisible
                    else -> DeliveryCheckIn.Hidden
                }
            }
        )
    }

    private fun shouldShowDeliveryCheckInAutomatically(
        subscriptionId: String,
        deliveryDateId: String
    ): Observable<Boolean> = shouldShowDeliveryCheckInAutomaticallyUseCase.build(
        ShouldShowDeliveryCheckInAutomaticallyUseCase.Params(subscriptionId, deliveryDateId)
    )

    private fun shouldShowDeliveryCheckInTooltip(
        subscriptionId: String,
        deliveryDateId: String
    ): Observable<Boolean> =
        shouldShowDeliveryCheckInTooltipUseCase.build(
            ShouldShowDeliveryCheckInTooltipUseCase.Params(
                subscriptionId = subscriptionId,
                deliveryDateId = deliveryDateId
            )
        )

    data class Params(
        val subscriptionId: String,
        val deliveryDateId: String,
    )
}
