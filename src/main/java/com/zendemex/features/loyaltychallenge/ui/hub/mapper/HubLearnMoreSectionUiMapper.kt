/*
 * Builds the hub's learn-more section. The header and accordion title come from fixed localisation
 * keys. The expandable description comes from the domain section's how-it-works translation, which
 * goes through the loyalty-challenge default-translation provider rather than the plain string
 * provider.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.mapper

import com.zendemex.core.loyaltychallenge.domain.model.LoyaltyChallengeTranslation
import com.zendemex.core.loyaltychallenge.ui.LoyaltyChallengeDefaultTranslationStringProvider
import com.zendemex.core.loyaltychallenge.ui.model.LoyaltyChallengeDefaultTranslationKey
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubLearnMoreSection
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubExpandableDetailsUiModel
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubLearnMoreSectionUiModel
import com.zendemex.localisation.StringProvider

class HubLearnMoreSectionUiMapper(
    private val stringProvider: StringProvider,
    private val loyaltyChallengeTranslationStringProvider: LoyaltyChallengeDefaultTranslationStringProvider,
) {
    /**
     * The parameter type is the Available variant, so the caller must narrow the section to that
     * case before calling.
     */
    fun apply(item: HubLearnMoreSection.Available) = HubLearnMoreSectionUiModel(
        title = stringProvider.getString(HEADER_KEY),
        expandableDetails = HubExpandableDetailsUiModel(
            title = stringProvider.getString(ACCORDION_TITLE_KEY),
            description = getTranslationOrBlank(item.howItWorksDescription),
        ),
    )

    /**
     * Passes the translation together with a default key built from an empty string. The provider
     * decides which text comes back for that pair.
     */
    private fun getTranslationOrBlank(
        translation: LoyaltyChallengeTranslation,
    ): String = loyaltyChallengeTranslationStringProvider.getString(
        translation,
        LoyaltyChallengeDefaultTranslationKey(""),
    )

    private companion object {
        const val HEADER_KEY = "loyaltyChallenge.achievements.accordion.header"
        const val ACCORDION_TITLE_KEY = "loyaltyChallenge.achievements.accordion.title"
    }
}
