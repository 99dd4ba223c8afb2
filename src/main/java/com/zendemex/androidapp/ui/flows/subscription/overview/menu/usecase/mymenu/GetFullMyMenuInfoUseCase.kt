/*
 * Builds the full My Menu state by chaining two use cases: the subscription and feature info from
 * GetMyMenuInfoUseCase, then the menu content from GetMenuAllTheThingsUseCase. The info Single is
 * turned into an Observable and switchMapped, so its one value configures the menu request. Every
 * menu emission is then merged with that same info into a FullMyMenuInfo. An error from either
 * stage ends the resulting stream.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.usecase.mymenu

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.model.FullMyMenuInfo
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.MenuRecipeUiModel
import com.zendemex.base.presentation.model.UiModel
import io.reactivex.rxjava3.core.Observable

class GetFullMyMenuInfoUseCase(
    private val getMyMenuInfoUseCase: GetMyMenuInfoUseCase,
    private val getMenuAllTheThingsUseCase: GetMenuAllTheThingsUseCase,
) {
    /**
     * Both Params fields go to the info step. The menu step reuses deliveryDateId unchanged, but
     * takes its subscription id from the loaded subscription rather than from params.
     */
    fun build(params: Params): Observable<FullMyMenuInfo> =
        getMyMenuInfoUseCase
            .build(
                GetMyMenuInfoUseCase.Params(
                    subscriptionId = params.subscriptionId,
                    deliveryDateId = params.deliveryDateId
                )
            )
            .toObservable()
            .switchMap { myMenuInfo ->
                getMenuAllTheThingsUseCase
                    .build(
                        GetMenuAllTheThingsUseCase.Params(
                            subscriptionId = myMenuInfo.subscription.id,
                            deliveryDateId = params.deliveryDateId,
                            presetName = myMenuInfo.presetName,
                            recipeModularityVersion = myMenuInfo.recipeModularityVersion,
                            isExtraMealsPromoCardEnabled = myMenuInfo.isExtraMealsPromoCardEnabled,
                            isMenuSortingEnabled = myMenuInfo.isMenuSortingEnabled,
                            productType = myMenuInfo.subscription.productType,
                            isAddOnsModularityEnabled = myMenuInfo.isAddOnsModularityEnabled,
                            isWeeklySalesStrikethroughPriceEnabled = myMenuInfo.isWeeklySalesStrikethroughPriceEnabled,
                            isAddonSectionsEnabled = myMenuInfo.isAddonSectionsEnabled
                        )
                    ).map { menuAllTheThings ->
                        FullMyMenuInfo(
                            menuId = menuAllTheThings.menuId,
                            addonInfoList = menuAllTheThings.addonInfoList,
                            subscription = myMenuInfo.subscription,
                            isSeamlessOneOffEnabled = myMenuInfo.isSeamlessOneOffEnabled,
                            isMegaAddonsFeatureToggleEnabled = myMenuInfo.isMegaAddonsEnabled,
                            deliveryDateProjection = menuAllTheThings.deliveryDate,
                            modularityContent = menuAllTheThings.uiModels,
                            hiddenRecipes = menuAllTheThings.hiddenModularityVariationMealsList,
                            minMealSize = menuAllTheThings.minMealSize,
                            maxMealSize = menuAllTheThings.maxMealSize,
                            mealsAvailableSubscriptionProductTypes = menuAllTheThings.mealsAvailableToProductType,
                            currentSortingType = menuAllTheThings.currentSortingType
                        )
                    }
            }

    /**
     * Groups the visible UI models with the recipe models kept hidden from them.
     */
    data class ModularityAllTheThings(
        val models: List<UiModel>,
        val hiddenModels: List<MenuRecipeUiModel>
    )

    /**
     * subscriptionId feeds only the info lookup, while deliveryDateId feeds both the info lookup
     * and the menu lookup.
     */
    data class Params(val subscriptionId: String, val deliveryDateId: String)
}
