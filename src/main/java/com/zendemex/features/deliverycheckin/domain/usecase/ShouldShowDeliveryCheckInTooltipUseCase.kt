/*
 * Emits whether to show the delivery check-in tooltip: true only when the delivery is in the
 * current week, check-in is allowed for the subscription and delivery, and the tooltip flag is
 * set. The two use-case results become Observables so that combineLatest can merge them with the
 * flag's stream.
 */
package com.zendemex.features.deliverycheckin.domain.usecase

import com.zendemex.core.deliverycheckin.domain.flag.ShouldShowDeliveryCheckInTooltipFlag
import com.zendemex.core.deliverycheckin.domain.usecase.IsCurrentWeekDeliveryUseCase
import com.zendemex.core.deliverycheckin.domain.usecase.IsDeliveryCheckInAllowedUseCase
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function3

class ShouldShowDeliveryCheckInTooltipUseCase(
    private val isCurrentWeekDeliveryUseCase: IsCurrentWeekDeliveryUseCase,
    private val isDeliveryCheckInAllowedUseCase: IsDeliveryCheckInAllowedUseCase,
    private val shouldShowDeliveryCheckInTooltipFlag: ShouldShowDeliveryCheckInTooltipFlag,
) : ObservableUseCase<ShouldShowDeliveryCheckInTooltipUseCase.Params, Boolean> {

    override fun observe(params: Params): Observable<Boolean> {
        // combineLatest emits nothing until all three sources have emitted once, so the result
        // waits for both checks. After that, each new flag value re-runs the AND; for example,
        // (true, true, false) gives false until the flag emits true.
        return Observable.combineLatest(
            isCurrentWeekDelivery(params.deliveryDateId).toObservable(),
            isDeliveryCheckInAllowed(
                params.subscriptionId,
                params.deliveryDateId,
            ),
            shouldShowDeliveryCheckInTooltipFlag.observe(),
            Function3 { isCurrentWeekDelivery: Boolean, isDeliveryCheckInAllowed: Boolean, shouldShowTooltip: Boolean ->
                isCurrentWeekDelivery && isDeliveryCheckInAllowed && shouldShowTooltip
            },
        )
    }

    private fun isCurrentWeekDelivery(deliveryDateId: String): Single<Boolean> {
        return isCurrentWeekDeliveryUseCase.get(IsCurrentWeekDeliveryUseCase.Params(deliveryDateId))
    }

    /**
     * The result is turned into an Observable so it can join combineLatest alongside the other two
     * sources.
     */
    private fun isDeliveryCheckInAllowed(subscriptionId: String, deliveryDateId: String): Observable<Boolean> {
        return isDeliveryCheckInAllowedUseCase.get(
            IsDeliveryCheckInAllowedUseCase.Params(
                subscriptionId,
                deliveryDateId,
            ),
        ).toObservable()
    }

    /**
     * Both checks use deliveryDateId, but only the check-in-allowed check uses subscriptionId.
     */
    class Params(
        val subscriptionId: String,
        val deliveryDateId: String,
    )
}
