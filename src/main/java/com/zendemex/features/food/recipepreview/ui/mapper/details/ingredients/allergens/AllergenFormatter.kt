/*
 * Contract for turning an ingredient's allergen ids into one display line, given the recipe's full
 * allergen list.
 */
package com.zendemex.features.food.recipepreview.ui.mapper.details.ingredients.allergens

import com.zendemex.food.recipe.api.domain.model.RecipeAllergen

interface AllergenFormatter {

    fun format(
        ingredientAllergens: List<String>,
        allergenList: List<RecipeAllergen>
    ): String
}
