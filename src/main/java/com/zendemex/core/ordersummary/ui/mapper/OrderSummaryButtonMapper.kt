/*
 * Turns domain summary info into the button's UI state. The result is Visible, carrying a
 * localised accessibility label, only for an OrderSummaryInfo whose status is SHOW. Every other
 * status and every other SummaryInfo subtype gives Hidden.
 */
package com.zendemex.core.ordersummary.ui.mapper

import com.zendemex.core.ordersummary.ui.model.OrderSummaryButtonUiModel
import com.zendemex.domain.menu.model.SummaryInfo
import com.zendemex.localisation.StringProvider

class OrderSummaryButtonMapper(
    private val stringProvider: StringProvider,
) {

    fun toModel(orderSummaryInfo: SummaryInfo): OrderSummaryButtonUiModel {
        // The label is looked up on every call, even when the result is Hidden.
        val accessibilityDescription =
            stringProvider.getString("orderSummary.accessibility.icon")
        return if (orderSummaryInfo is SummaryInfo.OrderSummaryInfo) {
            when (orderSummaryInfo.status) {
                SummaryInfo.OrderSummaryInfo.Status.SHOW ->
                    OrderSummaryButtonUiModel.Visible(
                        accessibility = accessibilityDescription,
                    )
                else ->
                    OrderSummaryButtonUiModel.Hidden
            }
        } else {
            OrderSummaryButtonUiModel.Hidden
        }
    }

    companion object
}
