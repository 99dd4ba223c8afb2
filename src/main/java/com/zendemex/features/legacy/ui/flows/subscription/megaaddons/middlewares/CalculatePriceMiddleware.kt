/*
 * Turns a CalculatePrice intent into OnPriceCalculated intents by observing basket info for the
 * week and subscription held in the state. Each response becomes a BasketUiModel: Success goes
 * through BasketMapper, and Loading passes through as BasketUiModel.Loading. An Error response is
 * thrown, which ends the stream, and getErrorHandler maps throwables to AddonsIntents.Error.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares

import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import com.zendemex.food.menu.api.WeekId
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents.CalculatePrice
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents.OnPriceCalculated
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.basket.mapper.BasketMapper
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.basket.model.BasketResponse
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.basket.model.BasketResponse.Loading
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.basket.model.BasketResponse.Success
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.basket.model.BasketUiModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.basket.usecase.GetBasketInfoUseCase

import io.reactivex.rxjava3.core.Observable

/**
 * This class observes the basket info of the current week and emits the calculated price
 */
class CalculatePriceMiddleware(
    private val getBasketInfoUseCase: GetBasketInfoUseCase,
    private val basketMapper: BasketMapper,
) : BaseMviMiddleware<CalculatePrice, AddonsIntents, AddonsState>() {

    override fun getFilterType(): Class<CalculatePrice> = CalculatePrice::class.java

    override fun processIntent(intent: CalculatePrice, state: AddonsState): Observable<AddonsIntents> {
        // take(2) keeps only the first two emissions and then completes, for example a Loading
        // followed by a Success. A basket change that arrives after those two does not trigger a
        // new price.
        return getBasketInfoUseCase.observe(WeekId(state.week, state.subscriptionId))
            .take(2)
            .map {
                // The Error case wraps its error in a Throwable so the stream terminates instead
                // of emitting a model.
                when (it) {
                    is Success -> basketMapper.apply(it.data)
                    is BasketResponse.Error -> throw Throwable(it.error)
                    is Loading -> BasketUiModel.Loading
                }
            }
            .flatMap { Observable.just(OnPriceCalculated(it)) }
    }

    /**
     * Any throwable, including the one raised for an Error basket response, becomes
     * AddonsIntents.Error.
     */
    override fun getErrorHandler(throwable: Throwable): AddonsIntents? = AddonsIntents.Error(throwable)
}
