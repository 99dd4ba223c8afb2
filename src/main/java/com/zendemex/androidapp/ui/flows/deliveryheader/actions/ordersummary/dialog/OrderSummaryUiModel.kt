/*
 * Holds the texts and the row list that the order summary dialog shows; items mixes recipe, title
 * and cutoff hint rows.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.ordersummary.dialog

import com.zendemex.base.presentation.model.UiModel

class OrderSummaryUiModel(
    val title: String,
    val subtitle: String,
    val deliveryDateText: String,
    val items: List<UiModel>,
    val accessibilityClose: String
) {

    /**
     * hasDividerAfter tells the list whether to draw a divider below this row.
     */
    data class RecipeItem(
        val title: String,
        val subtitle: String,
        val imageUrl: String,
        val hasDividerAfter: Boolean,
        val accessibilityServing: String
    ) : UiModel

    data class TitleItem(
        val text: String
    ) : UiModel

    data class CutoffHintItem(
        val text: String
    ) : UiModel
}
