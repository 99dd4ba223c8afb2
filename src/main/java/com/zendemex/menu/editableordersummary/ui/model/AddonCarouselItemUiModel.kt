/*
 * Holds the display data for one addon card in the order summary carousel: name, image, surcharge,
 * quantity bounds, sold-out state and discount label, plus the addonType and addonSku identifiers.
 */
package com.zendemex.menu.editableordersummary.ui.model

import com.zendemex.base.presentation.model.UiModel
import com.zendemex.food.surcharge.ui.model.SurchargeUiModel

/**
 * Index, selection state, quantity and its bounds, and the accessibility texts are private, so
 * outside code cannot read them. As data class properties they still count in equals, hashCode and
 * toString, and copy can set them.
 */
data class AddonCarouselItemUiModel(
    val id: String,
    private val index: Int,
    private val isSelected: Boolean,
    val name: String,
    private val quantity: Int,
    private val minQuantity: Int,
    private val maxQuantity: Int,
    val surchargeUiModel: SurchargeUiModel,
    val imageUrl: String,
    private val increaseButtonContentAccessibility: String,
    private val decreaseButtonContentAccessibility: String,
    val isAddButtonEnabled: Boolean,
    val isSoldOut: Boolean,
    val soldOutText: String,
    val imageAlpha: Float,
    val addonDiscountLabelUiModel: AddonDiscountLabelUiModel,
    val addonType: String,
    val addonSku: String
) : UiModel {
    companion object {
        /**
         * Private default instance with zero quantities, a disabled add button, not sold out, full
         * image opacity, a Hidden discount label and SurchargeUiModel.EMPTY.
         */
        private val EMPTY: AddonCarouselItemUiModel =
            AddonCarouselItemUiModel(
                id = "",
                index = 0,
                isSelected = false,
                name = "",
                quantity = 0,
                minQuantity = 0,
                maxQuantity = 0,
                surchargeUiModel = SurchargeUiModel.EMPTY,
                imageUrl = "",
                increaseButtonContentAccessibility = "",
                decreaseButtonContentAccessibility = "",
                isAddButtonEnabled = false,
                isSoldOut = false,
                soldOutText = "SOLD OUT",
                imageAlpha = 1f,
                addonDiscountLabelUiModel = AddonDiscountLabelUiModel.Hidden,
                addonType = "",
                addonSku = ""
            )
    }
}
