/*
 * Models the reward-progression card in one of three shapes: an empty placeholder, a card that
 * prompts the user to unlock a reward, and a card for the maximum reward level. Every shape
 * carries route details and optional payloads for the sharing panel and the rewards popup. Callers
 * read these through the sealed base's open properties without checking the subtype. The private
 * constructor means only the nested types can extend the base.
 */
package com.zendemex.features.hellofriends.ui.model

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import com.zendemex.presentation.annotatedstring.AnnotatedStringWrapper
import com.zendemex.route.HelloFriendsRewardProgressionDetailsRoute.RewardProgressionDetails
import com.zendemex.route.HelloFriendsRewardsPopupRoute.RewardsPopupRewardProgression
import com.zendemex.route.SharingPanelRoute.SharingSuccessRewardProgression

sealed class HelloFriendsRewardProgressionCardUiModel private constructor(
    open val details: RewardProgressionDetails,
    open val sharingPanelRewardProgressionData: SharingSuccessRewardProgression?,
    open val rewardsPopupRewardProgressionData: RewardsPopupRewardProgression?
) {
    /**
     * Uses RewardProgressionDetails.EMPTY and null for both optional payloads.
     */
    object EmptyUiModel : HelloFriendsRewardProgressionCardUiModel(RewardProgressionDetails.EMPTY, null, null)

    /**
     * The only shape with a styled title and CTA text, and the only one that can carry
     * sharing-panel data.
     */
    data class UnlockRewardCardUiModel(
        val backgroundColor: Color,
        @param:DrawableRes val poster: Int,
        val title: AnnotatedStringWrapper,
        val ctaText: String,
        override val details: RewardProgressionDetails,
        override val sharingPanelRewardProgressionData: SharingSuccessRewardProgression?,
        override val rewardsPopupRewardProgressionData: RewardsPopupRewardProgression?
    ) : HelloFriendsRewardProgressionCardUiModel(
        details = details,
        sharingPanelRewardProgressionData = sharingPanelRewardProgressionData,
        rewardsPopupRewardProgressionData = rewardsPopupRewardProgressionData
    )

    /**
     * Passes null as the sharing-panel data and does not override that property, so reading it on
     * this card always yields null.
     */
    data class MaxRewardLevelCardUiModel(
        val backgroundColor: Color,
        @param:DrawableRes val poster: Int,
        val title: String,
        override val details: RewardProgressionDetails,
        override val rewardsPopupRewardProgressionData: RewardsPopupRewardProgression?
    ) : HelloFriendsRewardProgressionCardUiModel(
        details = details,
        sharingPanelRewardProgressionData = null,
        rewardsPopupRewardProgressionData = rewardsPopupRewardProgressionData
    )

    companion object {
        /**
         * Refers to the same EmptyUiModel singleton, so either name can be used in equality
         * checks.
         */
        val EMPTY = EmptyUiModel
    }
}
