package com.zendemex.food.editableordersummary.ui.model

data class BasketInfoUiModel(
    val priceDetailsUiModel: EditableOrderSummaryPriceDetailsUiModel,
    val totalUiModel: EditableOrderSummaryTotalPriceUiModel
) {
    /**
     * Empty composes the Empty defaults of both parts, giving a placeholder before prices load.
     */
    companion object {
        val Empty = BasketInfoUiModel(
            priceDetailsUiModel = EditableOrderSummaryPriceDetailsUiModel.Empty,
            totalUiModel = EditableOrderSummaryTotalPriceUiModel.Empty
        )
    }
}
