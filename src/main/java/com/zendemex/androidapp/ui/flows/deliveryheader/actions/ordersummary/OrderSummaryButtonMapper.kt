/*
 * Builds the button's UI model from delivery header info. The button is shown only when the status
 * is SHOW, and the animation flag passes through unchanged. The accessibility text is looked up
 * through the string provider with a fixed key.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.ordersummary

import com.zendemex.androidapp.ui.flows.deliveryheader.model.OrderSummaryButtonInfo
import com.zendemex.i18n.StringProvider

class OrderSummaryButtonMapper(private val stringProvider: StringProvider) {
    fun toModel(orderSummaryInfo: OrderSummaryButtonInfo) = OrderSummaryButtonUiModel(
        show = orderSummaryInfo.status == OrderSummaryButtonInfo.Status.SHOW,
        animate = orderSummaryInfo.shouldAnimate,
        accessibility = stringProvider.getString(
            "orderSummary.accessibility.icon"
        )
    )
}
