/*
 * Builds the no-discounts state from a fixed wallet drawable and a localized title and
 * description; it takes no input, so each call differs only if the localized strings change.
 */
package com.zendemex.features.standalonewallet.landing.ui.mapper

import com.zendemex.features.standalonewallet.R
import com.zendemex.features.standalonewallet.landing.ui.model.NoDiscountsUiModel
import com.zendemex.localisation.StringProvider

class NoDiscountsUiModelMapper(
    private val stringProvider: StringProvider
) {

    internal fun apply() = NoDiscountsUiModel(
        image = R.drawable.wallet,
        title = stringProvider.getString("wallet.no-discount.title"),
        description = stringProvider.getString("wallet.no-discount.description")
    )
}
