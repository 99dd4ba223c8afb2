/*
 * Turns delivery action info into the UI model for the delivery header's action area, passing each
 * button's info to its own mapper. Info that carries actions becomes a Shown model with a
 * localized title and three button models; any other info becomes Hidden.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions

import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.EditDeliveryButtonMapper
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.ordersummary.OrderSummaryButtonMapper
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.wallet.WalletButtonMapper
import com.zendemex.androidapp.ui.flows.deliveryheader.model.DeliveryActionsInfo
import com.zendemex.i18n.StringProvider

class DeliveryActionsMapper(
    private val stringProvider: StringProvider,
    private val editDeliveryButtonMapper: EditDeliveryButtonMapper,
    private val orderSummaryButtonMapper: OrderSummaryButtonMapper,
    private val walletButtonMapper: WalletButtonMapper,
) {
    fun toModel(info: DeliveryActionsInfo): DeliveryActionsUiModel =
        when (info) {
            is DeliveryActionsInfo.WithActions ->
                DeliveryActionsUiModel.Shown(
                    title = stringProvider.getString("mydeliveries.yourbox.title"),
                    editDeliveryButtonUiModel = editDeliveryButtonMapper.apply(info.editDeliveryButtonInfo),
                    orderSummaryButtonUiModel = orderSummaryButtonMapper.toModel(info.orderSummaryInfo),
                    walletButtonUiModel = walletButtonMapper.apply(info.walletButtonInfo),
                )
            else -> DeliveryActionsUiModel.Hidden
        }
}
