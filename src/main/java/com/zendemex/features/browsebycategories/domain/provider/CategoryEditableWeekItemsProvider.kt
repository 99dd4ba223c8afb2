/*
 * Builds the editable menu items for a subcategory screen by passing one Params value through four
 * handlers in a fixed order. Each call starts the chain from an empty list and returns the list
 * the chain produces. The handlers share nothing but the Params passed in.
 */
package com.zendemex.features.browsebycategories.domain.provider

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.menu.model.Menu
import com.zendemex.domain.menu.model.base.EditableMenuItem
import com.zendemex.domain.menu.selection.model.SelectedRecipes
import com.zendemex.features.browsebycategories.domain.provider.handler.CrossSellingCarouselHandler
import com.zendemex.features.browsebycategories.domain.provider.handler.categoryscreen.CategoryEditableWeekRecipeInfoHandler
import com.zendemex.features.browsebycategories.domain.provider.handler.categoryscreen.CategoryRecipeModularityHandler
import com.zendemex.features.browsebycategories.domain.provider.handler.categoryscreen.CategoryRelatedHandler
import com.zendemex.food.editableweek.domain.provider.helper.base.EditableMenuItemsHandlerChain
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.recipecustomization.domain.model.RecipeModularityState

/**
 * The carousel handler is typed on this class's own Params, so it receives the same input as the
 * other three handlers.
 */
class CategoryEditableWeekItemsProvider(
    private val editableWeekRecipeInfoHandler: CategoryEditableWeekRecipeInfoHandler,
    private val recipeModularityHandler: CategoryRecipeModularityHandler,
    private val categoryRelatedHandler: CategoryRelatedHandler,
    private val crossSellingCarouselHandler: CrossSellingCarouselHandler<Params>
) {

    /**
     * The chain runs recipe info first, then modularity, then the category-related handler, and
     * the cross-selling carousel last. A new chain is built on every call, so no state carries
     * over between calls.
     */
    operator fun invoke(params: Params): List<EditableMenuItem> = EditableMenuItemsHandlerChain(
        editableWeekRecipeInfoHandler,
        recipeModularityHandler,
        categoryRelatedHandler,
        crossSellingCarouselHandler
    ).handle(listOf(), params)

    /**
     * weekId is private, so handlers cannot read it, but it still counts in equals, hashCode and
     * copy like any other constructor property.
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
        val subcategoryId: String,
        val isInteractionEnabled: Boolean
    )
}
