/*
 * Turns domain onboarding info into the dialog's UI model, pairing fixed localised strings with
 * body content built by the section mapper.
 */
package com.zendemex.features.loyaltychallenge.ui.onboarding.mapper

import com.zendemex.features.loyaltychallenge.domain.onboarding.model.LoyaltyChallengeOnboardingInfo
import com.zendemex.features.loyaltychallenge.ui.onboarding.model.LoyaltyChallengeOnboardingUiModel
import com.zendemex.localisation.StringProvider

class LoyaltyChallengeOnboardingMapper(
    private val stringProvider: StringProvider,
    private val onboardingSectionUiMapper: LoyaltyChallengeOnboardingSectionUiMapper
) {

    /**
     * Only the content depends on the item; the title and button text come from fixed keys and are
     * the same for every input.
     */
    fun apply(item: LoyaltyChallengeOnboardingInfo) = LoyaltyChallengeOnboardingUiModel(
        title = stringProvider.getString("loyaltyChallenge.onboarding.dialog.title"),
        content = onboardingSectionUiMapper.apply(item),
        ctaText = stringProvider.getString("loyaltyChallenge.onboarding.dialog.buttonTitle")
    )
}
