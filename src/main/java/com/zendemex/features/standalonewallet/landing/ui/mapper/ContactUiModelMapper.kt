/*
 * Builds the wallet contact footer model from five localised strings plus the contact URL taken
 * from the StandaloneWallet configuration.
 */
package com.zendemex.features.standalonewallet.landing.ui.mapper

import com.zendemex.data.configuration.model.feature.StandaloneWallet
import com.zendemex.features.standalonewallet.landing.ui.model.WalletContactUiModel
import com.zendemex.localisation.StringProvider

class ContactUiModelMapper(
    private val stringProvider: StringProvider,
) {

    internal fun apply(
        standaloneWallet: StandaloneWallet?
    ): WalletContactUiModel {
        // The arguments are positional, so their order must match WalletContactUiModel's
        // constructor. A null wallet gives an empty URL string rather than failing.
        return WalletContactUiModel(
                stringProvider.getString("wallet.faq.footer.title"),
                stringProvider.getString("wallet.faq.footer.description.prefix"),
                stringProvider.getString("wallet.faq.footer.description.cta"),
                stringProvider.getString("wallet.faq.footer.description.suffix"),
                stringProvider.getString("settings.contact.customer.care"),
                standaloneWallet?.contactUrl.orEmpty()
        )
    }
}
