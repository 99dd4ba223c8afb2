/*
 * Builds the allergen text for one ingredient by running a "contains" formatter and then a "may be
 * present" formatter over the same inputs and joining their outputs with a space. The recipe-wide
 * allergen list is filtered first, and both formatters receive that filtered list together with
 * the ingredient's own allergens.
 */
package com.zendemex.features.food.recipepreview.ui.mapper.details.ingredients

import com.zendemex.features.food.recipepreview.ui.mapper.details.ingredients.allergens.AllergenFormatterFactory
import com.zendemex.features.food.recipepreview.ui.mapper.details.ingredients.allergens.AllergenFormatterFactory.AllergenTypes.CONTAINS
import com.zendemex.features.food.recipepreview.ui.mapper.details.ingredients.allergens.AllergenFormatterFactory.AllergenTypes.MAY_BE_PRESENT
import com.zendemex.food.recipe.api.domain.model.RecipeAllergen
import com.zendemex.food.recipe.api.domain.model.RecipeIngredient
import com.zendemex.localisation.StringProvider

class IngredientAllergenMapper(
    private val stringProvider: StringProvider,
) {

    fun get(
        ingredient: RecipeIngredient,
        allergenList: List<RecipeAllergen>,
    ): String {
        // Returns "" when the ingredient has no allergens of its own, so no formatter is built and
        // the recipe-wide list is never read.
        if (ingredient.allergens.isEmpty()) return ""

        // Only allergens that don't trigger traces-of messaging are passed to the formatters.
        val filteredAllergenList = allergenList.filterNot { allergen -> allergen.triggersTracesOf }

        val allergensContains = AllergenFormatterFactory
            .makeFormatter(CONTAINS, stringProvider)
            .format(ingredientAllergens = ingredient.allergens, allergenList = filteredAllergenList)

        val allergensMayBePresent = AllergenFormatterFactory
            .makeFormatter(MAY_BE_PRESENT, stringProvider)
            .format(ingredientAllergens = ingredient.allergens, allergenList = filteredAllergenList)

        // Trimming removes the joining space when one side is empty: "X" and "" give "X", and two
        // empty results give "".
        return "$allergensContains $allergensMayBePresent".trim()
    }
}
