/*
 * Identifies the screen showing a utensils section, with a step index for cooking steps.
 */
package com.zendemex.food.recipeutensils.ui.mapper

sealed interface UtensilsScreenSource {
    object Preview : UtensilsScreenSource
    object Details : UtensilsScreenSource
    data class CookingSteps(val stepIndex: Int) : UtensilsScreenSource
}
