package com.zendemex.feature.food.customizationdrawer.ui.model

import com.zendemex.food.menu.api.RecipeId

sealed interface `CustomizationDrawerCommand$Analytics$Drawer` : CustomizationDrawerCommand {

    data class OnDisplay(val recipeId: RecipeId) : `CustomizationDrawerCommand$Analytics$Drawer`

    /**
     * The only drawer event that carries no recipe id.
     */
    data object OnCourseAdded : `CustomizationDrawerCommand$Analytics$Drawer`

    data class OnClosed(val recipeId: RecipeId) : `CustomizationDrawerCommand$Analytics$Drawer`

    data class OnCTAClicked(val recipeId: RecipeId) : `CustomizationDrawerCommand$Analytics$Drawer`

    data class OnViewRecipeClicked(val recipeId: RecipeId) : `CustomizationDrawerCommand$Analytics$Drawer`
}
