/*
 * Turns a request to load home market deals for a week into intents that show those deals. It
 * first checks the requested week. Only when the first value of that check is true does it read
 * the addons flag. It then observes deals for the second value with that flag, and each deals
 * emission becomes a ShowHomeMarketDeals tagged with the intent's week index. Otherwise it emits a
 * single ShowHomeMarketDeals holding the empty deals value.
 */
package com.zendemex.features.legacy.features.addonshomemarketdeals.ui.middleware

import com.zendemex.features.legacy.features.home.ui.models.ShowHomeMarketDeals
import com.zendemex.features.legacy.features.home.ui.models.LoadHomeMarketDeals
import com.zendemex.features.legacy.features.addonshomemarketdeals.domain.model.HomeMarketDeals
import com.zendemex.features.legacy.features.addonshomemarketdeals.domain.usecase.CheckFirstEditableWeekUseCase
import com.zendemex.features.legacy.features.addonshomemarketdeals.domain.usecase.GetHomeMarketDealsUseCase
import com.zendemex.features.legacy.features.addonshomemarketdeals.domain.usecase.ShouldShowAddonsHomeMarketDealsUseCase
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents
import com.zendemex.features.legacy.features.home.ui.models.HomeState
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

/**
 * Handles only LoadHomeMarketDeals intents, as chosen by getFilterType, and never reads the home
 * state passed in.
 */
class HomeAddonsMarketDealMiddleware(
    private val isAddonsHomeMarketDealsEnabled: ShouldShowAddonsHomeMarketDealsUseCase,
    private val getFirstEditableWeekUseCase: CheckFirstEditableWeekUseCase,
    private val homeMarketDealsUseCase: GetHomeMarketDealsUseCase
) : BaseMviMiddleware<LoadHomeMarketDeals, HomeIntents, HomeState>() {
    override fun getFilterType() = LoadHomeMarketDeals::class.java

    override fun processIntent(
        intent: LoadHomeMarketDeals,
        state: HomeState
    ): Observable<HomeIntents> =
        getFirstEditableWeekUseCase.get(intent.weekId)
            .flatMapObservable { firstEditableWeek ->
                if (firstEditableWeek.first) {
                    // The flag is fetched once per intent, and every later emission of the deals
                    // stream reuses it, each producing its own ShowHomeMarketDeals.
                    isAddonsHomeMarketDealsEnabled.get(Unit)
                        .toObservable()
                        .flatMap { showAddonsHomeMarketDeals ->
                            homeMarketDealsUseCase.observe(
                                GetHomeMarketDealsUseCase.Params(
                                    firstEditableWeek.second,
                                    showAddonsHomeMarketDeals
                                )
                            ).flatMap { homeMarketDeals ->
                                Observable.just(
                                    ShowHomeMarketDeals(
                                        intent.weekIndex,
                                        homeMarketDeals
                                    )
                                )
                            }
                        }
                } else {
                    // Nothing is fetched in this branch, so the stream emits exactly once and
                    // completes.
                    Observable.just(
                        ShowHomeMarketDeals(
                            intent.weekIndex,
                            HomeMarketDeals.Empty
                        )
                    )
                }
            }

    /**
     * Any throwable is wrapped as HomeIntents.Error, which carries the throwable itself.
     */
    override fun getErrorHandler(throwable: Throwable) = HomeIntents.Error(throwable)
}
