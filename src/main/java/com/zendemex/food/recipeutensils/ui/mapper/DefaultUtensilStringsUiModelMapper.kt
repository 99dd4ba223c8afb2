/*
 * Builds the utensils section from a recipe's full utensil list: each utensil becomes its name,
 * the titles come from the string provider and the tag prefix comes from the screen source.
 */
package com.zendemex.food.recipeutensils.ui.mapper

import com.zendemex.food.recipe.api.domain.model.RecipeUtensil
import com.zendemex.food.recipeutensils.ui.model.UtensilsUiModel
import com.zendemex.localisation.StringProvider

class DefaultUtensilStringsUiModelMapper(
    private val stringProvider: StringProvider,
    private val testTagMapper: UtensilsTestTagMapper
) : UtensilStringsUiModelMapper {
    override fun apply(utensils: List<RecipeUtensil>?, screen: UtensilsScreenSource): UtensilsUiModel {
        // A null list and an empty list both give no names and a hidden section.
        return UtensilsUiModel(
            utensilsTitle = stringProvider.getString("recipeDetails.recipe.utensils"),
            utensilsTitleAccessibility = stringProvider.getString("recipe_utensils"),
            utensils = utensils
                .orEmpty()
                .map { it.name },
            testTagPrefix = testTagMapper.apply(screen),
            showUtensilsSection = utensils.isNullOrEmpty().not()
        )
    }
}
