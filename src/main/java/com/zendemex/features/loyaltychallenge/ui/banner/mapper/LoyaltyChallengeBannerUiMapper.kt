/*
 * Turns a HomeLoyaltyChallengeBannerInfo into the display model for the home banner, branching on
 * whether its state is Expired or Active. In both branches, title and message come from pairing
 * the info's own translation with a default key from LoyaltyChallengeBannerKeyProvider and
 * resolving them through LoyaltyChallengeDefaultTranslationStringProvider. The icon follows the
 * useNewIcon flag for expired banners and the Active subtype for active ones. Both branches use
 * the same white background and medium elevation.
 */
package com.zendemex.features.loyaltychallenge.ui.banner.mapper

import com.zendemex.design.foundation.ZestElevation
import com.zendemex.features.loyaltychallenge.R
import com.zendemex.features.loyaltychallenge.domain.banner.model.HomeLoyaltyChallengeBannerInfo
import com.zendemex.features.loyaltychallenge.domain.banner.model.HomeLoyaltyChallengeBannerState.Active
import com.zendemex.features.loyaltychallenge.domain.banner.model.HomeLoyaltyChallengeBannerState.Expired
import com.zendemex.core.loyaltychallenge.domain.model.LoyaltyChallengeTranslation
import com.zendemex.features.loyaltychallenge.ui.banner.model.HomeLoyaltyChallengeBannerUiModel
import com.zendemex.features.loyaltychallenge.ui.mapper.LoyaltyChallengeDefaultTranslationStringProvider

internal class LoyaltyChallengeBannerUiMapper(
    private val bannerKeyProvider: LoyaltyChallengeBannerKeyProvider,
    private val defaultTranslationStringProvider: LoyaltyChallengeDefaultTranslationStringProvider
) {

    /**
     * Binding state with val lets each branch receive it already smart-cast to Expired or Active,
     * and the else-free when must cover both.
     */
    fun apply(bannerInfo: HomeLoyaltyChallengeBannerInfo): HomeLoyaltyChallengeBannerUiModel {
        return when (val state = bannerInfo.state) {
            is Expired -> getExpiredBannerUiModel(bannerInfo, state)
            is Active -> getActiveBannerUiModel(bannerInfo, state)
        }
    }

    /**
     * The expired case selects the text keys, but the icon depends only on info.useNewIcon, so
     * every Expired case shows the same icon for a given flag.
     */
    private fun getExpiredBannerUiModel(
        info: HomeLoyaltyChallengeBannerInfo,
        expired: Expired
    ): HomeLoyaltyChallengeBannerUiModel {
        return HomeLoyaltyChallengeBannerUiModel(
            title = getExpiredTitle(info.title, expired),
            message = getExpiredMessage(info.description, expired),
            backgroundColor = "#FFFFFF",
            imageResId = getExpiredIcon(info.useNewIcon),
            elevation = ZestElevation.medium.value.toInt()
        )
    }

    /**
     * One currentStepNumber drives both the title and the message, so step 2 resolves the "box2"
     * title and description keys together.
     */
    private fun getActiveBannerUiModel(
        info: HomeLoyaltyChallengeBannerInfo,
        active: Active
    ): HomeLoyaltyChallengeBannerUiModel {
        return HomeLoyaltyChallengeBannerUiModel(
            title = getActiveTitle(info.title, active.currentStepNumber),
            message = getActiveMessage(info.description, active.currentStepNumber),
            backgroundColor = "#FFFFFF",
            imageResId = getsActiveIcon(active),
            elevation = ZestElevation.medium.value.toInt()
        )
    }

    /**
     * The title translation comes from info.title and the message translation from
     * info.description, so swapping those arguments would mix up the texts.
     */
    private fun getExpiredTitle(translation: LoyaltyChallengeTranslation, expired: Expired): String {
        return defaultTranslationStringProvider.getString(translation, bannerKeyProvider.getExpiredTitle(expired))
    }

    private fun getExpiredMessage(translation: LoyaltyChallengeTranslation, expired: Expired): String {
        return defaultTranslationStringProvider.getString(translation, bannerKeyProvider.getExpiredDescription(expired))
    }

    /**
     * A true useNewIcon gives the trophy-star timer drawable and a false one gives the expired box
     * drawable.
     */
    private fun getExpiredIcon(useNewIcon: Boolean): Int {
        return if (useNewIcon) {
            R.drawable.ic_trophy_star_timer
        } else {
            R.drawable.ic_box_expired_loyalty_program
        }
    }

    private fun getActiveTitle(translation: LoyaltyChallengeTranslation, currentStepNumber: Int): String {
        return defaultTranslationStringProvider.getString(translation, bannerKeyProvider.getTitle(currentStepNumber))
    }

    private fun getActiveMessage(translation: LoyaltyChallengeTranslation, currentStepNumber: Int): String {
        return defaultTranslationStringProvider.getString(translation, bannerKeyProvider.getDescription(currentStepNumber))
    }

    /**
     * Only Active.Reward gets the trophy icon, and any other Active subtype, including any added
     * later, falls through else to the box icon without a compile error.
     */
    private fun getsActiveIcon(active: Active): Int {
        return when (active) {
            is Active.Reward -> R.drawable.ic_trophy_star_loyalty_program
            else -> R.drawable.ic_box_loyalty_program
        }
    }
}
