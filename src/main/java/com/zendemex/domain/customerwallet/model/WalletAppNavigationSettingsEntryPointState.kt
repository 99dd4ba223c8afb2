/*
 * Either hides the settings entry point or shows it with a reminder flag and a benefit count.
 */
package com.zendemex.domain.customerwallet.model

sealed class WalletAppNavigationSettingsEntryPointState {
    data object None : WalletAppNavigationSettingsEntryPointState()
    data class Show(val showReminder: Boolean, val numberOfBenefits: Int) : WalletAppNavigationSettingsEntryPointState()
}
