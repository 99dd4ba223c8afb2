/*
 * Contract for building the utensils section from a recipe's utensil list for a given screen.
 */
package com.zendemex.food.recipeutensils.ui.mapper

import com.zendemex.food.recipe.api.domain.model.RecipeUtensil
import com.zendemex.food.recipeutensils.ui.model.UtensilsUiModel

interface UtensilStringsUiModelMapper {
    fun apply(utensils: List<RecipeUtensil>?, screen: UtensilsScreenSource): UtensilsUiModel
}
