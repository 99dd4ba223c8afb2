/*
 * Holds the header texts and the list rows for the order summary, with title, cutoff hint and
 * recipe as the row kinds defined here.
 */
package com.zendemex.features.legacy.features.ordersummary.ui.model

import com.zendemex.base.presentation.model.UiModel

data class OrderSummaryUiModel(
    val title: String,
    val subtitle: String,
    val deliveryDateText: String,
    val items: List<UiModel>,
    val accessibilityClose: String
) {
    data class TitleItem(val text: String) : UiModel

    data class CutoffHintItem(val text: String) : UiModel

    /**
     * A recipe row; hasDividerAfter tells the list whether to draw a divider below it.
     */
    data class RecipeItem(
        val title: String,
        val subtitle: String,
        val imageUrl: String,
        val hasDividerAfter: Boolean,
        val accessibilityServing: String
    ) : UiModel
}
