/*
 * Maps a disclaimer availability flag to a UI model holding either the localized tax disclaimer
 * message or the shared NOT_AVAILABLE value.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.basket.mapper

import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.basket.model.TaxDisclaimerUiModel
import com.zendemex.localisation.StringProvider

class TaxDisclaimerMapper(
    private val stringProvider: StringProvider
) {

    fun apply(available: Boolean): TaxDisclaimerUiModel = if (available) {
        TaxDisclaimerUiModel(message = stringProvider.getString("priceDrawer.taxDisclaimer.message"))
    } else {
        TaxDisclaimerUiModel.NOT_AVAILABLE
    }

    private companion object
}
