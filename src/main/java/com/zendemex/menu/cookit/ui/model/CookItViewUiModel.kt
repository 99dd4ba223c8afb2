/*
 * Sealed states for the Cook It view: one button, two buttons with a stroke colour, or nothing.
 */
package com.zendemex.menu.cookit.ui.model

import androidx.annotation.ColorRes
import com.zendemex.base.presentation.model.UiModel

sealed class CookItViewUiModel : UiModel {

    data class Simple(
        val cookItButtonText: String
    ) : CookItViewUiModel()

    data class WithNutrition(
        val cookItButtonText: String,
        val nutritionButtonText: String,
        @ColorRes val strokeColor: Int
    ) : CookItViewUiModel()

    object Empty : CookItViewUiModel()

}
