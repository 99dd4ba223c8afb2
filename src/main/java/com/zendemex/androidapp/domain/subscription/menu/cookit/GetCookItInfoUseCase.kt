/*
 * Builds the cook-it screen state for one subscription delivery. It first loads the delivery's
 * preset and menu. From the menu's courses and addons it then zips two branches: a check of
 * whether all menu items are selected, and a recipe-item lookup that respects isExpanded and whose
 * result is mapped to cook-it items. The preset handle, isExpanded, the check result and the items
 * are combined into one CookItInfo.
 */
package com.zendemex.androidapp.domain.subscription.menu.cookit

import androidx.annotation.VisibleForTesting
import com.zendemex.androidapp.domain.menu.bff.model.Menu
import com.zendemex.androidapp.domain.subscription.menu.AreAllMenuItemsSelectedUseCase
import com.zendemex.androidapp.domain.subscription.menu.GetDeliveryPageInfoUseCase
import com.zendemex.androidapp.domain.subscription.menu.GetRecipeItemsUseCase
import com.zendemex.androidapp.domain.subscription.menu.cookit.model.CookItInfo
import com.zendemex.rx.extensions.pair
import io.reactivex.rxjava3.core.Single

class GetCookItInfoUseCase(
    private val getDeliveryPageInfoUseCase: GetDeliveryPageInfoUseCase,
    private val getRecipeItemsUseCase: GetRecipeItemsUseCase,
    private val areAllMenuItemsSelectedUseCase: AreAllMenuItemsSelectedUseCase,
    private val convertRecipeItemToCookItItemUseCase: ConvertRecipeItemToCookItItemUseCase
) {

    /**
     * An error from the delivery lookup or from either zipped branch fails the returned Single,
     * because no fallback value is supplied.
     */
    fun build(params: Params): Single<CookItInfo> {
        return getDeliveryPageInfoUseCase.build(GetDeliveryPageInfoUseCase.Params(params.subscriptionId, params.deliveryDateId))
            .flatMap { (preset, menu) ->
                convertMenuItemsToCookItItems(menu, params)
                    .map { (recipeSelected, cookItItemList) ->
                        CookItInfo(
                            subscriptionPreset = preset.preset.handle,
                            isExpanded = params.isExpanded,
                            hasSelectedItemsOnly = recipeSelected,
                            cookItItems = cookItItemList
                        )
                    }
            }
    }

    /**
     * Emits a pair of the all-selected result and the converted list, in that order, which build
     * destructures positionally.
     */
    @VisibleForTesting
    internal fun convertMenuItemsToCookItItems(
        menu: Menu,
        params: Params
    ) = Single.zip(
        areAllMenuItemsSelectedUseCase.build(AreAllMenuItemsSelectedUseCase.Params(menu.meals.courses, menu.extras.addons)),
        getRecipeItemsUseCase
            .build(
                GetRecipeItemsUseCase.Params(
                    menu.meals.courses,
                    menu.extras.addons,
                    isExpanded = params.isExpanded
                )
            )
            .flatMap { recipeItemList -> convertRecipeItemToCookItItemUseCase.build(ConvertRecipeItemToCookItItemUseCase.Params(recipeItemList)) },
        pair()
    )

    data class Params(
        val subscriptionId: String,
        val deliveryDateId: String,
        val isExpanded: Boolean
    )
}
