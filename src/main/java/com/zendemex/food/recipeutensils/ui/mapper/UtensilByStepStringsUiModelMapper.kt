/*
 * Contract for building one step's utensils section from all recipe utensils, that step's utensil
 * ids and the screen.
 */
package com.zendemex.food.recipeutensils.ui.mapper

import com.zendemex.food.recipe.api.domain.model.RecipeUtensil
import com.zendemex.food.recipeutensils.ui.model.UtensilsUiModel

interface UtensilByStepStringsUiModelMapper {
    fun apply(allUtensils: List<RecipeUtensil>?, stepUtensilIds: List<String>?, screen: UtensilsScreenSource): UtensilsUiModel
}
