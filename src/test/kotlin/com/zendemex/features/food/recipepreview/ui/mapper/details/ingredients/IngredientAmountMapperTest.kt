/*
 * Checks how an ingredient's amount is picked from the recipe's yields and formatted: the yield
 * whose serving count matches is used, except for add-ons, and its amount is scaled by the
 * selected quantity and written in the country's number format.
 */
package com.zendemex.features.food.recipepreview.ui.mapper.details.ingredients

import com.zendemex.data.configuration.model.Country
import com.zendemex.food.recipe.api.domain.model.RecipeIngredient
import com.zendemex.food.recipe.api.domain.model.RecipeYield
import com.zendemex.food.recipe.api.domain.model.YieldIngredient
import org.junit.Assert.assertEquals
import org.junit.Test

class IngredientAmountMapperTest {

    private val mapper = IngredientAmountMapper()
    /**
     * German locale, so the expected texts use a decimal comma.
     */
    private val germany = Country(code = "DE", language = "de", locale = "de-DE")
    private val rice = RecipeIngredient("rice", "Rice", "rice", "", emptyList(), shipped = true)
    private val yields = listOf(
        RecipeYield(listOf(YieldIngredient("rice", 2.5f, "g")), yields = 2),
        RecipeYield(listOf(YieldIngredient("rice", 0.1234f, "kg")), yields = 4),
    )

    @Test
    fun `amount of the yield for the serving size, times the quantity, in the country's format`() {
        // The two-serving yield of 2.5 g times quantity 3 gives 7.5 g.
        assertEquals("7,5 g", mapper.get(germany, rice, yields, servingSize = 2, selectedQuantity = 3, isAddon = false))
        // Quantity 0 still shows the four-serving 0.1234 kg unscaled, written with three decimals.
        assertEquals("0,123 kg", mapper.get(germany, rice, yields, servingSize = 4, selectedQuantity = 0, isAddon = false))
    }

    @Test
    fun `add-ons take the first yield with ingredients, whatever the serving size`() {
        // The leading yield has no ingredients, so the add-on falls through to the two-serving 2.5
        // g although four servings are asked.
        val addonYields = listOf(RecipeYield(emptyList(), yields = 2)) + yields
        assertEquals("2,5 g", mapper.get(germany, rice, addonYields, servingSize = 4, selectedQuantity = 1, isAddon = true))
    }

    @Test
    fun `no amount without a matching yield or with a zero amount`() {
        // No yield serves three, so the amount is empty.
        assertEquals("", mapper.get(germany, rice, yields, servingSize = 3, selectedQuantity = 1, isAddon = false))
        val zero = listOf(RecipeYield(listOf(YieldIngredient("rice", 0f, "g")), yields = 2))
        assertEquals("", mapper.get(germany, rice, zero, servingSize = 2, selectedQuantity = 1, isAddon = false))
    }
}
