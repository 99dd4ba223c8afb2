/*
 * Holds the four texts that the empty-wallet warning dialog displays.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.wallet.warningdialog

data class EmptyWalletWarningUIModel(
    val title: String,
    val description: String,
    val primaryButton: String,
    val secondaryButton: String
)
