/*
 * Turns a LoadInitialData intent into an InitialDataLoaded intent that carries the plans URL from
 * GetPlansUrlUseCase and the localised navigation title. The use case result is turned into an
 * Observable, and each URL it emits is paired with the title. getErrorHandler wraps any throwable
 * in an Error intent.
 */
package com.zendemex.androidapp.ui.flows.main.shop.landing.middleware

import com.zendemex.androidapp.ui.flows.main.shop.landing.ShopLandingIntents
import com.zendemex.androidapp.ui.flows.main.shop.landing.ShopLandingState
import com.zendemex.base.presentation.BaseMiddleware
import com.zendemex.domain.url.GetPlansUrlUseCase
import com.zendemex.i18n.StringProvider
import io.reactivex.rxjava3.core.Observable

class LoadShopLandingInitialDataMiddleware(
    private val getPlansUrlUseCase: GetPlansUrlUseCase,
    private val stringProvider: StringProvider
) : BaseMiddleware<ShopLandingIntents.LoadInitialData, ShopLandingIntents, ShopLandingState>() {

    override fun getErrorHandler(throwable: Throwable): ShopLandingIntents.Error =
        ShopLandingIntents.Error(throwable)

    override fun getFilterType(): Class<out ShopLandingIntents.LoadInitialData> = ShopLandingIntents.LoadInitialData::class.java

    override fun processIntent(
        intent: ShopLandingIntents.LoadInitialData,
        state: ShopLandingState
    ): Observable<ShopLandingIntents> =
        getPlansUrlUseCase.build(Unit).toObservable()
            .flatMap { url ->
                val title = stringProvider.getString("plansRevamp.navigation.title")
                // The title is read inside flatMap, so it is fetched only after a URL arrives, and
                // once for each URL.
                Observable.just(ShopLandingIntents.InitialDataLoaded(url, title))
            }
}
