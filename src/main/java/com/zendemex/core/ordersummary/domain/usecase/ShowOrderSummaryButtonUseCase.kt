/*
 * Combines whether an order summary is available with a persisted flag recording whether the
 * button was already animated, and emits the button info for both. Both streams must emit before
 * anything is produced. Each later change to either stream produces a new result. An available
 * button is marked to animate only while the flag is false. The first time such an animating
 * result appears, the flag is set to true before that result is emitted.
 */
package com.zendemex.core.ordersummary.domain.usecase

import com.zendemex.core.ordersummary.domain.flag.WasOrderSummaryButtonAnimatedFlag
import com.zendemex.core.ordersummary.domain.model.OrderSummaryButtonInfo
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class ShowOrderSummaryButtonUseCase(
    private val getOrderSummaryAvailableUseCase: GetOrderSummaryAvailableUseCase,
    private val wasOrderSummaryButtonAnimatedFlag: WasOrderSummaryButtonAnimatedFlag,
) : ObservableUseCase<ShowOrderSummaryButtonUseCase.Params, OrderSummaryButtonInfo> {

    /**
     * switchMap drops a pending flag write if a newer combination arrives. For example, feasible
     * true with flag false gives Available(true), writes true, then emits. If the flag stream then
     * re-emits true, the result is Available(false) with no write.
     */
    override fun observe(params: Params): Observable<OrderSummaryButtonInfo> =
        Observable.combineLatest(
            getOrderSummaryAvailableUseCase(params.subscriptionId, params.deliveryDateId),
            wasOrderSummaryButtonAnimatedFlag.observe(),
        ) { isOrderSummaryFeasible, wasAlreadyAnimated ->
            if (isOrderSummaryFeasible) {
                createShowPair(wasAlreadyAnimated)
            } else {
                createHidePair(wasAlreadyAnimated)
            }
        }.switchMap { (info, wasAlreadyAnimated) ->
            if (!wasAlreadyAnimated && info is OrderSummaryButtonInfo.Available && info.shouldAnimate) {
                // andThen holds the info until the write finishes. Because updateAnimatedTask
                // swallows errors, a failed write still emits the info.
                updateAnimatedTask().andThen(Observable.just(info))
            } else {
                Observable.just(info)
            }
        }

    private fun updateAnimatedTask(): Completable =
        wasOrderSummaryButtonAnimatedFlag.updateCompletable(true).onErrorComplete()

    /**
     * The flag travels in the pair so switchMap can decide on the write. The Available argument is
     * its negation, so true becomes false.
     */
    private fun createShowPair(buttonAnimated: Boolean): Pair<OrderSummaryButtonInfo, Boolean> =
        Pair(OrderSummaryButtonInfo.Available(!buttonAnimated), buttonAnimated)

    private fun createHidePair(buttonAnimated: Boolean): Pair<OrderSummaryButtonInfo, Boolean> =
        Pair(OrderSummaryButtonInfo.NotAvailable, buttonAnimated)

    private fun getOrderSummaryAvailableUseCase(subscriptionId: String, deliveryDateId: String): Observable<Boolean> =
        getOrderSummaryAvailableUseCase.observe(
            GetOrderSummaryAvailableUseCase.Params(
                subscriptionId = subscriptionId,
                deliveryDateId = deliveryDateId,
            ),
        )

    data class Params(
        val subscriptionId: String,
        val deliveryDateId: String,
    )
}
