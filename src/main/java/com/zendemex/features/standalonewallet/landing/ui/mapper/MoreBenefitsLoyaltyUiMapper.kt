/*
 * Turns a LoyaltyScenario into the loyalty cards for the more-benefits area: one challenge card,
 * one program card, or none. Both cards use the same trophy image. Only the challenge card's
 * description changes, depending on whether an enrollment exists.
 */
package com.zendemex.features.standalonewallet.landing.ui.mapper

import com.zendemex.features.standalonewallet.R
import com.zendemex.features.standalonewallet.domain.model.LoyaltyScenario
import com.zendemex.features.standalonewallet.landing.ui.model.MoreBenefitsUiModel
import com.zendemex.localisation.StringProvider

class MoreBenefitsLoyaltyUiMapper(private val stringProvider: StringProvider) {

    /**
     * The when covers every LoyaltyScenario case. None gives an empty list, so callers can append
     * the result without a null check.
     */
    fun apply(item: LoyaltyScenario): List<MoreBenefitsUiModel.MoreBenefitsCard> = when (item) {
        is LoyaltyScenario.Challenge -> listOf(
            MoreBenefitsUiModel.MoreBenefitsCard.LoyaltyChallenge(
                title = stringProvider.getString("wallet.more-benefits.rewards.title"),
                description = stringProvider.getString(getRewardsDescriptionKey(item.enrollmentExists)),
                imageId = R.drawable.ic_trophy_star_loyalty_program,
            ),
        )
        LoyaltyScenario.Program -> listOf(
            MoreBenefitsUiModel.MoreBenefitsCard.LoyaltyProgram(
                title = stringProvider.getString("loyaltyProgram.walletBanner.title"),
                description = stringProvider.getString("loyaltyProgram.walletBanner.subtitle"),
                imageId = R.drawable.ic_trophy_star_loyalty_program,
            ),
        )
        LoyaltyScenario.None -> emptyList()
    }

    /**
     * true selects the enrolled description key and false the unenrolled one; apply then resolves
     * the key through the StringProvider.
     */
    private fun getRewardsDescriptionKey(challengeEnrollmentExists: Boolean) = if (challengeEnrollmentExists) {
        "wallet.more-benefits.rewards.enrolled.description"
    } else {
        "wallet.more-benefits.rewards.unenrolled.description"
    }
}
