/*
 * Builds one allergen line for an ingredient. It runs a contains formatter and a may-be-present
 * formatter over the ingredient's allergens and joins the two outputs with a space.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.ingredients

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.ingredients.allergens.AllergenFormatterFactory
import com.zendemex.domain.recipe.repository.model.RecipeAllergen
import com.zendemex.domain.recipe.repository.model.RecipeIngredient
import com.zendemex.i18n.StringProvider

class IngredientAllergenMapper(
    private val stringProvider: StringProvider
) {

    fun get(ingredient: RecipeIngredient, allergenList: List<RecipeAllergen>): String {
        val ingredientAllergenList = ingredient.allergens

        // An ingredient without allergens returns an empty string, and neither formatter runs.
        if (ingredientAllergenList.isEmpty()) {
            return ""
        }

        // Allergens flagged triggersTracesOf are dropped from the reference list before either
        // formatter sees it.
        val allAllergens = allergenList.filter { !it.triggersTracesOf }

        val contains = AllergenFormatterFactory.makeFormatter(
            type = AllergenFormatterFactory.AllergenTypes.CONTAINS,
            stringProvider = stringProvider
        ).format(
            collectedAllergens = ingredientAllergenList,
            allAllergens = allAllergens
        )

        val mayContain = AllergenFormatterFactory.makeFormatter(
            type = AllergenFormatterFactory.AllergenTypes.MAY_BE_PRESENT,
            stringProvider = stringProvider
        ).format(
            collectedAllergens = ingredientAllergenList,
            allAllergens = allAllergens
        )

        // Trim removes the joining space when either part is empty; when both are empty the result
        // is an empty string.
        return "$contains $mayContain".trim()
    }
}
