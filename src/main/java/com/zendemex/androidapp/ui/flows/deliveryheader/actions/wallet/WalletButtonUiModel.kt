/*
 * Either no button at all, or a visible button tagged with its experiment variation name.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.wallet

sealed class WalletButtonUiModel {
    object NoButton : WalletButtonUiModel()
    data class VARIANT(val variantName: String, private val accessibility: String) : WalletButtonUiModel()
}
