/*
 * Carries four display strings: title, subtitle, description and button label.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.wallet.bottomsheet

data class EmptyWalletSheetUIModel(
    val title: String,
    val subTitle: String,
    val description: String,
    val button: String
)
