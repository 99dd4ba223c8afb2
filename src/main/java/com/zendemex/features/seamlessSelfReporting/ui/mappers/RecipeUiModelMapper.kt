/*
 * Maps a domain recipe to its UI model, delegating each ingredient to IngredientUiMapper and
 * flattening the order-item fields into the recipe model.
 */
package com.zendemex.features.seamlessSelfReporting.ui.mappers

import com.zendemex.core.customercomplaints.domain.model.Recipe
import com.zendemex.features.seamlessSelfReporting.ui.model.RecipeUiModel

class RecipeUiModelMapper(
    private val ingredientUiMapper: IngredientUiMapper,
) {
    /**
     * noOfIssues always starts as null here, and null order and order-item ids become empty
     * strings, so the UI model never holds null ids.
     */
    fun apply(recipe: Recipe): RecipeUiModel =
        RecipeUiModel(
            id = recipe.id,
            name = recipe.name,
            imageUrl = recipe.imagePath,
            noOfIssues = null,
            index = recipe.index,
            ingredientUiModels = recipe.ingredients.map(ingredientUiMapper::apply),
            headline = recipe.headline,
            orderId = recipe.orderItem.orderId.orEmpty(),
            orderItemId = recipe.orderItem.orderItemId.orEmpty(),
            tags = recipe.orderItem.tags,
            slug = recipe.slug,
            type =
            if (recipe.orderItem.tags.contains("is_menu_addon")) {
                // A recipe is an add-on only when its order-item tags contain the exact string
                // is_menu_addon; any other tags, or an empty list, give MEAL.
                RecipeUiModel.Type.ADD_ON
            } else {
                RecipeUiModel.Type.MEAL
            },
        )
}
