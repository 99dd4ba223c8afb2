/*
 * The three states CookItNutritionView can bind: the cook button only, both buttons, or nothing.
 */
package com.zendemex.androidapp.view

import androidx.annotation.ColorRes
import com.zendemex.base.presentation.model.UiModel

sealed class CookItViewUiModel : UiModel {
    data class Simple(
        val cookItButtonText: String
    ) : CookItViewUiModel()

    data class WithNutrition(
        val cookItButtonText: String,
        val nutritionButtonText: String,
        @ColorRes val strokeColor: Int = 2131100030
    ) : CookItViewUiModel()

    /**
     * Carries no data; bind hides the whole view.
     */
    object Empty : CookItViewUiModel()
}
