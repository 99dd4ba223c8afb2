/*
 * Defines how recipe customization info and an enabled flag map to a carousel UI model.
 */
package com.zendemex.food.recipemodularity.api.ui.mapper

import com.zendemex.food.recipemodularity.api.ui.model.RecipeCustomizationCarouselUiModel
import com.zendemex.food.recipemodularity.domain.model.RecipeCustomizationInfo

interface RecipeCustomizationCarouselUiMapper {
    /**
     * The input may be null, but the return type is non-null, so a model is still returned.
     */
    fun apply(customizationInfo: RecipeCustomizationInfo?, enabled: Boolean): RecipeCustomizationCarouselUiModel
}
