package com.zendemex.feature.food.customizationdrawer.ui.model

import com.zendemex.food.menu.api.RecipeId

/**
 * Analytics events for the addons carousel; they extend CustomizationDrawerCommand, so they travel
 * through the same command channel as actions.
 */
sealed interface `CustomizationDrawerCommand$Analytics$AddonsCarousel` : CustomizationDrawerCommand {

    data class Swipe(val recipeId: RecipeId) : `CustomizationDrawerCommand$Analytics$AddonsCarousel`

    data class Click(val recipeId: RecipeId) : `CustomizationDrawerCommand$Analytics$AddonsCarousel`

    /**
     * Carries the modular addon index as well as the recipe id, so repeated selections of one
     * recipe stay distinguishable.
     */
    data class Select(val modularAddonIndex: Int, val recipeId: RecipeId) : `CustomizationDrawerCommand$Analytics$AddonsCarousel`

    data class Remove(val modularAddonIndex: Int, val recipeId: RecipeId) : `CustomizationDrawerCommand$Analytics$AddonsCarousel`
}
