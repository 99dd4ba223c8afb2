/*
 * Holds one label, value and icon triple for a recipe fact. The all-default NOT_AVAILABLE instance
 * marks a fact that is missing.
 */
package com.zendemex.androidapp.ui.flows.recipe.cooking.details.mapper.info

import androidx.annotation.DrawableRes

class RecipeInfoLabelModel(
    val label: String = "",
    val value: String = "",
    @DrawableRes val icon: Int = 0
) {
    companion object {
        val NOT_AVAILABLE = RecipeInfoLabelModel()
    }
}
