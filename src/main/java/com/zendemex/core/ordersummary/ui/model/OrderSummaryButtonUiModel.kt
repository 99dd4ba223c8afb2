/*
 * The button has two UI states: Hidden, or Visible together with its accessibility text.
 */
package com.zendemex.core.ordersummary.ui.model

import com.zendemex.base.presentation.model.UiModel

sealed class OrderSummaryButtonUiModel : UiModel {

    data object Hidden : OrderSummaryButtonUiModel()

    data class Visible(
        val accessibility: String,
    ) : OrderSummaryButtonUiModel()
}
