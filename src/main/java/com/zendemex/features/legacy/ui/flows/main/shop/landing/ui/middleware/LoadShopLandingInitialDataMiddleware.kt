/*
 * Loads the shop landing screen's starting data in one pass. Three use cases run together, and
 * their results (plans URL, sustainability promo and landing configuration) are merged. The promo
 * becomes a banner UI model, and the whole set is mapped into one screen model. That model is
 * emitted as a single InitialDataLoaded event.
 */
package com.zendemex.features.legacy.ui.flows.main.shop.landing.ui.middleware

import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.domain.url.GetPlansUrlUseCase
import com.zendemex.features.legacy.ui.flows.main.shop.IsShopLandingUsUseCase
import com.zendemex.features.legacy.ui.flows.main.shop.landing.ui.mapper.ShopLandingPromoUiModelMapper
import com.zendemex.features.legacy.ui.flows.main.shop.landing.ui.mapper.ShopLandingUiModelMapper
import com.zendemex.features.legacy.ui.flows.main.shop.landing.ui.model.ShopLandingCommand
import com.zendemex.features.legacy.ui.flows.main.shop.landing.ui.model.ShopLandingEvent
import com.zendemex.domain.sustainabilitypromo.model.ShopPromo
import com.zendemex.domain.sustainabilitypromo.usecase.GetShopSustainabilityPromoUseCase
import com.zendemex.features.sustainabilitypromo.ui.model.SustainabilityPromoUiModel
import com.zendemex.rx.extensions.triple

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class LoadShopLandingInitialDataMiddleware(
    private val getShopLandingConfigurationUseCase: IsShopLandingUsUseCase,
    private val getPlansUrlUseCase: GetPlansUrlUseCase,
    private val getShopSustainabilityPromoUseCase: GetShopSustainabilityPromoUseCase,
    private val shopLandingUiModelMapper: ShopLandingUiModelMapper,
    private val shopLandingPromoBannerUiModelMapper: ShopLandingPromoUiModelMapper
) : SimpleMiddleware<ShopLandingCommand.LoadInitialData, ShopLandingEvent.Internal> {

    override fun execute(command: ShopLandingCommand.LoadInitialData): Observable<ShopLandingEvent.Internal> {
        // zip waits for all three sources and packs their results by position. So first is the
        // plans URL result, second the promo and third the landing configuration. Reordering the
        // sources changes which mapper argument each value reaches. If any source fails, the zip
        // fails and no InitialDataLoaded event is emitted.
        return Single.zip(
            getPlansUrlUseCase.get(GetPlansUrlUseCase.Params()),
            getShopSustainabilityPromoUseCase.get(Unit),
            getShopLandingConfigurationUseCase.get(Unit),
            triple()
        ).flatMapObservable {
            val shopLandingPromoBannerUiModel = getShopPromoBanner(it.second)
            val shopLandingUiModel = shopLandingUiModelMapper.apply(
                shopLandingPromoBannerUiModel,
                it.first,
                it.third
            )
            // Emits exactly one event and then completes, so each LoadInitialData command yields
            // at most one result.
            Observable.just(ShopLandingEvent.Internal.InitialDataLoaded(shopLandingUiModel))
        }
    }

    /**
     * The when covers both promo cases. NoData maps to SustainabilityPromoUiModel.EMPTY rather
     * than null, so the landing mapper always receives a banner model.
     */
    private fun getShopPromoBanner(promo: ShopPromo): SustainabilityPromoUiModel = when (promo) {
        is ShopPromo.Data -> shopLandingPromoBannerUiModelMapper.apply(promo)
        ShopPromo.NoData -> SustainabilityPromoUiModel.EMPTY
    }
}
