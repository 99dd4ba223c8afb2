package com.zendemex.feature.food.customizationdrawer.ui.model

import com.zendemex.food.menu.api.RecipeId

/**
 * Swipe and Click here share names with the addons carousel events, so refer to them through this
 * interface.
 */
sealed interface `CustomizationDrawerCommand$Analytics$CustomizationCarousel` : CustomizationDrawerCommand {

    data class Swipe(val recipeId: RecipeId) : `CustomizationDrawerCommand$Analytics$CustomizationCarousel`

    data class Click(val recipeId: RecipeId) : `CustomizationDrawerCommand$Analytics$CustomizationCarousel`
}
