/*
 * Decides whether the order summary button shows and whether it animates, using summary
 * availability and two flags from MessageRepository. combineLatest joins the three streams, and
 * each combination becomes a result paired with the stored animated flag. flatMap then saves that
 * flag the first time an animation is requested.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.usecase

import com.zendemex.androidapp.ui.flows.deliveryheader.model.OrderSummaryButtonInfo
import com.zendemex.domain.message.MessageRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class ShowOrderSummaryButtonUseCase(
    private val getOrderSummaryAvailableUseCase: GetOrderSummaryAvailableUseCase,
    private val messageRepository: MessageRepository
) {

    /**
     * Nothing is emitted until all three sources have emitted once, and distinctUntilChanged stops
     * repeated flag values from producing duplicate results.
     */
    fun build(params: Params): Observable<OrderSummaryButtonInfo> =
        Observable.combineLatest(
            getOrderSummaryAvailableUseCase(params.subscriptionId, params.deliveryDateId),
            messageRepository.isOrderSummaryDialogDisplayed().distinctUntilChanged(),
            messageRepository.isOrderSummaryButtonAnimated().distinctUntilChanged()
        ) { orderSummaryData, orderSummaryModalDisplayed, orderSummaryButtonAnimated ->
            if (orderSummaryData && orderSummaryModalDisplayed) {
                createShowPair(orderSummaryButtonAnimated)
            } else {
                createHidePair(orderSummaryButtonAnimated)
            }
        }.flatMap { (result, buttonAnimated) ->
            if (buttonAnimated || !result.shouldAnimate) {
                Observable.just(result)
            } else {
                // The flag is stored before the result is emitted, and onErrorComplete lets the
                // result through even if storing fails.
                updateAnimatedTask().andThen(Observable.just(result))
            }
        }

    private fun updateAnimatedTask(): Completable =
        messageRepository.setOrderSummaryButtonAnimated()
            .onErrorComplete()

    private fun createShowPair(buttonAnimated: Boolean) =
        Pair(
            OrderSummaryButtonInfo(OrderSummaryButtonInfo.Status.SHOW, !buttonAnimated),
            buttonAnimated
        )

    private fun createHidePair(buttonAnimated: Boolean) =
        Pair(OrderSummaryButtonInfo(OrderSummaryButtonInfo.Status.HIDE, false), buttonAnimated)

    private fun getOrderSummaryAvailableUseCase(subscriptionId: String, deliveryDateId: String) =
        getOrderSummaryAvailableUseCase.build(GetOrderSummaryAvailableUseCase.Params(subscriptionId, deliveryDateId))

    class Params(val subscriptionId: String, val deliveryDateId: String)
}
