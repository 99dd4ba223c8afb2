/*
 * Describes the delivery header's action buttons. It holds either no actions at all, or an edit,
 * an order-summary and a wallet button description together.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.model

import com.zendemex.domain.delivery.header.actions.edit.EditDeliveryButtonInfo
import com.zendemex.domain.delivery.header.actions.wallet.WalletButtonInfo

sealed class DeliveryActionsInfo {

    object NoActions : DeliveryActionsInfo()

    data class WithActions(
        val editDeliveryButtonInfo: EditDeliveryButtonInfo,
        val orderSummaryInfo: OrderSummaryButtonInfo,
        val walletButtonInfo: WalletButtonInfo
    ) : DeliveryActionsInfo()
}
