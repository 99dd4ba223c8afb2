/*
 * Holds the title and on/off flag for the start-cooking section.
 */
package com.zendemex.features.food.recipepreview.ui.model.details

data class CookingSectionUiModel(
    val startCookingSectionTitle: String,
    val enableCookingSteps: Boolean
) {
    companion object {
        /**
         * EMPTY has a blank title and disabled steps.
         */
        val EMPTY = CookingSectionUiModel(
            startCookingSectionTitle = "",
            enableCookingSteps = false
        )
    }
}
