/*
 * Builds ingredient display rows for one serving size. toIngredientUiModel picks that size's yield
 * list and builds an allergen id-to-name map once. Then, for each ingredient it keeps, it derives
 * the allergen names, a formatted amount and a ticked flag through the private helpers, which keep
 * no state.
 */
package com.zendemex.food.cookingsteps.cooking.mapper

import com.zendemex.food.cookingsteps.cooking.ingredients.ui.model.IngredientUiModel
import com.zendemex.food.recipe.api.domain.model.RecipeAllergen
import com.zendemex.food.recipe.api.domain.model.RecipeIngredient
import com.zendemex.food.recipe.api.domain.model.RecipeYield
import com.zendemex.food.recipe.api.domain.model.YieldIngredient

class IngredientMapper {

    /**
     * When showShipped is null every ingredient is kept; when it is true or false, only
     * ingredients whose shipped flag equals it are kept.
     */
    fun toIngredientUiModel(
        ingredientList: List<RecipeIngredient>,
        allergenList: List<RecipeAllergen>,
        recipeYieldList: List<RecipeYield>,
        ingredientTicksSet: Set<String>,
        servingSize: Int,
        showShipped: Boolean? = null
    ): List<IngredientUiModel> {

        val ingredientServingsByServingSize = getIngredientServingsByServingSize(recipeYieldList, servingSize)

        val allergenIdToNameMap = allergenList.associate { it.id to it.name }

        // Ingredients with an empty id are dropped before any other step.
        return ingredientList
            .asSequence()
            .filterNot { ingredient -> ingredient.id.isEmpty() }
            .filter { ingredient ->
                showShipped == null || ingredient.shipped == showShipped
            }
            .map { ingredient ->
                IngredientUiModel(
                    ingredient.id,
                    ingredient.name,
                    ingredient.imageUrl,
                    allergens = getAllergens(ingredient, allergenIdToNameMap),
                    amountWithUnit = getAmountWithUnit(ingredient, ingredientServingsByServingSize),
                    isSelected = ingredientTicksSet.contains(ingredient.id)
                )
            }.toList()
    }

    private fun getIngredientServingsByServingSize(
        recipeYieldArray: List<RecipeYield>, personCount: Int
    ): List<YieldIngredient> {
        // The first yield whose count equals personCount wins; with no match, the empty list
        // leaves every amount blank.
        val recipeYield = recipeYieldArray.firstOrNull { it.yields == personCount }
        return recipeYield?.ingredients ?: emptyList()
    }

    private fun getAllergens(
        ingredient: RecipeIngredient,
        allergenIdToNameMap: Map<String, String>
    ): String {
        // getValue throws if an allergen id is missing from allergenList; the names are joined
        // with ", ".
        return ingredient.allergens.joinToString { allergenIdToNameMap.getValue(it) }
    }

    private fun getAmountWithUnit(
        ingredient: RecipeIngredient, ingredientServingsByPersonCount: List<YieldIngredient>
    ): String {
        val yieldIngredient = ingredientServingsByPersonCount.firstOrNull {
            // Entries with a non-positive amount or an empty unit don't count, so that
            // ingredient's amount shows as empty.
            ingredient.id == it.id && it.amount > 0 && it.unit.isNotEmpty()
        }
        return yieldIngredient?.run { "${cleanAmount(amount)} $unit" } ?: ""
    }

    private fun cleanAmount(amount: Float): String {
        // A whole amount drops its decimal part, so 2.0 becomes "2" while 1.5 stays "1.5".
        return if (amount % 1 == 0f) {
            amount.toInt().toString()
        } else {
            amount.toString()
        }
    }

}
