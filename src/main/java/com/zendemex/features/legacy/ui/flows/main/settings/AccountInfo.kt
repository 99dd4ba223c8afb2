/*
 * Holds what decides which account settings entries appear: visibility flags, the payment method
 * name, whether its token expired, and loyalty and wallet entry-point states. Being a data class,
 * it compares by value and can be copied with single fields changed.
 */
package com.zendemex.features.legacy.ui.flows.main.settings

import com.zendemex.core.loyalty.domain.model.LoyaltyAccountSettingsEntryPointState
import com.zendemex.domain.customerwallet.model.StandaloneWalletSettingsEntryPointState
import com.zendemex.domain.customerwallet.model.WalletAppNavigationSettingsEntryPointState

data class AccountInfo(
    val showGiftsAndDiscounts: Boolean,
    val showPaymentMethod: Boolean,
    val showOrderHistory: Boolean,
    val showMyRecipes: Boolean,
    val nameOfPaymentMethod: String,
    val isExpiredToken: Boolean,
    val loyaltyEntryPointState: LoyaltyAccountSettingsEntryPointState,
    val standaloneWalletEntryPointState: StandaloneWalletSettingsEntryPointState,
    val walletAppNavigationSettingsEntryPointState: WalletAppNavigationSettingsEntryPointState
)
