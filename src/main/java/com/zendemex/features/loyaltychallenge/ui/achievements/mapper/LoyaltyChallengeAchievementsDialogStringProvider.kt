/*
 * Supplies the strings for the achievements dialog. The fixed labels come from localisation keys,
 * and the title comes from the challenge translation together with a default key. The description
 * is chosen by its subtype: remaining challenge time, an activate-by date, a hint to go to the
 * menu, or nothing.
 */
package com.zendemex.features.loyaltychallenge.ui.achievements.mapper

import com.zendemex.core.loyaltychallenge.domain.model.LoyaltyChallengeTranslation
import com.zendemex.core.loyaltychallenge.domain.model.RewardActionDate
import com.zendemex.core.loyaltychallenge.ui.LoyaltyChallengeDefaultTranslationStringProvider
import com.zendemex.core.loyaltychallenge.ui.model.LoyaltyChallengeDefaultTranslationKey
import com.zendemex.domain.delivery.deliverydate.DeliveryFormatter
import com.zendemex.features.loyaltychallenge.domain.achievements.model.LoyaltyChallengeAchievementsInfoDescription
import com.zendemex.localisation.StringProvider

class LoyaltyChallengeAchievementsDialogStringProvider(
    private val stringProvider: StringProvider,
    private val defaultTranslationProvider: LoyaltyChallengeDefaultTranslationStringProvider,
    private val remainingTimeMapper: LoyaltyChallengeRemainingTimeMapper,
    private val deliveryFormatter: DeliveryFormatter,
) {

    /**
     * Hands both the challenge translation and the fixed default key to the default translation
     * provider, which returns the final title.
     */
    fun getTitleText(translation: LoyaltyChallengeTranslation): String = defaultTranslationProvider.getString(
        translation = translation,
        defaultTranslationKey = LoyaltyChallengeDefaultTranslationKey("loyaltyChallenge.achievementsDrawer.title"),
    )

    /**
     * Because this when is used as an expression without an else branch, it must cover every
     * description subtype, so a new subtype fails to compile until it is handled here.
     */
    fun getDescriptionText(description: LoyaltyChallengeAchievementsInfoDescription): String =
        when (description) {
            is LoyaltyChallengeAchievementsInfoDescription.ChallengeRemainingTime -> {
                // The end date is passed as a string; parsing it and splitting the time into weeks
                // and days happen in the remaining time mapper.
                remainingTimeMapper.apply(challengeExpirationDate = description.challengeEndDate)
            }
            is LoyaltyChallengeAchievementsInfoDescription.ActivateRewards -> {
                getActivateByText(description.rewardActionDate)
            }
            is LoyaltyChallengeAchievementsInfoDescription.RedeemRewards -> {
                getGoToMyMenuText()
            }
            is LoyaltyChallengeAchievementsInfoDescription.None -> ""
        }

    fun getActivateRewardButtonText() = stringProvider.getString("loyaltyChallenge.achievementsDialog.activateRewardAction.title")

    fun getLearnMoreButtonText() = stringProvider.getString("loyaltyChallenge.achievementsDialog.learnMoreAction.title")

    private fun getActivateByText(rewardActionDate: RewardActionDate.Actionable.ActivateBy): String {
        // The date is formatted with formatDateShort and passed as a format argument to the
        // localised template.
        return stringProvider.getString(
            "loyaltyChallenge.achievementsDialog.description.activateBy.dateInBold",
            deliveryFormatter.formatDateShort(rewardActionDate.date),
        )
    }

    private fun getGoToMyMenuText(): String {
        return stringProvider.getString("loyaltyChallenge.achievementsDialog.description.goToMyMenu")
    }
}
