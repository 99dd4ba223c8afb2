/*
 * Maps the two reward-progression domain cases to card UI models through overloaded apply methods.
 * UnlockRewardData gives a card with a styled title built from the current and next credits, a CTA
 * naming the next credit, full details including box counts, and both sharing-panel and
 * rewards-popup route data. MaxRewardLevelData gives a card whose title names only the current
 * credit, whose details start from EMPTY with just the credits replaced, and which has no
 * sharing-panel data. Every amount is rendered through getFormattedAmount and inserted into
 * localized templates by placeholder replacement.
 */
package com.zendemex.features.hellofriends.ui.mvi.mapper

import com.zendemex.core.hellofriends.domain.model.ReferralAmount
import com.zendemex.design.foundation.ZestColor
import com.zendemex.features.hellofriends.R
import com.zendemex.features.hellofriends.domain.model.RewardProgressionCard.MaxRewardLevelData
import com.zendemex.features.hellofriends.domain.model.RewardProgressionCard.UnlockRewardData
import com.zendemex.features.hellofriends.ui.model.HelloFriendsRewardProgressionCardUiModel
import com.zendemex.features.hellofriends.ui.model.HelloFriendsRewardProgressionCardUiModel.MaxRewardLevelCardUiModel
import com.zendemex.features.hellofriends.ui.model.HelloFriendsRewardProgressionCardUiModel.UnlockRewardCardUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.presentation.annotatedstring.AnnotatedStringWrapper
import com.zendemex.presentation.annotatedstring.Decoration
import com.zendemex.presentation.annotatedstring.TextDecoration
import com.zendemex.presentation.annotatedstring.Weight
import com.zendemex.route.HelloFriendsRewardProgressionDetailsRoute
import com.zendemex.route.HelloFriendsRewardProgressionDetailsRoute.RewardProgressionCredit
import com.zendemex.route.HelloFriendsRewardsPopupRoute.RewardsPopupRewardProgression
import com.zendemex.route.SharingPanelRoute.SharingSuccessRewardProgression

class HelloFriendsRewardProgressionCardMapper(private val stringProvider: StringProvider) {
    fun apply(data: UnlockRewardData): HelloFriendsRewardProgressionCardUiModel = UnlockRewardCardUiModel(
        backgroundColor = ZestColor.Expanded.mint100,
        poster = R.drawable.ic_hellofriends_unlock_reward,
        title = getUnlockRewardTitle(data),
        ctaText = stringProvider.getString(UNLOCK_REWARD_CONTENT_TEXT).replace(
            NEXT_LEVEL_CREDIT_KEY,
            data.nextLevelCredit.getFormattedAmount(),
        ),
        details = HelloFriendsRewardProgressionDetailsRoute.RewardProgressionDetails(
            currentLevelCredit = RewardProgressionCredit(
                amount = data.currentLevelCredit.amount,
                formattedAmount = data.currentLevelCredit.getFormattedAmount(),
            ),
            nextLevelCredit = RewardProgressionCredit(
                amount = data.nextLevelCredit.amount,
                formattedAmount = data.nextLevelCredit.getFormattedAmount(),
            ),
            boxesReceived = data.boxesReceived,
            nextLevelBoxCount = data.nextLevelBoxCount,
        ),
        sharingPanelRewardProgressionData = SharingSuccessRewardProgression,
        rewardsPopupRewardProgressionData = RewardsPopupRewardProgression,
    )

    fun apply(data: MaxRewardLevelData): HelloFriendsRewardProgressionCardUiModel = MaxRewardLevelCardUiModel(
        backgroundColor = ZestColor.Expanded.mint200,
        poster = R.drawable.ic_hellofriends_max_reward_level,
        title = stringProvider.getString(MAX_REWARD_LEVEL_CARD_TITLE)
            .replace(
                oldValue = CURRENT_LEVEL_CREDIT_KEY,
                newValue = data.currentLevelCredit.getFormattedAmount(),
            ),
        details = HelloFriendsRewardProgressionDetailsRoute.RewardProgressionDetails.EMPTY.copy(
            currentLevelCredit = RewardProgressionCredit(
                amount = data.currentLevelCredit.amount,
                formattedAmount = data.currentLevelCredit.getFormattedAmount(),
            ),
            nextLevelCredit = RewardProgressionCredit(
                amount = data.nextLevelCredit.amount,
                formattedAmount = data.nextLevelCredit.getFormattedAmount(),
            ),
        ),
        rewardsPopupRewardProgressionData = RewardsPopupRewardProgression,
    )

    /**
     * Builds the unlock title by replacing both credit placeholders and then attaching decorations
     * whose texts are the same formatted amounts just substituted. The current credit is bold,
     * struck through and in a neutral color, and the next credit is bold in the primary color. For
     * example, "[CURRENT_LEVEL_CREDIT] → [NEXT_LEVEL_CREDIT]" with amounts formatted "€5" and
     * "€10" becomes "€5 → €10", with "€5" struck through.
     */
    private fun getUnlockRewardTitle(data: UnlockRewardData): AnnotatedStringWrapper {
        val message = stringProvider.getString(UNLOCK_REWARD_CARD_TITLE)
            .replace(
                oldValue = CURRENT_LEVEL_CREDIT_KEY,
                newValue = data.currentLevelCredit.getFormattedAmount(),
            ).replace(
                oldValue = NEXT_LEVEL_CREDIT_KEY,
                newValue = data.nextLevelCredit.getFormattedAmount(),
            )
        return AnnotatedStringWrapper(
            fullText = message,
            textDecorationList = listOf(
                TextDecoration(
                    text = data.currentLevelCredit.getFormattedAmount(),
                    textWeight = Weight.BOLD,
                    textDecoration = Decoration.LINE_THROUGH,
                    color = R.color.neutral_800,
                ),
                TextDecoration(
                    text = data.nextLevelCredit.getFormattedAmount(),
                    textWeight = Weight.BOLD,
                    color = R.color.primary_700,
                ),
            ),
        )
    }

    companion object {
        /**
         * The bracketed tokens are matched literally in the localized templates, and the remaining
         * constants are StringProvider keys.
         */
        private const val CURRENT_LEVEL_CREDIT_KEY = "[CURRENT_LEVEL_CREDIT]"
        private const val NEXT_LEVEL_CREDIT_KEY = "[NEXT_LEVEL_CREDIT]"

        private const val UNLOCK_REWARD_CARD_TITLE = "hellofriends.unlockRewardCard.title"
        private const val UNLOCK_REWARD_CONTENT_TEXT = "hellofriends.unlockRewardCard.ctaText"
        private const val MAX_REWARD_LEVEL_CARD_TITLE = "hellofriends.maxRewardLevelCard.title"
    }
}
