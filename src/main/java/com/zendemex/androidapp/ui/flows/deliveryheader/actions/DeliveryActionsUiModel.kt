/*
 * Models the two states of the delivery actions area: Hidden, a singleton with no data, or Shown,
 * which carries the title and the models for the edit-delivery, order-summary and wallet buttons.
 * DeliveryActionsView.bind sets its own visibility from which state it receives.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions

import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.EditDeliveryButtonUiModel
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.ordersummary.OrderSummaryButtonUiModel
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.wallet.WalletButtonUiModel
import com.zendemex.base.presentation.model.UiModel

sealed class DeliveryActionsUiModel : UiModel {
    object Hidden : DeliveryActionsUiModel()

    data class Shown(
        val title: String,
        val editDeliveryButtonUiModel: EditDeliveryButtonUiModel,
        val orderSummaryButtonUiModel: OrderSummaryButtonUiModel,
        val walletButtonUiModel: WalletButtonUiModel,
    ) : DeliveryActionsUiModel()
}
