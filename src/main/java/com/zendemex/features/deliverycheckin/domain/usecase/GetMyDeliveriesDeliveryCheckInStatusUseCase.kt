/*
 * Derives the check-in entry state for the my-deliveries screen by combining three boolean
 * streams: automatic weekly display, tooltip display and the impossible-to-miss flag.
 * combineLatest emits nothing until each stream has produced one value, then re-evaluates on every
 * new value from any of them. The impossible-to-miss flag comes from a Single, so it supplies one
 * value that stays fixed for the rest of the subscription. An error from any of the three sources
 * ends the combined stream.
 */
package com.zendemex.features.deliverycheckin.domain.usecase

import com.zendemex.core.deliverycheckin.domain.model.MyDeliveriesDeliveryCheckInStatus
import com.zendemex.core.deliverycheckin.domain.usecase.IsDeliveryCheckInImpossibleToMissEnabledUseCase
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class GetMyDeliveriesDeliveryCheckInStatusUseCase(
        private val shouldShowDeliveryCheckInAutomaticallyOnWeeklyBasesUsesCase: ShouldShowDeliveryCheckInAutomaticallyOnWeeklyBasisUseCase,
        private val shouldShowDeliveryCheckInTooltipUseCase: ShouldShowDeliveryCheckInTooltipUseCase,
        private val impossibleToMissEnabledUseCase: IsDeliveryCheckInImpossibleToMissEnabledUseCase
): ObservableUseCase<GetMyDeliveriesDeliveryCheckInStatusUseCase.Params, MyDeliveriesDeliveryCheckInStatus> {

    data class Params(
        val subscriptionId: String,
        val deliveryDateId: String,
    )

    /**
     * Both helper streams receive the same subscription and delivery date ids, so one status is
     * tied to one delivery.
     */
    override fun observe(params: Params): Observable<MyDeliveriesDeliveryCheckInStatus> =
        Observable.combineLatest(
            shouldShowDeliveryCheckInAutomatically(params.subscriptionId, params.deliveryDateId),
            shouldShowDeliveryCheckInTooltip(params.subscriptionId, params.deliveryDateId),
            impossibleToMissEnabledUseCase.get(Unit).toObservable(),
            { isFeatureEnabled, isTooltipVisible, impossibleToMissEnabled ->
                when {
                    // This flag overrides both others: when it is true the result is Hidden, even
                    // if automatic display is on.
                    impossibleToMissEnabled -> MyDeliveriesDeliveryCheckInStatus.Hidden
                    // The lambda names the automatic weekly display flag isFeatureEnabled; when
                    // true it wins over the tooltip.
                    isFeatureEnabled -> MyDeliveriesDeliveryCheckInStatus.Visible
                    // The tooltip appears only when automatic display is off; for example (false,
                    // true, false) gives TooltipVisible, while (false, false, false) gives Hidden.
                    isTooltipVisible -> MyDeliveriesDeliveryCheckInStatus.TooltipVisible
                    else -> MyDeliveriesDeliveryCheckInStatus.Hidden
                }
            },
        )

    private fun shouldShowDeliveryCheckInAutomatically(
        subscriptionId: String,
        deliveryDateId: String,
    ): Observable<Boolean> =
        shouldShowDeliveryCheckInAutomaticallyOnWeeklyBasesUsesCase.observe(
            ShouldShowDeliveryCheckInAutomaticallyOnWeeklyBasisUseCase.Params(
                subscriptionId = subscriptionId,
                deliveryDateId = deliveryDateId,
            )
        )

    private fun shouldShowDeliveryCheckInTooltip(
        subscriptionId: String,
        deliveryDateId: String,
    ): Observable<Boolean> =
        shouldShowDeliveryCheckInTooltipUseCase.observe(
            ShouldShowDeliveryCheckInTooltipUseCase.Params(
                subscriptionId = subscriptionId,
                deliveryDateId = deliveryDateId,
            )
        )
}
