/*
 * Builds the home market deals for a week from its display status. Banner and hidden statuses emit
 * one value at once with no add-ons, while a carousel status loads the week's menu and picks
 * matching add-ons. Each value carries the country read from configuration when it is built.
 */
package com.zendemex.features.legacy.features.addonshomemarketdeals.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.menu.usecase.GetMenuUseCase
import com.zendemex.features.legacy.features.addonshomemarketdeals.domain.model.AddonsHomeMarketDealsStatus
import com.zendemex.features.legacy.features.addonshomemarketdeals.domain.model.HomeMarketDeals
import com.zendemex.food.menu.api.WeekId
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class GetHomeMarketDealsUseCase(
    private val getMenuUseCase: GetMenuUseCase,
    private val country: ConfigurationRepository,
) : ObservableUseCase<GetHomeMarketDealsUseCase.Params, HomeMarketDeals> {

    override fun observe(params: Params): Observable<HomeMarketDeals> {
        return when (params.status) {
            is AddonsHomeMarketDealsStatus.Show.Banner -> Observable.just(
                HomeMarketDeals(
                    params.weekId,
                    params.status,
                    emptyList(),
                    country.country
                )
            )

            is AddonsHomeMarketDealsStatus.Show.Carousel -> getMenuUseCase.observe(
                GetMenuUseCase.Params(
                    params.weekId.subscriptionId,
                    params.weekId.id
                )
            ).flatMap { menu ->
                // Keep only the add-ons of the carousel category, limited to the carousel size
                val addOnItems = menu.extras.addons.filter {
                    // Matching ignores case, so an add-on typed "Dessert" counts for category
                    // "dessert".
                    it.type.equals(
                        (params.status as AddonsHomeMarketDealsStatus.Show.Carousel).category,
                        ignoreCase = true
                    )
                }.take((params.status as AddonsHomeMarketDealsStatus.Show.Carousel).addonsCarouselCount)
                // take keeps the first addonsCarouselCount matches in menu order, for example 7
                // matches with a count of 5 gives 5, and a count of 0 gives an empty list. A
                // negative count makes take throw. Each menu emission yields one new deals value.
                Observable.just(
                    HomeMarketDeals(
                        params.weekId,
                        params.status,
                        addOnItems,
                        country.country
                    )
                )
            }

            // Hide is an object, so it is matched by equality rather than by type.
            AddonsHomeMarketDealsStatus.Hide -> Observable.just(
                HomeMarketDeals(
                    params.weekId,
                    params.status,
                    emptyList(),
                    country.country
                )
            )
        }
    }

    /**
     * Input pairing the week to load with the status that decides which branch observe takes.
     */
    data class Params(
        val weekId: WeekId,
        val status: AddonsHomeMarketDealsStatus,
    )
}
