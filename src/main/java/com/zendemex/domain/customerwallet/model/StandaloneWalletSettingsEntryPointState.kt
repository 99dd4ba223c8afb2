package com.zendemex.domain.customerwallet.model

/**
 * Entry-point state for the standalone wallet item in the account settings; None means no entry
 * point is shown.
 */
sealed class StandaloneWalletSettingsEntryPointState {
    data object None : StandaloneWalletSettingsEntryPointState()
    data class Show(val showReminder: Boolean) : StandaloneWalletSettingsEntryPointState()
}
