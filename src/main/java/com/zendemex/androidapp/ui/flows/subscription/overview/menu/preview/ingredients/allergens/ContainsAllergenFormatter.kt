/*
 * Builds the localized "contains" sentence for one ingredient from the names of its allergens that
 * are not trace-only.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.ingredients.allergens

import com.zendemex.domain.recipe.repository.model.RecipeAllergen
import com.zendemex.i18n.StringProvider

class ContainsAllergenFormatter(private val stringProvider: StringProvider) : AllergenFormatter {

    override fun format(ingredientAllergens: List<String>, allergenList: List<RecipeAllergen>): String {

        // Only non-trace allergens are kept, keyed by id; if an id repeats, the last name wins.
        val allergens = allergenList.filter { allergen ->
            !allergen.tracesOf
        }
            .associate { it.id to it.name }

        // The output follows the order of ingredientAllergens, and ids with no match are dropped.
        // For example, ids ["a","b"] with map {a: Milk} give "Milk"; no matches give "".
        return ingredientAllergens.filter { allergen ->
            allergens.containsKey(allergen)
        }.joinToString {
            allergens.getValue(it)
        }.takeIf {
            it.isNotEmpty()
        }?.let {
            stringProvider.getString("recipePreview.ingredient.containsAllergen", it)

        } ?: ""

    }
}
