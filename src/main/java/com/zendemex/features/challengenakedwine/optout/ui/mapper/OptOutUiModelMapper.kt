package com.zendemex.features.challengenakedwine.optout.ui.mapper

import com.zendemex.features.challengenakedwine.R
import com.zendemex.features.challengenakedwine.optout.ui.model.OptOutUiModel
import com.zendemex.localisation.StringProvider

/**
 * Builds the opt-out popup model from localized strings: the two choices, or, once the opt-out
 * request has failed, the error texts with the retry button.
 */
class OptOutUiModelMapper(private val stringProvider: StringProvider) {

    fun apply(): OptOutUiModel = OptOutUiModel(
        poster = R.drawable.ic_gift_box,
        title = stringProvider.getString("naked.wine.optout.title"),
        text = stringProvider.getString("naked.wine.optout.text"),
        keepWineRewardCTA = stringProvider.getString("naked.wine.optout.cta.keepwine"),
        wantCreditCTA = stringProvider.getString("naked.wine.optout.cta.credit"),
        errorCta = stringProvider.getString("naked.wine.optout.error.cta"),
    )

    fun applyError(): OptOutUiModel = apply().copy(
        title = stringProvider.getString("naked.wine.optout.error.title"),
        text = stringProvider.getString("naked.wine.optout.error.text"),
    )
}
