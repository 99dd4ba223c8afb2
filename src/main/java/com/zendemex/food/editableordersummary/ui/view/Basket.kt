/*
 * Adds the basket's price section to a lazy list from the state's basket info, followed by a
 * disclaimer entry when the total has one. basket is the entry point, and pricing wraps the
 * Pricing composable in a single list item with no padding.
 */
package com.zendemex.food.editableordersummary.ui.view

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.food.editableordersummary.ui.model.EditableOrderSummaryPriceDetailsUiModel
import com.zendemex.food.editableordersummary.ui.model.EditableOrderSummaryTotalPriceUiModel
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryState

internal fun LazyListScope.basket(state: EditableOrderSummaryState) {
    pricing(
        totalPriceUiModel = state.basketInfo.totalUiModel,
        priceDetailsUiModel = state.basketInfo.priceDetailsUiModel
    )
    // disclaimerMessage is called only when futureWeekDisclaimer is non-null, so otherwise no
    // disclaimer entry is added after the pricing item.
    state.basketInfo.totalUiModel.futureWeekDisclaimer?.let {
        disclaimerMessage(it)
    }
}

private fun LazyListScope.pricing(
    totalPriceUiModel: EditableOrderSummaryTotalPriceUiModel,
    priceDetailsUiModel: EditableOrderSummaryPriceDetailsUiModel
) {
    item {
        Pricing(
            modifier = Modifier.padding(ZestSpacing.none),
            totalPriceUiModel = totalPriceUiModel,
            priceDetailsUiModel = priceDetailsUiModel
        )
    }
}
