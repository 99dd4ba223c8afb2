/*
 * Turns domain wallet-button info into the view's UI model. None and the CONTROL variation both
 * map to NoButton, while BANNER and RAF map to a visible VARIANT carrying the variation's enum
 * name and an empty accessibility text. For example, Show with RAF gives VARIANT("RAF", "").
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.wallet

import com.zendemex.domain.delivery.header.actions.experiment.EmptyWalletExperiment
import com.zendemex.domain.delivery.header.actions.wallet.WalletButtonInfo

class WalletButtonMapper {

    fun apply(model: WalletButtonInfo) =
        when (model) {
            is WalletButtonInfo.None -> WalletButtonUiModel.NoButton
            is WalletButtonInfo.Show -> {
                when (model.variant) {
                    EmptyWalletExperiment.Variation.CONTROL -> WalletButtonUiModel.NoButton
                    EmptyWalletExperiment.Variation.BANNER -> WalletButtonUiModel.VARIANT(model.variant.name, "")
                    EmptyWalletExperiment.Variation.RAF -> WalletButtonUiModel.VARIANT(model.variant.name, "")
                }
            }
        }
}
