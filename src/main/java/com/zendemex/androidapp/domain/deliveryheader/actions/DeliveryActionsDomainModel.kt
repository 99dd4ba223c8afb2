/*
 * Describes which actions a delivery header offers. NoActions offers none, while WithActions
 * always carries both an edit-button state and an order-summary button model, so neither can
 * appear alone.
 */
package com.zendemex.androidapp.domain.deliveryheader.actions

import com.zendemex.androidapp.domain.deliveryheader.actions.edit.EditDeliveryButtonInfoDomainModel
import com.zendemex.androidapp.domain.subscription.overview.deliveries.ordersummary.model.OrderSummaryButtonDomainModel

sealed class DeliveryActionsDomainModel {
    object NoActions : DeliveryActionsDomainModel()
    data class WithActions(
        val editDeliveryButtonInfoDomainModel: EditDeliveryButtonInfoDomainModel,
        val orderSummaryDomainModel: OrderSummaryButtonDomainModel
    ) : DeliveryActionsDomainModel()
}
