/*
 * Immutable display state for one customization nudge: drawable icon, label text and selection
 * flag.
 */
package com.zendemex.food.recipecustomization.ui.model

import androidx.annotation.DrawableRes

data class CustomizationNudgeUiModel(
    @DrawableRes val icon: Int,
    val text: String,
    val isSelected: Boolean
) {
    companion object {
        /**
         * Shared unselected default; data-class equality lets callers compare any instance against
         * it.
         */
        val EMPTY = CustomizationNudgeUiModel(-1, "", false)
    }
}
