/*
 * Builds an ApplyDiscountErrorUiModel holding one fixed localised error message; it takes no
 * input, so every call gives the same text.
 */
package com.zendemex.features.standalonewallet.landing.ui.mapper

import com.zendemex.features.standalonewallet.landing.ui.model.ApplyDiscountErrorUiModel
import com.zendemex.localisation.StringProvider

class ApplyDiscountErrorUiModelMapper(private val stringProvider: StringProvider) {

    internal fun apply() = ApplyDiscountErrorUiModel(
        message = stringProvider.getString("wallet.standalone.error"),
    )
}
