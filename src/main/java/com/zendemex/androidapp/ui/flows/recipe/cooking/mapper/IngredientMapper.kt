package com.zendemex.androidapp.ui.flows.recipe.cooking.mapper

import com.zendemex.androidapp.ui.flows.recipe.cooking.ingredients.IngredientUiModel
import com.zendemex.androidapp.util.RecipeUtils
import com.zendemex.domain.recipe.repository.model.RecipeAllergen
import com.zendemex.domain.recipe.repository.model.RecipeIngredient
import com.zendemex.domain.recipe.repository.model.RecipeYield
import com.zendemex.domain.recipe.repository.model.YieldIngredient

/**
 * Maps [RecipeIngredient] list to a [IngredientUiModel] list.
 */
class IngredientMapper {

    /**
     * Maps a [RecipeIngredient] with the ID, name, imageUrl, allergens and amount (taking into consideration
     * the weight and unit for a selected servingsCount) to be shown in the view holder.
     *
     * @param ingredientTicksSet representing the ingredients that are selected.
     * @param showShipped null will show all ingredients, while true/false will look if to show
     * ingredients flagged to be shipped or not.
     * @return list of [IngredientUiModel]
     */
    fun toIngredientUiModel(
        ingredientList: List<RecipeIngredient>,
        allergenList: List<RecipeAllergen>,
        recipeYieldList: List<RecipeYield>,
        ingredientTicksSet: Set<String>,
        servingSize: Int,
        showShipped: Boolean? = null
    ): List<IngredientUiModel> {
        val ingredientServingsByServingSize = getIngredientServingsByServingSize(
            recipeYieldList,
            servingSize
        )
        // If two allergens share an id, the later name wins.
        val allergenIdToNameMap = allergenList.associate { it.id to it.name }

        return ingredientList
            .asSequence()
            .filterNot {
                // Ingredients with an empty id are always dropped, since ids key ticks and yield
                // amounts.
                it.id.isEmpty() || (showShipped != null && it.shipped != showShipped)
            }
            .map { ingredient ->
                IngredientUiModel(
                    id = ingredient.id,
                    name = ingredient.name,
                    imageUrl = ingredient.imageUrl,
                    allergens = getAllergens(ingredient, allergenIdToNameMap),
                    amountWithUnit = getAmountWithUnit(ingredient, ingredientServingsByServingSize),
                    isSelected = ingredientTicksSet.contains(ingredient.id)
                )
            }
            .toList()
    }

    private fun getIngredientServingsByServingSize(
        list: List<RecipeYield>,
        servingSize: Int
    ): List<YieldIngredient> {
        // Only an exact yields match counts; with no matching serving size every ingredient gets
        // an empty amount.
        val recipeYield = list.firstOrNull { servingSize == it.yields }
        return recipeYield?.ingredients ?: emptyList()
    }

    private fun getAllergens(ingredient: RecipeIngredient, allergenIdToNameMap: Map<String, String>): String {
        // getValue throws NoSuchElementException when an allergen id on the ingredient is missing
        // from allergenList, so the allergen list must cover every id referenced. Names are joined
        // with ", ", and no allergens gives an empty string.
        return ingredient.allergens.joinToString { allergenIdToNameMap.getValue(it) }
    }

    private fun getAmountWithUnit(ingredient: RecipeIngredient, list: List<YieldIngredient>): String {
        val yieldIngredient = list.firstOrNull {
            // Entries with a zero or negative amount or an empty unit are skipped, so the
            // ingredient shows an empty amount rather than "0" or a bare number.
            ingredient.id == it.id && it.amount > 0 && it.unit.isNotEmpty()
        }

        return yieldIngredient?.let {
            RecipeUtils.formatNutritionValue(
                cleanAmount(yieldIngredient.amount),
                yieldIngredient.unit
            )
        } ?: ""
    }

    private fun cleanAmount(f: Float): String {
        // Whole amounts drop the decimal part: 2.0 becomes "2", while 1.5 stays "1.5".
        return if ((f % 1) == 0f) f.toInt().toString() else f.toString()
    }
}
