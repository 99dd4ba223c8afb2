/*
 * HomeIntents case pairing a String week id with a WalletPillUiModel for the wallet pill.
 */
package com.zendemex.features.legacy.features.home.ui.models

import com.zendemex.core.customerwallet.model.WalletPillUiModel

data class ShowCustomerWalletPill(
    val weekId: String,
    val pillUiModel: WalletPillUiModel,
) : HomeIntents()
