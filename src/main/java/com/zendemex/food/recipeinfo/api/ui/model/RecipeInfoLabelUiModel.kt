/*
 * Holds one recipe property for display: its text, color and drawable resource IDs, and a test
 * tag. Every field has a default.
 */
package com.zendemex.food.recipeinfo.api.ui.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.zendemex.food.recipeinfo.api.R
import com.zendemex.food.recipeinfo.api.ui.model.RecipeInfoTestTags.PropertyTestTag

data class RecipeInfoLabelUiModel(
    val label: String = "",
    val value: String = "",
    @ColorRes
    val valueColor: Int = R.color.neutral_800,
    @DrawableRes
    val icon: Int = 0,
    @ColorRes
    val iconColor: Int = R.color.neutral_600,
    val testTag: PropertyTestTag = RecipeInfoTestTags.NONE
) {
    companion object {
        /**
         * Built only from defaults: empty texts, icon 0 and the NONE tag, so data-class equality
         * can detect it.
         */
        val NOT_AVAILABLE = RecipeInfoLabelUiModel()
    }
}
