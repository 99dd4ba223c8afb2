/*
 * Formats the allergens an ingredient surely contains. Recipe allergens with tracesOf false are
 * indexed by id, and the ingredient's ids are kept only if found there. Their names are joined
 * with the default ", " separator into the containsAllergen string, and no match yields an empty
 * string.
 */
package com.zendemex.features.food.recipepreview.ui.mapper.details.ingredients.allergens

import com.zendemex.food.recipe.api.domain.model.RecipeAllergen
import com.zendemex.localisation.StringProvider

class ContainsAllergenFormatter(private val stringProvider: StringProvider) : AllergenFormatter {
    override fun format(ingredientAllergens: List<String>, allergenList: List<RecipeAllergen>): String {
        // With duplicate ids, associate keeps the last entry's name.
        val containsAllergenIdToNameMap = allergenList
            .filter { it.tracesOf.not() }
            .associate { it.id to it.name }

        val allergensFormattedText = ingredientAllergens.filter {
            containsAllergenIdToNameMap.containsKey(it)
        }.joinToString {
            containsAllergenIdToNameMap.getValue(it)
        }

        return if (allergensFormattedText.isNotEmpty()) {
            stringProvider.getString("recipePreview.ingredient.containsAllergen", allergensFormattedText)
        } else {
            ""
        }
    }

    companion object
}
