/*
 * Describes whether an addon card shows a discount label and, if so, its text and colors.
 */
package com.zendemex.menu.editableordersummary.ui.model

import androidx.annotation.ColorInt
import com.zendemex.base.presentation.model.UiModel

sealed class AddonDiscountLabelUiModel : UiModel {
    object Hidden : AddonDiscountLabelUiModel()
    data class Show(
        val text: String,
        @ColorInt val discountBackgroundColor: Int,
        @ColorInt val discountTextColor: Int
    ) : AddonDiscountLabelUiModel()
}
