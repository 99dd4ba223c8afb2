/*
 * Maps the menu's summary info to the order summary button state: only an order-summary info whose
 * status is SHOW gives a visible button with a localised accessibility label, and every other case
 * hides it.
 */
package com.zendemex.features.legacy.features.ordersummary.ui.mapper

import com.zendemex.domain.menu.model.SummaryInfo
import com.zendemex.features.legacy.features.ordersummary.ui.model.OrderSummaryButtonUiModel
import com.zendemex.localisation.StringProvider

class OrderSummaryButtonMapper(private val stringProvider: StringProvider) {

    fun toModel(orderSummaryInfo: SummaryInfo): OrderSummaryButtonUiModel {
        // The label is looked up on every call, even when the result is Hidden and the text goes
        // unused.
        val summaryDescription = stringProvider.getString("orderSummary.accessibility.icon")
        return if (orderSummaryInfo is SummaryInfo.OrderSummaryInfo) {
            when (orderSummaryInfo.status) {
                SummaryInfo.OrderSummaryInfo.Status.SHOW -> OrderSummaryButtonUiModel.Visible(summaryDescription)
                else -> OrderSummaryButtonUiModel.Hidden
            }
        } else {
            OrderSummaryButtonUiModel.Hidden
        }
    }

    companion object
}
