/*
 * Holds the display state of the order summary dialog: header texts and a mixed list of UiModel
 * rows, where the three nested types are title, recipe and cut-off hint rows.
 */
package com.zendemex.features.ordersummary.ui.model

import com.zendemex.base.presentation.model.UiModel

data class OrderSummaryUiModel(
    val title: String,
    val subtitle: String,
    val deliveryDateText: String,
    val items: List<UiModel>,
    val accessibilityClose: String
) {

    data class TitleItem(val text: String) : UiModel

    data class RecipeItem(
        val title: String,
        val subtitle: String,
        val imageUrl: String,
        val hasDividerAfter: Boolean,
        val accessibilityServing: String
    ) : UiModel

    data class CutoffHintItem(val text: String) : UiModel

}
