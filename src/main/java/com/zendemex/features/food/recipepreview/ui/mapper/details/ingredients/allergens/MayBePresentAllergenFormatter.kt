/*
 * Works like the contains formatter but for allergens with tracesOf true. It strips a leading
 * "Traces of " from each name before joining them into the mayBePresentAllergen string, and
 * returns an empty string when nothing matches.
 */
package com.zendemex.features.food.recipepreview.ui.mapper.details.ingredients.allergens

import com.zendemex.food.recipe.api.domain.model.RecipeAllergen
import com.zendemex.localisation.StringProvider

class MayBePresentAllergenFormatter(private val stringProvider: StringProvider) : AllergenFormatter {
    override fun format(ingredientAllergens: List<String>, allergenList: List<RecipeAllergen>): String {
        val mayBePresentAllergenIdToNameMap = allergenList
            .filter { it.tracesOf }
            .associate { it.id to it.name }

        val allergensFormattedText = ingredientAllergens
            .filter { mayBePresentAllergenIdToNameMap.containsKey(it) }
            .joinToString {
                // substringAfter returns the whole name when the prefix is missing, so "Traces of
                // Nuts" becomes "Nuts" while "Soy" stays "Soy".
                mayBePresentAllergenIdToNameMap.getValue(it)
                    .substringAfter("Traces of ")
            }

        return if (allergensFormattedText.isNotEmpty()) {
            stringProvider.getString("recipePreview.ingredient.mayBePresentAllergen", allergensFormattedText)
        } else {
            ""
        }
    }

    companion object
}
