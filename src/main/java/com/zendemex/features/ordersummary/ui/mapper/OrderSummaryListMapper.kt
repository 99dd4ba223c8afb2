/*
 * Builds the ordered rows for the summary body: recipe rows from OrderSummaryRecipeMapper come
 * first, and a cut-off hint row may follow at the end.
 */
package com.zendemex.features.ordersummary.ui.mapper

import com.zendemex.domain.delivery.deliverydate.DeliveryFormatter
import com.zendemex.features.ordersummary.domain.model.OrderSummaryMenuInfo
import com.zendemex.features.ordersummary.ui.model.OrderSummaryUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.base.presentation.model.UiModel

class OrderSummaryListMapper(
    private val stringProvider: StringProvider,
    private val deliveryFormatter: DeliveryFormatter,
    private val recipeMapper: OrderSummaryRecipeMapper
) {

    fun apply(info: OrderSummaryMenuInfo, cutOffDate: String): List<UiModel> = buildList<UiModel> {
        addAll(recipeMapper.apply(info))
        // An empty cut-off date adds no hint row, so the list ends with the recipe rows. Any other
        // value goes to the formatter.
        if (cutOffDate.isNotEmpty()) add(getCutOffHint(cutOffDate))
    }

    /**
     * Formats the date in short form with a time and inserts it as the argument of the localised
     * hint string.
     */
    private fun getCutOffHint(cutOffDate: String): OrderSummaryUiModel.CutoffHintItem {
        val text = stringProvider.getString(
            key = CUT_OFF_HINT_KEY,
            deliveryFormatter.formatDateShortWithTime(cutOffDate)
        )

        return OrderSummaryUiModel.CutoffHintItem(text)
    }

    companion object {
        private const val CUT_OFF_HINT_KEY = "orderSummary.cutOffHint"
    }
}
