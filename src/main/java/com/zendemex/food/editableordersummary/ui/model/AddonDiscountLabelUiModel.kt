/*
 * Discount label state for an add-on: Hidden, or Show with its text, background colour and text
 * colour.
 */
package com.zendemex.food.editableordersummary.ui.model

import com.zendemex.base.presentation.model.UiModel

sealed class AddonDiscountLabelUiModel : UiModel {
    object Hidden : AddonDiscountLabelUiModel()

    data class Show(
        val text: String,
        val discountBackgroundColor: Int,
        val discountTextColor: Int,
    ) : AddonDiscountLabelUiModel()
}
