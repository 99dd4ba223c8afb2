/*
 * Builds the localized "may be present" sentence for one ingredient from its trace-only allergens,
 * with any "Traces of " prefix removed from each name.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.ingredients.allergens

import com.zendemex.domain.recipe.repository.model.RecipeAllergen
import com.zendemex.i18n.StringProvider

class MayBePresentAllergenFormatter(private val stringProvider: StringProvider) : AllergenFormatter {
    override fun format(ingredientAllergens: List<String>, allergenList: List<RecipeAllergen>): String {

        // Only trace allergens are kept, the reverse of the contains formatter, so an allergen
        // appears in only one of the two sentences.
        val allergens = allergenList.filter { allergen ->
            allergen.tracesOf
        }
            .associate { it.id to it.name }

        // Unknown ids are dropped. A name such as "Traces of Nuts" becomes "Nuts", and a name
        // without the prefix stays as it is.
        return ingredientAllergens.filter {
            allergens.containsKey(it)
        }.joinToString { allergenId ->
            allergens.getValue(allergenId).substringAfter("Traces of ")
        }.takeIf {
            it.isNotEmpty()
        }?.let {
            stringProvider.getString("recipePreview.ingredient.mayBePresentAllergen", it)

        } ?: ""

    }
}
