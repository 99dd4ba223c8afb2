/*
 * Contract building the pairing section UI model from optional pairing info and an editability
 * flag.
 */
package com.zendemex.food.recipepairing.api.ui.mapper

import com.zendemex.food.recipepairing.api.domain.model.RecipePairingInfo
import com.zendemex.food.recipepairing.api.ui.model.RecipeParingUiModel

interface RecipeParingUiModelMapper {
    fun apply(info: RecipePairingInfo?, isEditable: Boolean): RecipeParingUiModel
}
