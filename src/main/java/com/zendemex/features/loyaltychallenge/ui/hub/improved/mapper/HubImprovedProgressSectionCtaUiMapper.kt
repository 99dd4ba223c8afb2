/*
 * Builds the progress section's call-to-action model: a hidden state when the flag is false,
 * otherwise a shown state carrying the localised button text.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.improved.mapper

import com.zendemex.features.loyaltychallenge.ui.hub.improved.model.HubImprovedProgressSectionCtaUiModel
import com.zendemex.localisation.StringProvider

class HubImprovedProgressSectionCtaUiMapper(
    private val stringProvider: StringProvider
) {

    fun apply(isVisible: Boolean): HubImprovedProgressSectionCtaUiModel {
        // Returning early skips the string lookup for the hidden case.
        if (!isVisible) return HubImprovedProgressSectionCtaUiModel.Hidden

        return HubImprovedProgressSectionCtaUiModel.Show(
            text = stringProvider.getString(
                key = LOYALTY_CHALLENGE_HUB_PROGRESS_BUTTON
            )
        )
    }

    private companion object {
        private const val LOYALTY_CHALLENGE_HUB_PROGRESS_BUTTON = "loyaltyChallenge.hub.progress.button"
    }
}
