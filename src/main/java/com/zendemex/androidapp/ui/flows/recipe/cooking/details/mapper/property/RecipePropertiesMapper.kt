/*
 * Builds labelled text models for a recipe's allergens and its tags, each holding the visible text
 * and a version for screen readers. Allergen text is assembled here, while tag text comes already
 * formatted from the tag mapper. Both paths send their visible text through the same private
 * method to produce the accessibility string.
 */
package com.zendemex.androidapp.ui.flows.recipe.cooking.details.mapper.property

import com.zendemex.androidapp.ui.flows.recipe.RecipeTagMapper
import com.zendemex.domain.recipe.repository.model.Recipe
import com.zendemex.i18n.StringProvider

class RecipePropertiesMapper(
    private val stringProvider: StringProvider,
    private val recipeTagMapper: RecipeTagMapper
) {

    fun toAllergensModel(recipe: Recipe): RecipePropertiesUiModel {
        val label = stringProvider.getString("recipeDetails.recipe.allergens")
        // Names are joined with a space-bullet-space separator, so ["Milk", "Egg"] gives "Milk •
        // Egg", and an empty allergen list gives an empty string.
        val properties = recipe.allergens.joinToString(" $SEPARATOR_SYMBOL ") { it.name }
        val accessibilityProperties = getPropertiesForAccessibility(properties)

        return RecipePropertiesUiModel(label, properties, accessibilityProperties)
    }

    fun toTagsModel(recipe: Recipe): RecipePropertiesUiModel {
        val label = stringProvider.getString("recipeDetails.recipe.tags")
        val tagsText = recipeTagMapper.getFormattedTagsForRecipeCard(recipe)
        val accessibilityProperties = getPropertiesForAccessibility(tagsText)

        return RecipePropertiesUiModel(label, tagsText, accessibilityProperties)
    }

    /**
     * Only a bullet with one space on each side is replaced, so "Milk • Egg" becomes "Milk, Egg",
     * while a bare "•" stays as it is.
     */
    private fun getPropertiesForAccessibility(receivedProperties: String): String {
        // Replaces the surrounded separator symbol with commas so that
        // accessibility properties will be read correctly
        return receivedProperties.replace(" $SEPARATOR_SYMBOL ", ", ")
    }

    companion object {
        private const val SEPARATOR_SYMBOL = "\u2022"
    }
}
