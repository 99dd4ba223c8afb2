/*
 * Builds the ingredients section of a recipe preview from a recipe's ingredients, quantity and
 * serving size. The same ingredient, allergen and yield lists go twice to the row mapper, once for
 * shipped and once for non-shipped ingredients. The section therefore holds two separate lists
 * under two localized titles. A servings header goes above them except for add-ons.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.ingredients

import com.zendemex.domain.recipe.repository.model.Recipe
import com.zendemex.i18n.StringProvider

class IngredientsSectionRecipePreviewMapper(
    private val ingredientRecipePreviewMapper: IngredientRecipePreviewMapper,
    private val stringProvider: StringProvider
) {

    fun toModel(
        ingredients: Recipe.Ingredients,
        quantity: Int,
        servingSize: Int,
        isAddon: Boolean
    ): IngredientsSectionRecipePreviewUiModel =
        IngredientsSectionRecipePreviewUiModel(
            ingredientsTitle = stringProvider.getString("recipeDetails.recipe.ingredients"),
            nonShippedIngredientsTitle = stringProvider.getString("recipeDetails.recipe.ingredients.notIncluded"),
            servingsHeader = getServingsHeader(quantity, servingSize, isAddon),
            shippedIngredientList = ingredientRecipePreviewMapper.toModel(
                ingredients.ingredients,
                ingredients.allergens,
                ingredients.yields,
                servingSize,
                quantity,
                showShipped = true,
                isAddon = isAddon
            ),
            nonShippedIngredientList = ingredientRecipePreviewMapper.toModel(
                ingredients.ingredients,
                ingredients.allergens,
                ingredients.yields,
                servingSize,
                quantity,
                showShipped = false,
                isAddon = isAddon
            )
        )

    /**
     * Quantity 0 counts as 1. Serving size 2 with quantity 3 gives 6 servings, and with quantity 0
     * it gives 2. A zero serving count or an add-on gives an empty header.
     */
    private fun getServingsHeader(quantity: Int, servingSize: Int, isAddon: Boolean): String {
        val serving = servingSize * (if (quantity == 0) 1 else quantity)
        return if (serving != 0 && !isAddon) {
            stringProvider.getString("recipePreview.ingredient.servings", serving)
        } else {
            ""
        }
    }

    companion object
}
