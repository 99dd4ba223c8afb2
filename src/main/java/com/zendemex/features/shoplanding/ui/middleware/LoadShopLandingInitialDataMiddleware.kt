/*
 * Loads the shop landing screen's first data in answer to a LoadInitialData command. Three
 * use-case Singles are combined with Single.zip. The promo result is turned into a
 * SustainabilityPromoUiModel, and ShopLandingUiModelMapper merges it with the other two results.
 * The output is a single InitialDataLoaded event. Nothing is kept between calls, so each execute
 * call requests all three values again.
 */
package com.zendemex.features.shoplanding.ui.middleware

import com.zendemex.core.sustainabilitypromo.ui.model.SustainabilityPromoUiModel
import com.zendemex.domain.sustainabilitypromo.model.ShopPromo
import com.zendemex.domain.sustainabilitypromo.usecase.GetShopSustainabilityPromoUseCase
import com.zendemex.domain.url.GetPlansUrlUseCase
import com.zendemex.features.shoplanding.domain.IsShopLandingUsUseCase
import com.zendemex.features.shoplanding.mapper.ShopLandingPromoUiModelMapper
import com.zendemex.features.shoplanding.mapper.ShopLandingUiModelMapper
import com.zendemex.features.shoplanding.model.ShopLandingCommand
import com.zendemex.features.shoplanding.model.ShopLandingEvent
import com.zendemex.rx.extensions.triple
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

internal class LoadShopLandingInitialDataMiddleware(
    private val getShopLandingConfigurationUseCase: IsShopLandingUsUseCase,
    private val getPlansUrlUseCase: GetPlansUrlUseCase,
    private val getShopSustainabilityPromoUseCase: GetShopSustainabilityPromoUseCase,
    private val shopLandingUiModelMapper: ShopLandingUiModelMapper,
    private val shopLandingPromoBannerUiModelMapper: ShopLandingPromoUiModelMapper,
) : SimpleMiddleware<ShopLandingCommand.LoadInitialData, ShopLandingEvent.Internal> {

    /**
     * Emits exactly one InitialDataLoaded once all three Singles succeed. If any of them errors,
     * Single.zip disposes the others and the Observable ends with that error instead of an event.
     */
    override fun execute(command: ShopLandingCommand.LoadInitialData): Observable<ShopLandingEvent.Internal> {
        val getPlansUrlSingle = getPlansUrlUseCase.get(
            GetPlansUrlUseCase.Params()
        )
        val getShopPromoBannerSingle = getShopSustainabilityPromoUseCase.get(Unit)
        val getShopLandingConfigurationSingle = getShopLandingConfigurationUseCase.get(Unit)
        // The three sources are subscribed together when the result is subscribed, not when
        // execute is called. The combined value's first, second and third fields are read below.
        return Single.zip(
            getPlansUrlSingle,
            getShopPromoBannerSingle,
            getShopLandingConfigurationSingle,
            triple()
        ).flatMapObservable {
            // The promo (second) is converted first. It then goes to the mapper with the plans URL
            // result (first) and the configuration result (third), and the mapped model becomes
            // the only event.
            shopLandingUiModelMapper.apply(
                getShopPromoBanner(it.second),
                it.first,
                it.third,
            ).let {
                Observable.just(ShopLandingEvent.Internal.InitialDataLoaded(it))
            }
        }
    }

    /**
     * Covers both ShopPromo cases, so the UI mapper always receives a non-null banner model.
     */
    private fun getShopPromoBanner(
        banner: ShopPromo,
    ): SustainabilityPromoUiModel = when (banner) {
        is ShopPromo.Data -> shopLandingPromoBannerUiModelMapper.apply(banner)
        // With no promo, the EMPTY model is passed on rather than failing the load.
        ShopPromo.NoData -> SustainabilityPromoUiModel.EMPTY
    }

}
