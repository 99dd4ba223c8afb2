/*
 * Builds the default-language translation keys for the home loyalty-challenge banner's title and
 * description. Ongoing keys embed the current step number, and expired keys are chosen by which
 * Expired case applies. Each public method wraps the raw string in a
 * LoyaltyChallengeDefaultTranslationKey, which LoyaltyChallengeBannerUiMapper passes to its string
 * provider along with the challenge's own translation. The class keeps no state, so one instance
 * can serve every call.
 */
package com.zendemex.features.loyaltychallenge.ui.banner.mapper

import com.zendemex.features.loyaltychallenge.domain.banner.model.HomeLoyaltyChallengeBannerState.Expired
import com.zendemex.features.loyaltychallenge.ui.model.LoyaltyChallengeDefaultTranslationKey

/**
 * Provides keys for LoyaltyChallenge banner for the default language
 */
internal class LoyaltyChallengeBannerKeyProvider {

    /**
     * Returns the key for the ongoing banner title
     */
    fun getTitle(currentStepNumber: Int): LoyaltyChallengeDefaultTranslationKey {
        return LoyaltyChallengeDefaultTranslationKey(getTitleKey(currentStepNumber))
    }

    /**
     * Returns the key for the expired banner title
     */
    fun getExpiredTitle(bannerState: Expired): LoyaltyChallengeDefaultTranslationKey {
        return LoyaltyChallengeDefaultTranslationKey(getExpiredTitleKey(bannerState))
    }

    /**
     * Returns the key for the ongoing banner description
     */
    fun getDescription(currentStepNumber: Int): LoyaltyChallengeDefaultTranslationKey {
        return LoyaltyChallengeDefaultTranslationKey(getDescriptionKey(currentStepNumber))
    }

    /**
     * Returns the key for the expired banner description
     */
    fun getExpiredDescription(bannerState: Expired): LoyaltyChallengeDefaultTranslationKey {
        return LoyaltyChallengeDefaultTranslationKey(getExpiredDescriptionKey(bannerState))
    }

    /**
     * The step number is inserted as is with no range check, so step 3 gives
     * "loyaltyChallenge.homeBanner.title.box3" and step 0 gives "...box0".
     */
    private fun getTitleKey(currentStepNumber: Int): String {
        return "loyaltyChallenge.homeBanner.title.box$currentStepNumber"
    }

    /**
     * There is no else branch, so adding an Expired case forces a key choice here at compile time.
     */
    private fun getExpiredTitleKey(expired: Expired): String {
        return when (expired) {
            Expired.NoRewardsReached -> "loyaltyChallenge.homeBanner.title.expired.noRewardsReached"
            Expired.ActivateRewards -> "loyaltyChallenge.homeBanner.title.expired.activateRewards"
            Expired.RedeemRewards -> "loyaltyChallenge.homeBanner.title.expired.redeemRewards"
            Expired.AllPossibleRewardsRedeemed -> "loyaltyChallenge.homeBanner.title.expired.allPossibleRewardsRedeemed"
            Expired.AllRewardsExpired -> ""
        }
    }

    /**
     * This follows the title pattern, so for the same step the title and description keys differ
     * only in the title/description segment, as in "...description.box3".
     */
    private fun getDescriptionKey(currentStepNumber: Int): String {
        return "loyaltyChallenge.homeBanner.description.box$currentStepNumber"
    }

    /**
     * This mirrors getExpiredTitleKey case for case, so a change to one Expired mapping should be
     * matched in the other to keep title and description paired.
     */
    private fun getExpiredDescriptionKey(expired: Expired): String {
        return when (expired) {
            Expired.NoRewardsReached -> "loyaltyChallenge.homeBanner.description.expired.noRewardsReached"
            Expired.ActivateRewards -> "loyaltyChallenge.homeBanner.description.expired.activateRewards"
            Expired.RedeemRewards -> "loyaltyChallenge.homeBanner.description.expired.redeemRewards"
            Expired.AllPossibleRewardsRedeemed ->
                "loyaltyChallenge.homeBanner.description.expired.allPossibleRewardsRedeemed"
            Expired.AllRewardsExpired -> ""
        }
    }
}
