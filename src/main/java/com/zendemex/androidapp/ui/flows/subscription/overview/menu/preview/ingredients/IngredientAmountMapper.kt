/*
 * Builds the amount-and-unit text for an ingredient. It finds the ingredient in one yield's
 * ingredient list and multiplies its amount by the ordered quantity.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.ingredients

import com.zendemex.androidapp.util.RecipeUtils
import com.zendemex.domain.recipe.repository.model.RecipeIngredient
import com.zendemex.domain.recipe.repository.model.RecipeYield

class IngredientAmountMapper {

    fun get(
        ingredient: RecipeIngredient,
        recipeYieldList: List<RecipeYield>,
        currentYield: Int,
        quantity: Int,
        useFirstNonEmpty: Boolean
    ): String {

        // With useFirstNonEmpty, the first yield that has ingredients is used whatever its serving
        // count. Otherwise the yield must equal currentYield exactly, and no match gives an empty
        // list.
        val ingredientsByYield = if (useFirstNonEmpty) {
            recipeYieldList.firstOrNull { recipeYield ->
                !recipeYield.ingredients.isNullOrEmpty()
            }?.ingredients.orEmpty()
        } else {
            recipeYieldList.firstOrNull { recipeYield -> recipeYield.yields == currentYield }
                ?.ingredients.orEmpty()
        }

        // An entry counts only with a matching id, a positive amount and a non-null unit; with no
        // such entry the method returns an empty string.
        val yieldIngredient = ingredientsByYield.firstOrNull { yieldIngredient ->
            ingredient.id == yieldIngredient.id &&
                yieldIngredient.amount > 0f &&
                yieldIngredient.unit != null
        }

        val amount = yieldIngredient?.amount ?: 0f
        val unit = yieldIngredient?.unit.orEmpty()

        val totalAmount = amount * getQuantity(quantity)

        return if (yieldIngredient != null) {
            RecipeUtils.formatNutritionValue(
                cleanAmount(totalAmount),
                unit
            )
        } else {
            ""
        }
    }

    private fun cleanAmount(amount: Float): String {
        // Whole numbers drop the decimal part, so 2.0 becomes "2" while 1.5 stays "1.5".
        return if (amount.rem(1) == 0f) {
            amount.toInt().toString()
        } else {
            amount.toString()
        }
    }

    /**
     * A quantity of zero counts as one, so an amount of 200 with quantity 0 still shows 200 rather
     * than 0.
     */
    private fun getQuantity(quantity: Int) = if (quantity == 0) 1 else quantity
}
