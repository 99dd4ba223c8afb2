/*
 * Builds the rating data for one subscription week. It pairs the latest delivery date with the
 * latest menu for that week. Each time either one emits, it loads the recipe items and the
 * recipe-customization flag together. It then maps every item to a RateItem for the box's number
 * of people and wraps the list in a RateInfo. The country is shared by every mapping and is read
 * once.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.rate.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.food.menu.api.WeekId
import com.zendemex.domain.menu.model.Menu
import com.zendemex.domain.menu.recipeitem.GetRecipeItemsUseCase
import com.zendemex.domain.menu.usecase.GetMenuUseCase
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.rate.model.RateInfo
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.rate.model.RateItem
import com.zendemex.food.recipe.customization.api.domain.usecase.GetRecipeCustomizationFeatureUseCase
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class GetRateInfoFromMenuUseCase(
    private val getMenuUseCase: GetMenuUseCase,
    private val getRecipeItemsUseCase: GetRecipeItemsUseCase,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val rateDomainItemMapper: RateDomainItemMapper,
    private val configurationRepository: ConfigurationRepository,
    private val getRecipeCustomizationFeatureUseCase: GetRecipeCustomizationFeatureUseCase
) : ObservableUseCase<WeekId, RateInfo> {
    /**
     * Read from configurationRepository on the first mapping only, then reused for the life of
     * this instance.
     */
    private val country by lazy { configurationRepository.country }

    override fun observe(params: WeekId): Observable<RateInfo> {
        // combineLatest emits nothing until both the delivery-date and menu streams have emitted
        // once; after that, any new value from either one starts another conversion with the
        // other's latest value.
        return Observable.combineLatest(
            getDeliveryDateUseCase.observe(
                GetDeliveryDateUseCase.Params(
                    params.subscriptionId,
                    params.id
                )
            ),
            getMenuUseCase.observe(
                GetMenuUseCase.Params(
                    subscriptionId = params.subscriptionId,
                    week = params.id
                )
            ),
            ::Pair
        )
            .flatMapSingle { pair ->
                val deliveryDate = pair.first
                val menu = pair.second
                // The people count comes from the delivery date's box specs, not from the menu.
                // flatMapSingle does not cancel an earlier conversion when a new pair arrives, so
                // overlapping results are merged in completion order.
                convertMenuItemsToRateItems(menu, deliveryDate.boxSpecs.numberOfPeople)
            }
            .map(::RateInfo)
    }

    /**
     * zip waits for both Singles. An error from either one fails this Single, and that error
     * reaches the observe stream.
     */
    private fun convertMenuItemsToRateItems(menu: Menu, people: Int): Single<List<RateItem>> {
        return Single.zip(
            getRecipeItemsUseCase.get(
                GetRecipeItemsUseCase.Params(
                    courses = menu.meals.courses,
                    extras = menu.extras,
                    isExpanded = false
                )
            ),
            getRecipeCustomizationFeatureUseCase.get(Unit).map { it.isEnabled },
            ::Pair
        ).map { pair ->
            val recipeItems = pair.first
            // This is the customization feature's isEnabled value, passed unchanged to every item.
            val modularityEnabled = pair.second
            // Keeps the recipe item order, and an empty item list gives an empty RateInfo list.
            recipeItems.map {
                rateDomainItemMapper.toModel(it, people, country, modularityEnabled)
            }
        }
    }
}
