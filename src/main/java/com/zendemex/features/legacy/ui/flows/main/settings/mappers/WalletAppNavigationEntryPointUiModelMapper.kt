/*
 * Turns the wallet navigation entry-point state into its settings UI model. None maps to the EMPTY
 * model. Show maps to a Valid model whose badge, call-to-action and benefit text are resolved
 * through the StringProvider, and whose reminder flag is copied from the state.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.mappers

import com.zendemex.domain.customerwallet.model.WalletAppNavigationSettingsEntryPointState
import com.zendemex.features.legacy.ui.flows.main.settings.WalletAppNavigationEntryPointUiModel
import com.zendemex.localisation.StringProvider

class WalletAppNavigationEntryPointUiModelMapper(private val stringProvider: StringProvider) {
    fun apply(state: WalletAppNavigationSettingsEntryPointState) = when (state) {
        is WalletAppNavigationSettingsEntryPointState.None -> WalletAppNavigationEntryPointUiModel.EMPTY
        is WalletAppNavigationSettingsEntryPointState.Show -> WalletAppNavigationEntryPointUiModel.Valid(
            reminder = state.showReminder,
            badge = stringProvider.getString(SETTINGS_WALLET_BADGE),
            quantityBenefits = getQuantityBenefitsDescription(state.numberOfBenefits),
            cta = stringProvider.getString(SETTINGS_WALLET_APP_NAV_CTA)
        )
    }

    /**
     * A count of zero uses its own dedicated string key instead of the plural lookup. Any other
     * count, including a negative one, goes to getQuantityString, with the count passed in both
     * trailing arguments; for example, 3 passes 3 and 3.
     */
    private fun getQuantityBenefitsDescription(quantity: Int): String =
        if (quantity == 0) {
            stringProvider.getString(SETTINGS_WALLET_APP_NAV_EMPTY_BENEFITS)
        } else {
            stringProvider.getQuantityString(
                SETTINGS_WALLET_APP_NAV_BENEFITS,
                quantity,
                quantity
            )
        }

    private companion object {
        private const val SETTINGS_WALLET_BADGE = "settings.wallet.badge"
        private const val SETTINGS_WALLET_APP_NAV_CTA = "settings.wallet.app.nav.view.wallet"
        private const val SETTINGS_WALLET_APP_NAV_EMPTY_BENEFITS = "settings.wallet.app.nav.benefits[zero]"
        private const val SETTINGS_WALLET_APP_NAV_BENEFITS = "settings.wallet.app.nav.benefits"
    }
}
