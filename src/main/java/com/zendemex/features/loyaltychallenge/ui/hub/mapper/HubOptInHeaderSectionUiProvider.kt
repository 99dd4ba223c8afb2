/*
 * Supplies the header shown in the opt-in state, using the bg_hub_header_brushstroke_s background
 * and two localised strings. It takes no input.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.mapper

import com.zendemex.features.loyaltychallenge.R
import com.zendemex.features.loyaltychallenge.ui.hub.improved.model.HubImprovedHeaderSectionUiModel
import com.zendemex.localisation.StringProvider

class HubOptInHeaderSectionUiProvider(
    private val stringProvider: StringProvider,
) {

    fun get() = HubImprovedHeaderSectionUiModel(
        backgroundImage = R.drawable.bg_hub_header_brushstroke_s,
        title = stringProvider.getString(SYDALIO_KEY_TITLE),
        subtitle = stringProvider.getString(SYDALIO_KEY_SUBTITLE),
    )

    private companion object {
        // The legacy title mapper uses this same key for ONGOING, so both headers show the same
        // title text.
        const val SYDALIO_KEY_TITLE = "loyaltyChallenge.hub.sectionTitle.ongoing"
        const val SYDALIO_KEY_SUBTITLE = "loyaltyChallenge.hub.header.subtitle.optIn"
    }
}
