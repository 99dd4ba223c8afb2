/*
 * Turns a price-calculation request on the addons screen into basket updates. It loads basket info
 * for the state's week and subscription, converts each response to a basket UI model and wraps
 * that model in OnPriceCalculated. A basket error becomes a thrown Throwable, and getErrorHandler
 * maps a throwable to AddonsIntents.Error.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.middlewares

import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.basket.GetBasketInfoUseCase
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.basket.mapper.BasketMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.basket.model.BasketResponse
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.basket.model.BasketUiModel
import com.zendemex.base.presentation.BaseMiddleware
import com.zendemex.domain.delivery.model.WeekId
import io.reactivex.rxjava3.core.Observable

class CalculatePriceMiddleware(
    private val getBasketInfoUseCase: GetBasketInfoUseCase,
    private val basketMapper: BasketMapper
) : BaseMiddleware<AddonsIntents.CalculatePrice, AddonsIntents, AddonsState>() {

    override fun getFilterType() = AddonsIntents.CalculatePrice::class.java

    override fun getErrorHandler(throwable: Throwable): AddonsIntents = AddonsIntents.Error(throwable)

    override fun processIntent(intent: AddonsIntents.CalculatePrice, state: AddonsState): Observable<AddonsIntents> {
        // Only the first two basket responses are used, such as a Loading followed by a Success.
        // Any later emission is dropped, so this does not keep listening to basket changes.
        // Loading maps to the loading model, and Error is thrown so the stream fails instead of
        // emitting.
        return getBasketInfoUseCase.build(WeekId(state.week, state.subscriptionId))
            .take(2)
            .map { basketResponse ->
                when (basketResponse) {
                    is BasketResponse.Loading -> BasketUiModel.Loading
                    is BasketResponse.Success -> basketMapper.apply(basketResponse.data)
                    is BasketResponse.Error -> throw Throwable(basketResponse.error)
                }
            }.flatMap { basketInfo ->
                Observable.just(
                    AddonsIntents.OnPriceCalculated(
                        basketInfo
                    )
                )
            }
    }
}
