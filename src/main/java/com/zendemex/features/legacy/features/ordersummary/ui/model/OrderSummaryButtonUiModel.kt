/*
 * Describes whether the order summary button shows, carrying its accessibility text only when
 * visible.
 */
package com.zendemex.features.legacy.features.ordersummary.ui.model

import com.zendemex.base.presentation.model.UiModel

public sealed class OrderSummaryButtonUiModel : UiModel {

    public data class Visible(val accessibility: String) : OrderSummaryButtonUiModel()

    public object Hidden : OrderSummaryButtonUiModel()
}
