/*
 * Contract for reporting a recipe-details translation click with week and box context.
 */
package com.zendemex.food.recipe.api.domain.analytics

interface RecipeTranslationTrackingHelper {
    fun sendTranslateRecipeDetailsClickEvent(
        recipeName: String,
        week: String,
        applicationTranslation: Boolean,
        boxesReceived: Int,
    )
}
