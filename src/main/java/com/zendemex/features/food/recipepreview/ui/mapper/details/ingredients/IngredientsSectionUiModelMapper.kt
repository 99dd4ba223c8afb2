/*
 * Assembles the ingredients section of a recipe. It maps the same ingredient, allergen and yield
 * data twice through IngredientUiModelMapper, once keeping shipped and once keeping non-shipped
 * ingredients. It then adds the section title, a title for the non-shipped list and a servings
 * header. When both lists come back empty, the whole section collapses to
 * IngredientsSectionUiModel.EMPTY.
 */
package com.zendemex.features.food.recipepreview.ui.mapper.details.ingredients

import com.zendemex.data.configuration.model.Country
import com.zendemex.features.food.recipepreview.ui.model.details.IngredientUiModel
import com.zendemex.features.food.recipepreview.ui.model.details.IngredientsSectionUiModel
import com.zendemex.food.recipe.api.domain.model.Recipe
import com.zendemex.localisation.StringProvider

class IngredientsSectionUiModelMapper(
    private val ingredientUiModelMapper: IngredientUiModelMapper,
    private val stringProvider: StringProvider,
) {

    fun toModel(
        country: Country,
        ingredients: Recipe.Ingredients,
        quantity: Int,
        servingSize: Int,
        isAddon: Boolean,
    ): IngredientsSectionUiModel {
        // Both calls traverse the full ingredient list. Because an ingredient's shipped flag
        // cannot equal both true and false, it lands in at most one of the two lists.
        val ingredientsIncluded = ingredientUiModelMapper.toModel(
            country = country,
            ingredientList = ingredients.ingredients,
            allergenList = ingredients.allergens,
            recipeYieldList = ingredients.yields,
            servingSize = servingSize,
            quantity = quantity,
            showShipped = true,
            isAddon = isAddon,
        )

        val ingredientsNotIncluded = ingredientUiModelMapper.toModel(
            country = country,
            ingredientList = ingredients.ingredients,
            allergenList = ingredients.allergens,
            recipeYieldList = ingredients.yields,
            servingSize = servingSize,
            quantity = quantity,
            showShipped = false,
            isAddon = isAddon,
        )

        val servingsHeader = getServingsHeader(quantity, servingSize, isAddon)

        // Returning EMPTY discards the servings header computed above, so a recipe with no usable
        // ingredients shows no header.
        return if (ingredientsIncluded.isEmpty() && ingredientsNotIncluded.isEmpty()) {
            IngredientsSectionUiModel.EMPTY
        } else {
            IngredientsSectionUiModel(
                ingredientsTitle = stringProvider.getString("recipeDetails.recipe.ingredients"),
                shippedIngredientList = ingredientsIncluded,
                nonShippedIngredientsTitle = getNotIncludedTitle(ingredientsNotIncluded),
                nonShippedIngredientList = ingredientsNotIncluded,
                servingsHeader = servingsHeader,
            )
        }
    }

    /**
     * The "not included" title is only fetched when that list has entries; otherwise it is "".
     */
    private fun getNotIncludedTitle(ingredientsNotIncluded: List<IngredientUiModel>) =
        stringProvider.takeIf { ingredientsNotIncluded.isNotEmpty() }?.let {
            it.getString("recipeDetails.recipe.ingredients.notIncluded")
        }.orEmpty()

    private fun getServingsHeader(
        quantity: Int,
        servingSize: Int,
        isAddon: Boolean,
    ): String {
        // A quantity of 0 counts as 1, matching the amount mapper. For example, serving size 2
        // with quantity 3 gives 6, and with quantity 0 gives 2.
        val numberOfServings = servingSize * if (quantity == 0) 1 else quantity
        // Add-ons never get a servings header, and neither does a serving size of 0.
        return if (numberOfServings == 0 || isAddon) {
            ""
        } else {
            // numberOfServings is passed as a format argument to the localised string.
            stringProvider.getString("recipePreview.ingredient.servings", numberOfServings)
        }
    }

    companion object
}
