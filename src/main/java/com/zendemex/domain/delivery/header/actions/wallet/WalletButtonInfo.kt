/*
 * Either no wallet button, or a shown one carrying the chosen empty-wallet variant.
 */
package com.zendemex.domain.delivery.header.actions.wallet

import com.zendemex.domain.delivery.header.actions.experiment.EmptyWalletExperiment

sealed class WalletButtonInfo {
    object None : WalletButtonInfo()
    data class Show(val variant: EmptyWalletExperiment.Variation) : WalletButtonInfo()
}
