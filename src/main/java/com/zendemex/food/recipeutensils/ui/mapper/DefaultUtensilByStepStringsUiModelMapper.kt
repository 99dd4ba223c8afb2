/*
 * Builds the utensils section for one cooking step by keeping the recipe utensils whose id is in
 * the step's id list, mapping them to names, and adding localized titles and a test tag prefix for
 * the screen.
 */
package com.zendemex.food.recipeutensils.ui.mapper

import com.zendemex.food.recipe.api.domain.model.RecipeUtensil
import com.zendemex.food.recipeutensils.ui.model.UtensilsUiModel
import com.zendemex.localisation.StringProvider

class DefaultUtensilByStepStringsUiModelMapper(
    private val stringProvider: StringProvider,
    private val testTagMapper: UtensilsTestTagMapper
) : UtensilByStepStringsUiModelMapper {
    override fun apply(allUtensils: List<RecipeUtensil>?, stepUtensilIds: List<String>?, screen: UtensilsScreenSource): UtensilsUiModel {
        // Names keep the recipe's order, not the step-id order, and the section shows only if a
        // name survives the filter.
        val utensils = when {
            allUtensils.isNullOrEmpty() -> emptyList()
            stepUtensilIds.isNullOrEmpty() -> emptyList()
            else -> allUtensils.filter { stepUtensilIds.contains(it.id) }.map { it.name }
        }

        return UtensilsUiModel(
            utensilsTitle = stringProvider.getString("recipeDetails.recipe.utensils"),
            utensilsTitleAccessibility = stringProvider.getString("recipe_utensils"),
            utensils = utensils,
            testTagPrefix = testTagMapper.apply(screen),
            showUtensilsSection = utensils.isNotEmpty()
        )
    }
}
