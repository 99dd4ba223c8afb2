/*
 * Builds the data for a food items carousel for one menu week. It loads the current subscription
 * and pairs the given week with that subscription's id. It then merges that week's menu core info
 * with its selected recipes into a FoodItemsCarouselInfo.
 */
package com.zendemex.features.food.storefront.widgets.fooditems.domain

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.menu.selection.GetSelectedRecipesUseCase
import com.zendemex.domain.menu.usecase.GetMenuCoreInfoUseCase
import com.zendemex.domain.subscription.usecase.GetCurrentSubscriptionUseCase
import com.zendemex.food.menu.api.WeekId
import io.reactivex.rxjava3.core.Observable

class DefaultGetCarouselInfoUseCase(
    private val getMenuCoreInfoUseCase: GetMenuCoreInfoUseCase,
    private val getCurrentSubscriptionUseCase: GetCurrentSubscriptionUseCase,
    private val configurationRepository: ConfigurationRepository,
    private val getSelectedRecipesUseCase: GetSelectedRecipesUseCase,
) : GetCarouselInfoUseCase {

    override fun observe(params: GetCarouselInfoUseCase.Params): Observable<FoodItemsCarouselInfo> {
        // switchMap disposes the combined stream built for an earlier subscription if the
        // subscription source emits again, so results follow the latest subscription.
        return getCurrentSubscriptionUseCase.get(Unit).toObservable().switchMap { subscription ->
            val weekId = WeekId(params.weekId, subscription.id)
            val preset = subscription.preset

            // combineLatest emits only once both the menu info and the selected recipes have
            // emitted, then again on each later change from either; country is re-read on every
            // emission.
            Observable.combineLatest(
                getMenuCoreInfoUseCase.observe(weekId),
                getSelectedRecipesUseCase.observe(GetSelectedRecipesUseCase.Params(weekId = weekId)),
            ) { menuCoreInfo, selectedRecipes ->

                FoodItemsCarouselInfo(
                    country = configurationRepository.country,
                    numberOfPeople = menuCoreInfo.deliveryDate.boxSpecs.numberOfPeople,
                    selectedRecipes = selectedRecipes,
                    presetSubscription = preset,
                    categoriesToBrowse = menuCoreInfo.menu.categoriesToBrowse,
                )
            }
        }
    }
}
