/*
 * Merges the delivery cost stream with a one-time tax disclaimer flag into a single basket
 * response stream. combineLatest emits only after both sources have a value; the flag comes from a
 * Single, so each later delivery emission is paired with that same flag. Error and Loading pass
 * through retyped, and Success wraps the delivery data and flag in BasketInfo.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.basket

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.basket.model.BasketInfo
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.basket.model.BasketResponse
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.basket.usecase.GetDeliveryCostUseCase
import com.zendemex.domain.delivery.model.WeekId
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class GetBasketInfoUseCase(
    private val getDeliveryCostUseCase: GetDeliveryCostUseCase,
    private val shouldShowBasketTaxDisclaimer: ShouldShowBasketTaxDisclaimer
) {

    /**
     * For example, if delivery emits Loading and then Success(d) and the flag is true, the output
     * is Loading and then Success(BasketInfo(d, true)); a failure in either source becomes one
     * final Error response and ends the stream.
     */
    fun build(params: WeekId): Observable<BasketResponse<BasketInfo>> = Observable.combineLatest(
        getDeliveryCostUseCase.build(params),
        getTaxDisclaimer(params.subscriptionId).toObservable(),
        { delivery, isBasketTaxDisclaimerEnabled ->
            when (delivery) {
                is BasketResponse.Error -> BasketResponse.Error<BasketInfo>(delivery.error)
                is BasketResponse.Loading -> BasketResponse.Loading<BasketInfo>()
                is BasketResponse.Success -> BasketResponse.Success(BasketInfo(delivery.data, isBasketTaxDisclaimerEnabled))
            }
        }
    ).onErrorReturn { BasketResponse.Error(it) }

    private fun getTaxDisclaimer(subscriptionId: String): Single<Boolean> =
        shouldShowBasketTaxDisclaimer.build(ShouldShowBasketTaxDisclaimer.Params(subscriptionId))
}
