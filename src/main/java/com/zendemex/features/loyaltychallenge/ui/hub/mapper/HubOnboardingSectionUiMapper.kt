/*
 * Fills the onboarding section model from two sources. The how-it-works title and the rewards
 * description come from fixed localisation keys. The how-it-works description and the rewards
 * title come from the domain info's translations, and both of those pass through the same
 * default-translation helper.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.mapper

import com.zendemex.core.loyaltychallenge.domain.model.LoyaltyChallengeTranslation
import com.zendemex.core.loyaltychallenge.ui.LoyaltyChallengeDefaultTranslationStringProvider
import com.zendemex.core.loyaltychallenge.ui.model.LoyaltyChallengeDefaultTranslationKey
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubOnboardingInfo
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubOnboardingSectionUiModel
import com.zendemex.localisation.StringProvider

class HubOnboardingSectionUiMapper(
    private val stringProvider: StringProvider,
    private val defaultTranslationProvider: LoyaltyChallengeDefaultTranslationStringProvider,
) {
    /**
     * Only the two translated fields depend on item; the other two are the same for every input.
     */
    fun apply(item: HubOnboardingInfo) = HubOnboardingSectionUiModel(
        howItWorksTitle = stringProvider.getString(SYDALIO_KEY_TITLE),
        howItWorksDescription = getDefaultTranslation(translation = item.howItWorksDescription),
        rewardsTitle = getDefaultTranslation(translation = item.rewardsTitle),
        rewardsDescription = stringProvider.getString(SYDALIO_KEY_REWARDS),
    )

    /**
     * Each translation is resolved with a default key built from an empty string. The returned
     * text is whatever the provider yields for that pair.
     */
    private fun getDefaultTranslation(
        translation: LoyaltyChallengeTranslation,
    ): String = defaultTranslationProvider.getString(
        translation,
        LoyaltyChallengeDefaultTranslationKey(""),
    )

    private companion object {
        const val SYDALIO_KEY_TITLE = "loyaltyChallenge.onboarding.dialog.howItWorks.title"
        const val SYDALIO_KEY_REWARDS = "loyaltyChallenge.onboarding.dialog.rewards.description"
    }
}
