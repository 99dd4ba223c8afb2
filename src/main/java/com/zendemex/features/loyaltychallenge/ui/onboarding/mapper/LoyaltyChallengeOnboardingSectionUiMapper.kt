/*
 * Builds the onboarding dialog's body sections, mixing strings looked up by fixed localisation
 * keys with texts taken from the item's translations, which all go through one private helper.
 */
package com.zendemex.features.loyaltychallenge.ui.onboarding.mapper

import com.zendemex.core.loyaltychallenge.domain.model.LoyaltyChallengeTranslation
import com.zendemex.core.loyaltychallenge.ui.LoyaltyChallengeDefaultTranslationStringProvider
import com.zendemex.core.loyaltychallenge.ui.model.LoyaltyChallengeDefaultTranslationKey
import com.zendemex.features.loyaltychallenge.domain.onboarding.model.LoyaltyChallengeOnboardingInfo
import com.zendemex.features.loyaltychallenge.ui.onboarding.model.LoyaltyChallengeOnboardingSectionUiModel
import com.zendemex.localisation.StringProvider

class LoyaltyChallengeOnboardingSectionUiMapper(
    private val stringProvider: StringProvider,
    private val defaultTranslationProvider: LoyaltyChallengeDefaultTranslationStringProvider
) {

    /**
     * Each section takes one string from a fixed key and one from the item: the how-it-works title
     * and rewards description are fixed, the other two vary with the item.
     */
    fun apply(item: LoyaltyChallengeOnboardingInfo) = LoyaltyChallengeOnboardingSectionUiModel(
        howItWorksTitle = stringProvider.getString("loyaltyChallenge.onboarding.dialog.howItWorks.title"),
        howItWorksDescription = getDefaultTranslation(item.howItWorksDescription),
        rewardsTitle = getDefaultTranslation(item.rewardsTitle),
        rewardsDescription = stringProvider.getString("loyaltyChallenge.onboarding.dialog.rewards.description")
    )

    /**
     * Both item-driven fields pass the same default key here, so changing this argument changes
     * the fallback input for both.
     */
    private fun getDefaultTranslation(translation: LoyaltyChallengeTranslation) = defaultTranslationProvider.getString(
        translation = translation,
        defaultTranslationKey = LoyaltyChallengeDefaultTranslationKey("")
    )
}
