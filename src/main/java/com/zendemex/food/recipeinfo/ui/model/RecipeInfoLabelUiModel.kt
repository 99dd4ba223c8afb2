/*
 * Holds one entry of the recipe info block: label text, value text, optional icon and colour
 * resources, and the test tags for its views.
 */
package com.zendemex.food.recipeinfo.ui.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.zendemex.food.recipeinfo.R
import com.zendemex.food.recipeinfo.ui.model.RecipeInfoTestTags.NONE
import com.zendemex.food.recipeinfo.ui.model.RecipeInfoTestTags.PropertyTestTag

/**
 * An icon of 0 stands for no drawable resource, and the colour falls back to neutral_600.
 */
class RecipeInfoLabelUiModel internal constructor(
    val label: String = "",
    val value: String = "",
    @DrawableRes val icon: Int = 0,
    @ColorRes val color: Int = R.color.neutral_600,
    val testTag: PropertyTestTag = NONE
) {
    companion object {
        /**
         * Shared sentinel with all defaults. Callers detect it by reference, so a separately built
         * all-default instance is not treated as unavailable.
         */
        val NOT_AVAILABLE = RecipeInfoLabelUiModel()
    }
}
