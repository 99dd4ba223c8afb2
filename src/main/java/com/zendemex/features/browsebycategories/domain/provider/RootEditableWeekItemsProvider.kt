/*
 * Builds the editable menu items for the root editable menu screen by passing one Params value
 * through four handlers in a fixed order, starting from an empty list. It has the same shape as
 * the category provider, but uses featured subcategories in place of the category-related step.
 * Its Params has no subcategoryId.
 */
package com.zendemex.features.browsebycategories.domain.provider

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.menu.model.Menu
import com.zendemex.domain.menu.model.base.EditableMenuItem
import com.zendemex.domain.menu.selection.model.SelectedRecipes
import com.zendemex.features.browsebycategories.domain.provider.handler.CrossSellingCarouselHandler
import com.zendemex.features.browsebycategories.domain.provider.handler.editablemenuscreen.RootEditableWeekRecipeInfoHandler
import com.zendemex.features.browsebycategories.domain.provider.handler.editablemenuscreen.RootFeaturedSubcategoriesHandler
import com.zendemex.features.browsebycategories.domain.provider.handler.editablemenuscreen.RootRecipeModularityHandler
import com.zendemex.food.editableweek.domain.provider.helper.base.EditableMenuItemsHandlerChain
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.recipecustomization.domain.model.RecipeModularityState

class RootEditableWeekItemsProvider(
    private val recipeModularityHandler: RootRecipeModularityHandler,
    private val editableWeekRecipeInfoHandler: RootEditableWeekRecipeInfoHandler,
    private val rootFeaturedSubcategoriesHandler: RootFeaturedSubcategoriesHandler,
    private val crossSellingCarouselHandler: CrossSellingCarouselHandler<Params>
) {

    /**
     * The chain order differs from the constructor order: recipe info runs before modularity, then
     * featured subcategories, and the cross-selling carousel runs last.
     */
    operator fun invoke(params: Params): List<EditableMenuItem> = EditableMenuItemsHandlerChain(
        editableWeekRecipeInfoHandler,
        recipeModularityHandler,
        rootFeaturedSubcategoriesHandler,
        crossSellingCarouselHandler
    ).handle(listOf(), params)

    /**
     * weekId is private, so handlers cannot read it, but it still counts in equals, hashCode and
     * copy.
     */
    data class Params(
        val deliveryDate: DeliveryDate,
        val menu: Menu,
        val subscriptionPreset: String,
        val maxMealSize: Int,
        val selectedRecipes: SelectedRecipes,
        val selectedVariations: RecipeModularityState,
        private val weekId: WeekId,
        val parentId: String,
        val isInteractionEnabled: Boolean
    )
}
