/*
 * Builds the home banner UI model from banner info by branching on its state. Expired states get
 * the timer trophy image and Active states get the loyalty program trophy image. In both cases the
 * default translation provider resolves the title and description translations. It falls back to a
 * key from the key provider only when the translation is Default.
 */
package com.zendemex.core.loyaltychallenge.ui.home.mapper

import com.zendemex.core.loyaltychallenge.R
import com.zendemex.core.loyaltychallenge.domain.home.model.HomeLoyaltyChallengeBannerInfo
import com.zendemex.core.loyaltychallenge.domain.home.model.HomeLoyaltyChallengeBannerState
import com.zendemex.core.loyaltychallenge.domain.model.LoyaltyChallengeTranslation
import com.zendemex.core.loyaltychallenge.ui.LoyaltyChallengeDefaultTranslationStringProvider
import com.zendemex.core.loyaltychallenge.ui.home.model.HomeLoyaltyChallengeBannerUiModel

class LoyaltyChallengeBannerUiMapper(
    private val bannerKeyProvider: LoyaltyChallengeBannerKeyProvider,
    private val defaultTranslationStringProvider: LoyaltyChallengeDefaultTranslationStringProvider
) {

    /**
     * Binding state in the when lets each branch receive the smart-cast Expired or Active subtype.
     */
    fun apply(bannerInfo: HomeLoyaltyChallengeBannerInfo): HomeLoyaltyChallengeBannerUiModel =
        when (val state = bannerInfo.state) {
            is HomeLoyaltyChallengeBannerState.Expired -> getExpiredBannerUiModel(bannerInfo, state)
            is HomeLoyaltyChallengeBannerState.Active -> getActiveBannerUiModel(bannerInfo, state)
        }

    private fun getExpiredBannerUiModel(item: HomeLoyaltyChallengeBannerInfo, expiredState: HomeLoyaltyChallengeBannerState.Expired) =
        HomeLoyaltyChallengeBannerUiModel(
            title = getExpiredTitle(item.title, expiredState),
            message = getExpiredMessage(item.description, expiredState),
            imageResId = R.drawable.ic_trophy_star_timer
        )

    /**
     * The step number picks the box-specific keys, e.g. step 2 falls back to
     * "loyaltyChallenge.homeBanner.title.box2" and its description counterpart.
     */
    private fun getActiveBannerUiModel(item: HomeLoyaltyChallengeBannerInfo, step: HomeLoyaltyChallengeBannerState.Active) =
        HomeLoyaltyChallengeBannerUiModel(
            title = getActiveTitle(item.title, step.currentStepNumber),
            message = getActiveMessage(item.description, step.currentStepNumber),
            imageResId = R.drawable.ic_trophy_star_loyalty_program
        )

    /**
     * The fallback key is built even when the title is Key, None or Hidden, and in those cases the
     * provider ignores it; None and Hidden give an empty title.
     */
    private fun getExpiredTitle(title: LoyaltyChallengeTranslation, bannerState: HomeLoyaltyChallengeBannerState.Expired): String =
        defaultTranslationStringProvider.getString(title, bannerKeyProvider.getExpiredTitle(bannerState))

    private fun getExpiredMessage(description: LoyaltyChallengeTranslation, bannerState: HomeLoyaltyChallengeBannerState.Expired): String =
        defaultTranslationStringProvider.getString(description, bannerKeyProvider.getExpiredDescription(bannerState))

    private fun getActiveTitle(title: LoyaltyChallengeTranslation, currentStepNumber: Int): String =
        defaultTranslationStringProvider.getString(title, bannerKeyProvider.getTitle(currentStepNumber))

    /**
     * Resolution works the same way as for the title: a Key translation's value is used as the key
     * itself, and the step number is ignored.
     */
    private fun getActiveMessage(description: LoyaltyChallengeTranslation, currentStepNumber: Int): String =
        defaultTranslationStringProvider.getString(description, bannerKeyProvider.getDescription(currentStepNumber))
}
