/*
 * Maps the disclaimer flag to a model. True gives a message looked up by key from StringProvider,
 * and false gives NOT_AVAILABLE.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.basket.mapper

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.basket.model.TaxDisclaimerUiModel
import com.zendemex.i18n.StringProvider

class TaxDisclaimerMapper(private val stringProvider: StringProvider) {

    fun apply(showTaxDisclaimer: Boolean) = if (showTaxDisclaimer) TaxDisclaimerUiModel(
        message = stringProvider.getString(
            "priceDrawer.taxDisclaimer.message"
        )
    ) else TaxDisclaimerUiModel.NOT_AVAILABLE
}
