/*
 * Holds what the carousel shows for one add-on: selection, quantity with its min and max bounds,
 * surcharge, image, sold-out state, discount label and enabled state. As a data class implementing
 * UiModel, instances compare by value, so changing any field gives an unequal model.
 */
package com.zendemex.food.editableordersummary.ui.model

import com.zendemex.food.surcharge.ui.model.SurchargeUiModel
import com.zendemex.base.presentation.model.UiModel

data class AddonCarouselItemUiModel(
    val id: String,
    val index: Int,
    val isSelected: Boolean,
    val name: String,
    val quantity: Int,
    val minQuantity: Int,
    val maxQuantity: Int,
    val surchargeUiModel: SurchargeUiModel,
    val imageUrl: String,
    val increaseButtonContentAccessibility: String,
    val decreaseButtonContentAccessibility: String,
    val isAddButtonEnabled: Boolean,
    val isSoldOut: Boolean,
    val soldOutText: String,
    val imageAlpha: Float,
    val addonDiscountLabelUiModel: AddonDiscountLabelUiModel,
    val addonType: String,
    val addonSku: String,
    val isEnabled: Boolean,
) : UiModel {

    companion object {
        /**
         * Default instance that fills the first twelve fields by position and names the rest. It
         * starts enabled, not sold out and fully opaque (imageAlpha 1f), with the discount label
         * Hidden.
         */
        private val EMPTY = AddonCarouselItemUiModel(
            "",
            0,
            false,
            "",
            0,
            0,
            0,
            SurchargeUiModel.EMPTY,
            "",
            "",
            "",
            false,
            isSoldOut = false,
            soldOutText = "SOLD OUT",
            imageAlpha = 1f,
            addonDiscountLabelUiModel = AddonDiscountLabelUiModel.Hidden,
            addonType = "",
            addonSku = "",
            isEnabled = true
        )
    }
}
