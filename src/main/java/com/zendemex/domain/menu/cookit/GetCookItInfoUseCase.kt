/*
 * Assembles the cook-it info for one delivery. It first loads the delivery page data (preset, menu
 * and current week). It then combines two results from that menu: whether all menu items are
 * selected, and the menu's recipe items converted to cook-it items. Finally it wraps these with
 * the preset handle and the caller's expansion flag.
 */
package com.zendemex.domain.menu.cookit

import com.zendemex.domain.menu.AreAllMenuItemsSelectedUseCase
import com.zendemex.domain.menu.GetDeliveryPageInfoUseCase
import com.zendemex.domain.menu.GetRecipeItemsUseCase
import com.zendemex.domain.menu.cookit.model.CookItInfo
import com.zendemex.domain.menu.cookit.model.CookItItem
import com.zendemex.domain.menu.model.Menu
import io.reactivex.rxjava3.core.Single
import kotlin.Pair

class GetCookItInfoUseCase(
    private val getDeliveryPageInfoUseCase: GetDeliveryPageInfoUseCase,
    private val getRecipeItemsUseCase: GetRecipeItemsUseCase,
    private val areAllMenuItemsSelectedUseCase: AreAllMenuItemsSelectedUseCase,
    private val convertRecipeItemToCookItItemUseCase: ConvertRecipeItemToCookItItemUseCase
) {
    fun build(params: Params): Single<CookItInfo> {
        // The delivery page result is destructured into preset, menu and current week, so its
        // component order must stay in that order.
        return getDeliveryPageInfoUseCase
            .build(
                GetDeliveryPageInfoUseCase.Params(
                    params.subscriptionId,
                    params.deliveryDateId
                )
            ).flatMap { (preset, menu, currentWeek) ->
                convertMenuItemsToCookItItems(menu, params, currentWeek)
                    .map { (hasSelectedPreferences, cookItItemList) ->
                        CookItInfo(
                            presetHandle = preset.preset.handle,
                            isDeliveryPageExpanded = params.isExpanded,
                            hasSelectedPreferences = hasSelectedPreferences,
                            cookItItemList = cookItItemList
                        )
                    }
            }
    }

    data class Params(
        val subscriptionId: String,
        val deliveryDateId: String,
        val isExpanded: Boolean
    )

    /**
     * isExpanded and currentWeek pass through to GetRecipeItemsUseCase, which decides which recipe
     * items are listed. The caller's flag is also reported as isDeliveryPageExpanded.
     */
    private fun convertMenuItemsToCookItItems(
        menu: Menu,
        params: Params,
        currentWeek: Int
    ): Single<Pair<Boolean, List<CookItItem>>> {
        /**
         * zip waits for both Singles and pairs them as (all items selected, cook-it items). The
         * first value becomes hasSelectedPreferences, and an error from either side fails the
         * result.
         */
        return Single.zip(
            areAllMenuItemsSelectedUseCase.build(
                AreAllMenuItemsSelectedUseCase.Params(
                    courses = menu.meals.courses,
                    addons = menu.extras.addons
                )
            ),
            getRecipeItemsUseCase.build(
                GetRecipeItemsUseCase.Params(
                    courses = menu.meals.courses,
                    extras = menu.extras,
                    isExpanded = params.isExpanded,
                    currentWeek = currentWeek
                )
            ).flatMap { recipeItemList ->
                convertRecipeItemToCookItItemUseCase.build(
                    ConvertRecipeItemToCookItItemUseCase.Params(
                        recipeItemList = recipeItemList
                    )
                )
            },
            ::Pair
        )
    }
}
