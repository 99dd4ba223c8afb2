/*
 * Declares a mapper from optional recipe customization info and an editable flag to the
 * customization carousel UI model.
 */
package com.zendemex.food.recipecustomization.api.ui.mapper

import com.zendemex.food.recipecustomization.api.ui.model.RecipeCustomizationCarouselUiModel
import com.zendemex.food.recipecustomization.domain.model.RecipeCustomizationInfo

interface RecipeCustomizationCarouselUiMapper {

    fun apply(
        info: RecipeCustomizationInfo?,
        isEditable: Boolean,
    ): RecipeCustomizationCarouselUiModel
}
