/*
 * The closed set of recipe modularity events: opening by RecipeId, either directly or from a
 * preview, and saving or selecting, both keyed by a courseIndex and a WeekId.
 */
package com.zendemex.features.food.recipemodularity.domain.model

import com.zendemex.domain.delivery.model.WeekId
import com.zendemex.domain.menu.model.RecipeId

sealed class RecipeModularityEvent {
    data class Open(val recipeId: RecipeId) : RecipeModularityEvent()
    data class OpenFromPreview(val recipeId: RecipeId) : RecipeModularityEvent()
    data class Save(val courseIndex: Int, val weekId: WeekId) : RecipeModularityEvent()
    data class Select(val courseIndex: Int, val weekId: WeekId) : RecipeModularityEvent()
}
