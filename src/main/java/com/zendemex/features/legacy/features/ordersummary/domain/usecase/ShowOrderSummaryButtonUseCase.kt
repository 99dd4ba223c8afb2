/*
 * Turns the order summary availability and the button animated flag into an OrderSummaryButtonInfo
 * that says whether to show the button and whether to animate it. Each combined value is paired
 * with the raw flag so that switchMap can decide whether the flag must be written. The first
 * visible state with the flag still false sets the flag, and only then is the info emitted.
 */
package com.zendemex.features.legacy.features.ordersummary.domain.usecase

import com.zendemex.features.legacy.features.ordersummary.domain.flag.WasOrderSummaryButtonAnimatedFlag
import com.zendemex.features.legacy.features.ordersummary.domain.model.OrderSummaryButtonInfo
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class ShowOrderSummaryButtonUseCase(
    private val getOrderSummaryAvailableUseCase: GetOrderSummaryAvailableUseCase,
    private val wasOrderSummaryButtonAnimatedFlag: WasOrderSummaryButtonAnimatedFlag
) : ObservableUseCase<ShowOrderSummaryButtonUseCase.Params, OrderSummaryButtonInfo> {

    override fun observe(params: Params): Observable<OrderSummaryButtonInfo> =
        Observable.combineLatest(
            getOrderSummaryAvailableUseCase(params.subscriptionId, params.deliveryDateId),
            wasOrderSummaryButtonAnimatedFlag.observe()
        ) { isAvailable, isAnimated ->
            if (isAvailable) createShowPair(isAnimated) else createHidePair(isAnimated)
        }.switchMap { (orderSummaryButtonInfo, isAnimated) ->
            when {
                // For example, available=true with isAnimated=false gives SHOW with
                // shouldAnimate=true, so the flag write runs first. A hide pair never takes this
                // branch. If a new combined value arrives while the write is pending, switchMap
                // disposes it, and that info is never emitted.
                !isAnimated && orderSummaryButtonInfo.shouldAnimate -> {
                    updateAnimatedTask().andThen(Observable.just(orderSummaryButtonInfo))
                }
                else -> Observable.just(orderSummaryButtonInfo)
            }
        }

    /**
     * onErrorComplete lets andThen still emit the info when the write fails. The flag then stays
     * false.
     */
    private fun updateAnimatedTask(): Completable =
        wasOrderSummaryButtonAnimatedFlag.updateCompletable(true).onErrorComplete()

    /**
     * shouldAnimate is the inverse of the flag.
     */
    private fun createShowPair(isAnimated: Boolean) =
        Pair(
            OrderSummaryButtonInfo(
                status = OrderSummaryButtonInfo.Status.SHOW,
                shouldAnimate = !isAnimated
            ),
            isAnimated
        )

    /**
     * A hidden button never animates, whatever the flag says.
     */
    private fun createHidePair(isAnimated: Boolean) =
        Pair(
            OrderSummaryButtonInfo(
                status = OrderSummaryButtonInfo.Status.HIDE,
                shouldAnimate = false
            ),
            isAnimated
        )

    private fun getOrderSummaryAvailableUseCase(subscriptionId: String, deliveryDateId: String) =
        getOrderSummaryAvailableUseCase.observe(
            GetOrderSummaryAvailableUseCase.Params(subscriptionId, deliveryDateId)
        )

    data class Params(
        val subscriptionId: String,
        val deliveryDateId: String
    )
}
