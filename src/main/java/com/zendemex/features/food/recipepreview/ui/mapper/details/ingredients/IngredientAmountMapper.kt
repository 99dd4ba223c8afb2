/*
 * Produces a localised "amount unit" text for one ingredient. get chooses a yield's ingredient
 * list, finds the ingredient's entry by id and multiplies its amount by the selected quantity. It
 * then passes the product to cleanAmount, which formats it with the country's decimal symbols. A
 * missing yield or a missing entry gives "".
 */
package com.zendemex.features.food.recipepreview.ui.mapper.details.ingredients

import com.zendemex.data.configuration.extension.toLocale
import com.zendemex.data.configuration.model.Country
import com.zendemex.food.recipe.api.domain.model.RecipeIngredient
import com.zendemex.food.recipe.api.domain.model.RecipeYield
import com.zendemex.food.recipe.api.domain.model.YieldIngredient
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

class IngredientAmountMapper {

    fun get(
        country: Country,
        ingredient: RecipeIngredient,
        recipeYieldList: List<RecipeYield>,
        servingSize: Int,
        selectedQuantity: Int,
        isAddon: Boolean,
    ): String {
        // orEmpty turns "no matching yield" and "yield with null ingredients" into an empty list,
        // so the lookup below simply finds nothing.
        val ingredients = if (isAddon) {
            // For add-ons, take the ingredients of the first yield that has any.
            recipeYieldList.firstOrNull {
                it.ingredients?.isNotEmpty() == true
            }?.ingredients
        } else {
            // Otherwise use the yield that matches the serving size.
            recipeYieldList.firstOrNull {
                servingSize == it.yields
            }?.ingredients
        }.orEmpty()

        val yieldIngredient = ingredients.firstOrNull {
            // Entries with an amount of zero or less, or with no unit, are skipped; among
            // duplicate ids the first usable entry wins.
            ingredient.id == it.id && it.amount > 0f && it.unit != null
        }

        val quantity = selectedQuantity.getQuantity()

        // Example: an amount of 1.5 with a quantity of 2 formats as "3" and is followed by a space
        // and the unit.
        return yieldIngredient?.let { "${cleanAmount(it.amount * quantity, country)} ${it.unit}" }
            ?: ""
    }

    private fun cleanAmount(amount: Float, country: Country): String {
        val decimalFormatSymbols = DecimalFormatSymbols(country.toLocale())
        // "0.###" keeps at most three decimals and drops trailing zeros, so 2.0 becomes "2" and
        // 0.3333 becomes "0.333". Ties round to the even digit, and the separator follows the
        // country's locale.
        val formatter = DecimalFormat("0.###", decimalFormatSymbols).apply {
            roundingMode = RoundingMode.HALF_EVEN
        }
        return formatter.format(amount)
    }

    /**
     * Treats a quantity of 0 as 1, so that the amount doesn't show as 0 when multiplied.
     */
    private fun Int.getQuantity() = if (this == 0) 1 else this

    private companion object
}
