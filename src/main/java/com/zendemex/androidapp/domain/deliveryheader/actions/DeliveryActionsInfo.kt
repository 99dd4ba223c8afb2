/*
 * Result type for a delivery's header actions: either the edit-delivery and order-summary button
 * infos together, or the single NoActions object.
 */
package com.zendemex.androidapp.domain.deliveryheader.actions

import com.zendemex.androidapp.domain.deliveryheader.actions.edit.EditDeliveryButtonInfo
import com.zendemex.androidapp.domain.subscription.overview.deliveries.ordersummary.model.OrderSummaryButtonInfo

sealed class DeliveryActionsInfo {
    data class WithActions(
        val editDeliveryButtonInfo: EditDeliveryButtonInfo,
        val orderSummaryInfo: OrderSummaryButtonInfo
    ) : DeliveryActionsInfo()

    object NoActions : DeliveryActionsInfo()
}
