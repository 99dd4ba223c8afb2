/*
 * Pairs the order summary's price breakdown with its total price for one basket.
 */
package com.zendemex.food.editableordersummary.ui.model

data class BasketInfoUiModel(
    val priceDetailsUiModel: EditableOrderSummaryPriceDetailsUiModel,
    val totalUiModel: EditableOrderSummaryTotalPriceUiModel
) {
    companion object {
        /**
         * Shared starting value, built from the empty instances of both parts.
         */
        val empty = BasketInfoUiModel(
            priceDetailsUiModel = EditableOrderSummaryPriceDetailsUiModel.empty,
            totalUiModel = EditableOrderSummaryTotalPriceUiModel.Empty
        )
    }
}
