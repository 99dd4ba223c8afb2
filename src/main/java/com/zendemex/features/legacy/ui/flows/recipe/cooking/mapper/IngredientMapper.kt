/*
 * Turns a recipe's ingredients into display rows for one serving size. The yield whose count
 * matches the serving size supplies each ingredient's amount and unit. An id-to-name map turns
 * allergen ids into readable names. The tick set decides which rows start selected. Ingredients
 * with an empty id are dropped, and so are those whose shipped flag differs from showShipped when
 * it is given.
 */
package com.zendemex.features.legacy.ui.flows.recipe.cooking.mapper

import com.zendemex.food.cookingsteps.cooking.ingredients.ui.model.IngredientUiModel
import com.zendemex.food.recipe.api.domain.model.RecipeAllergen
import com.zendemex.food.recipe.api.domain.model.RecipeIngredient
import com.zendemex.food.recipe.api.domain.model.RecipeYield
import com.zendemex.food.recipe.api.domain.model.YieldIngredient

class IngredientMapper {
    fun toIngredientUiModel(
        ingredientList: List<RecipeIngredient>,
        allergenList: List<RecipeAllergen>,
        recipeYieldList: List<RecipeYield>,
        ingredientTicksSet: Set<String>,
        servingSize: Int,
        showShipped: Boolean? = null
    ): List<IngredientUiModel> {
        val ingredientServingsByServingSize = getIngredientServingsByServingSize(recipeYieldList, servingSize)
        // If allergenList repeats an id, the later entry's name replaces the earlier one in the
        // map.
        val allergenIdToNameMap = allergenList.map { it.id to it.name }.toMap()
        // When showShipped is null, shipped and unshipped ingredients are both kept. When it is
        // true or false, only ingredients with an equal shipped flag remain.
        return ingredientList
            .asSequence()
            .filterNot { it.id.isEmpty() || (showShipped != null && it.shipped != showShipped) }
            .map { ingredient ->
                IngredientUiModel(
                    ingredient.id,
                    ingredient.name,
                    ingredient.imageUrl,
                    ingredient.getAllergens(allergenIdToNameMap),
                    ingredient.getAmountWithUnit(ingredientServingsByServingSize),
                    ingredient.id in ingredientTicksSet)
            }.toList()
        }

    /**
     * In case the servings size (person size) does not match any of the available serving size (yield size), return empty list
     */

    private fun getIngredientServingsByServingSize(
        recipeYieldList: List<RecipeYield>,
        personCount: Int
    ): List<YieldIngredient> {
        // Only an exact match counts. For example, servingSize 3 against yields of 2 and 4 finds
        // nothing, so every row gets an empty amount.
        val yield = recipeYieldList.firstOrNull { personCount == it.yields }
        return yield?.ingredients ?: emptyList()
    }

    private fun RecipeIngredient.getAllergens(allergenIdToNameMap: Map<String, String>): String {
            // Names are joined with ", ". Every allergen id must be present in allergenList,
            // because getValue throws NoSuchElementException for an unknown id.
            return allergens.joinToString { allergenId -> allergenIdToNameMap.getValue(allergenId) }
    }

    /**
     * In case the ingredient does not have amount & unit, return empty string
     */
    private fun RecipeIngredient.getAmountWithUnit(ingredientServingsByPersonCount: List<YieldIngredient>): String {
        // Entries with a zero or negative amount or an empty unit are skipped, so the first usable
        // entry with this ingredient's id is used.
        val ingredientServingsByServingSize = ingredientServingsByPersonCount.firstOrNull { this.id == it.id && it.amount > 0 && it.unit.isNotEmpty() }
        return ingredientServingsByServingSize?.run {
            val cleanedAmount = amount.cleanAmount()
                "$cleanedAmount $unit"
        } ?: ""
    }

    /**
     * Whole amounts lose the decimal part: 2.0f gives "2 g", while 0.5f stays "0.5 g".
     */
    private fun Float.cleanAmount() = if (this % 1 == 0f) {
        toInt()
    } else {
        this
    }.toString()
}
