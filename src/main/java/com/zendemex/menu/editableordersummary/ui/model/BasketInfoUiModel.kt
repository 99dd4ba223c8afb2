/*
 * Pairs the price breakdown with the total price for the basket display.
 */
package com.zendemex.menu.editableordersummary.ui.model

data class BasketInfoUiModel(
    val priceDetailsUiModel: EditableOrderSummaryPriceDetailsUiModel,
    val totalUiModel: EditableOrderSummaryTotalPriceUiModel
) {
    companion object {
        /**
         * Starting value built from each part's own empty instance.
         */
        val empty = BasketInfoUiModel(
            priceDetailsUiModel = EditableOrderSummaryPriceDetailsUiModel.empty,
            totalUiModel = EditableOrderSummaryTotalPriceUiModel.Empty
        )
    }
}
