/*
 * Builds the order summary's list rows from the recipe rows produced by OrderSummaryRecipeMapper,
 * followed by one cut-off hint row whose text embeds the formatted cut-off date.
 */
package com.zendemex.features.legacy.features.ordersummary.ui.mapper

import com.zendemex.base.presentation.model.UiModel
import com.zendemex.features.legacy.features.ordersummary.domain.model.OrderSummaryMenuInfo
import com.zendemex.features.legacy.features.ordersummary.ui.model.OrderSummaryUiModel
import com.zendemex.localisation.StringProvider

class OrderSummaryListMapper(
    private val stringProvider: StringProvider,
    private val dateFormatter: OrderSummaryDateFormatter,
    private val recipeMapper: OrderSummaryRecipeMapper
) {
    fun apply(info: OrderSummaryMenuInfo, cutOffDate: String): List<UiModel> {
        // The hint is appended last, so it always sits below the meals and extras sections.
        return recipeMapper.apply(info) + getCutOffHint(cutOffDate)
    }

    /**
     * The formatted date is passed as the format argument of the localised hint string.
     */
    private fun getCutOffHint(cutOffDate: String) = OrderSummaryUiModel.CutoffHintItem(
        stringProvider.getString("orderSummary.cutOffHint", dateFormatter.getFormattedCutOffDate(cutOffDate))
    )

    companion object
}
