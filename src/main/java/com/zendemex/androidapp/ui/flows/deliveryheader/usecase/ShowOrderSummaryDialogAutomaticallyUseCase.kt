/*
 * Emits true when an order summary is available but the summary dialog has not been displayed yet,
 * which is the condition for opening it automatically.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.usecase

import com.zendemex.domain.message.MessageRepository
import io.reactivex.rxjava3.core.Observable

class ShowOrderSummaryDialogAutomaticallyUseCase(
    private val getOrderSummaryAvailableUseCase: GetOrderSummaryAvailableUseCase,
    private val messageRepository: MessageRepository
) {

    fun build(params: Params): Observable<Boolean> =
        Observable.combineLatest(
            getOrderSummaryAvailableUseCase(params.subscriptionId, params.deliveryDateId),
            messageRepository.isOrderSummaryDialogDisplayed()
        ) { orderSummaryData, orderSummaryModalDisplayed ->
            orderSummaryData && !orderSummaryModalDisplayed
        }

    private fun getOrderSummaryAvailableUseCase(subscriptionId: String, deliveryDateId: String) =
        getOrderSummaryAvailableUseCase.build(GetOrderSummaryAvailableUseCase.Params(subscriptionId, deliveryDateId))

    class Params(val subscriptionId: String, val deliveryDateId: String)
}
