/*
 * Builds the standalone wallet screen's fixed texts, namely its title, the discounts section
 * heading and the add-discount button label, each resolved through the string provider on every
 * apply call.
 */
package com.zendemex.features.standalonewallet.landing.ui.mapper

import com.zendemex.features.standalonewallet.landing.ui.model.StandaloneWalletUiModel
import com.zendemex.localisation.StringProvider

class StandaloneWalletUiModelMapper(
    private val stringProvider: StringProvider
) {
    fun apply(): StandaloneWalletUiModel = StandaloneWalletUiModel(
        title = stringProvider.getString("wallet.standalone.title"),
        discountsSectionTitle = stringProvider.getString("wallet.sections.offers.title"),
        addDiscountButtonText = stringProvider.getString("wallet.add-discounts.cta")
    )
}
