/*
 * Maps the standalone wallet entry point state to a settings row. Only the Show state yields a
 * Valid row with the wallet title, the wallet icon and badge text, and its showReminder flag is
 * copied from the state. All other states yield EMPTY.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.mappers

import com.zendemex.domain.customerwallet.model.StandaloneWalletSettingsEntryPointState
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.ui.flows.main.settings.SettingsOptionUiModel
import com.zendemex.localisation.StringProvider

internal class MyAccountSettingsWalletUiModelMapper(
    private val stringProvider: StringProvider
) {

    fun apply(state: StandaloneWalletSettingsEntryPointState): SettingsOptionUiModel =
        when (state) {
            is StandaloneWalletSettingsEntryPointState.Show -> SettingsOptionUiModel.Valid(
                text = stringProvider.getString(SETTINGS_WALLET_TITLE),
                icon = R.drawable.ic_wallet_outline_24,
                showReminder = state.showReminder,
                reminderText = stringProvider.getString(SETTINGS_WALLET_BADGE)
            )
            else -> SettingsOptionUiModel.EMPTY
        }

    /**
     * These keys are only used inside this mapper, and changing one alters which localized text is
     * fetched without any compile error.
     */
    private companion object {
        const val SETTINGS_WALLET_TITLE = "settings.wallet.title"
        const val SETTINGS_WALLET_BADGE = "settings.wallet.badge"
    }
}
