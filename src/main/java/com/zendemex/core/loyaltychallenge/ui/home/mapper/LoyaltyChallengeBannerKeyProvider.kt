/*
 * Builds translation keys for the home banner's title and description from the challenge state.
 * Active banners get a key that embeds the current step number, and each expired variant gets its
 * own key. Every key is wrapped in a LoyaltyChallengeDefaultTranslationKey built from the key
 * alone. The UI mapper hands these keys to the default translation provider, which uses them only
 * when the given translation is Default.
 */
package com.zendemex.core.loyaltychallenge.ui.home.mapper

import com.zendemex.core.loyaltychallenge.domain.home.model.HomeLoyaltyChallengeBannerState
import com.zendemex.core.loyaltychallenge.ui.model.LoyaltyChallengeDefaultTranslationKey

/**
 * Provides localized translation keys for the banner's title and message based on game state.
 */
class LoyaltyChallengeBannerKeyProvider {

    fun getTitle(currentStepNumber: Int): LoyaltyChallengeDefaultTranslationKey = LoyaltyChallengeDefaultTranslationKey(
        key = getTitleKey(currentStepNumber)
    )

    fun getExpiredTitle(bannerState: HomeLoyaltyChallengeBannerState.Expired): LoyaltyChallengeDefaultTranslationKey = LoyaltyChallengeDefaultTranslationKey(
        key = getExpiredTitleKey(bannerState)
    )

    fun getDescription(currentStepNumber: Int): LoyaltyChallengeDefaultTranslationKey = LoyaltyChallengeDefaultTranslationKey(
        key = getDescriptionKey(currentStepNumber)
    )

    fun getExpiredDescription(bannerState: HomeLoyaltyChallengeBannerState.Expired): LoyaltyChallengeDefaultTranslationKey = LoyaltyChallengeDefaultTranslationKey(
        key = getExpiredDescriptionKey(bannerState)
    )

    /**
     * No range check is made: step 3 gives "loyaltyChallenge.homeBanner.title.box3", and zero or a
     * negative number is interpolated the same way, e.g. "box0" or "box-1".
     */
    private fun getTitleKey(currentStepNumber: Int) = "loyaltyChallenge.homeBanner.title.box$currentStepNumber"

    /**
     * The when is exhaustive over the Expired variants, so adding a variant fails to compile until
     * a key is chosen here and in the description mapping below.
     */
    private fun getExpiredTitleKey(bannerState: HomeLoyaltyChallengeBannerState.Expired) = when (bannerState) {
        HomeLoyaltyChallengeBannerState.Expired.NoRewardsReached -> "loyaltyChallenge.homeBanner.title.expired.noRewardsReached"
        HomeLoyaltyChallengeBannerState.Expired.ActivateRewards -> "loyaltyChallenge.homeBanner.title.expired.activateRewards"
        HomeLoyaltyChallengeBannerState.Expired.RedeemRewards -> "loyaltyChallenge.homeBanner.title.expired.redeemRewards"
        HomeLoyaltyChallengeBannerState.Expired.AllPossibleRewardsRedeemed -> "loyaltyChallenge.homeBanner.title.expired.allPossibleRewardsRedeemed"
        // AllRewardsExpired yields an empty key, as it also does in the description mapping below.
        HomeLoyaltyChallengeBannerState.Expired.AllRewardsExpired -> ""
    }

    /**
     * Uses the same step interpolation as the title: step 2 gives
     * "loyaltyChallenge.homeBanner.description.box2".
     */
    private fun getDescriptionKey(currentStepNumber: Int) = "loyaltyChallenge.homeBanner.description.box$currentStepNumber"

    private fun getExpiredDescriptionKey(bannerState: HomeLoyaltyChallengeBannerState.Expired) = when (bannerState) {
        HomeLoyaltyChallengeBannerState.Expired.NoRewardsReached -> "loyaltyChallenge.homeBanner.description.expired.noRewardsReached"
        HomeLoyaltyChallengeBannerState.Expired.ActivateRewards -> "loyaltyChallenge.homeBanner.description.expired.activateRewards"
        HomeLoyaltyChallengeBannerState.Expired.RedeemRewards -> "loyaltyChallenge.homeBanner.description.expired.redeemRewards"
        HomeLoyaltyChallengeBannerState.Expired.AllPossibleRewardsRedeemed -> "loyaltyChallenge.homeBanner.description.expired.allPossibleRewardsRedeemed"
        HomeLoyaltyChallengeBannerState.Expired.AllRewardsExpired -> ""
    }
}
