/*
 * Builds the reward progression details screen model from route data and feeds the middleware that
 * answers the load-initial-data command. Text comes from string keys in the StringProvider, with
 * bracketed placeholders such as [CURRENT_LEVEL_CREDIT] and [BOXES] replaced by values from the
 * route details. The title is an AnnotatedStringWrapper that styles the two credit amounts, and
 * the step two text changes with how many boxes remain.
 */
package com.zendemex.features.rewardprogressiondetails.ui.mapper

import com.zendemex.features.rewardprogressiondetails.R
import com.zendemex.features.rewardprogressiondetails.ui.model.RewardProgressionDetailsStepUiModel
import com.zendemex.features.rewardprogressiondetails.ui.model.RewardProgressionDetailsUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.presentation.annotatedstring.AnnotatedStringWrapper
import com.zendemex.presentation.annotatedstring.Decoration
import com.zendemex.presentation.annotatedstring.TextDecoration
import com.zendemex.presentation.annotatedstring.Weight
import com.zendemex.route.HelloFriendsRewardProgressionDetailsRoute

/**
 * Stateless apart from the injected StringProvider, so one instance can map any number of route
 * details.
 */
internal class RewardProgressionDetailsLoadInitialDataMapper(
    private val stringProvider: StringProvider
) {
    /**
     * Formatted credit strings go only into the styled title, while the raw amount values are
     * copied into the model's credit fields.
     */
    fun apply(details: HelloFriendsRewardProgressionDetailsRoute.RewardProgressionDetails): RewardProgressionDetailsUiModel =
        RewardProgressionDetailsUiModel(
            title = getTitle(
                currentLevelCredit = details.currentLevelCredit.formattedAmount,
                nextLevelCredit = details.nextLevelCredit.formattedAmount
            ),
            subTitle = stringProvider.getString("hellofriends.rewardProgression.details.subtitle"),
            stepOne = RewardProgressionDetailsStepUiModel(
                poster = R.drawable.ic_hellofriends_reward_progression_details_step_one,
                title = stringProvider.getString("hellofriends.rewardProgression.details.shareFreeBox.title"),
                description = stringProvider.getString("hellofriends.rewardProgression.details.shareFreeBox.description")
            ),
            stepTwo = RewardProgressionDetailsStepUiModel(
                poster = R.drawable.ic_hellofriends_reward_progression_details_step_two,
                title = stringProvider.getString("hellofriends.rewardProgression.details.orderMoreBox.title"),
                description = getStepTwoDescription(
                    nextLevelBoxCount = details.nextLevelBoxCount,
                    boxesReceived = details.boxesReceived
                )
            ),
            ctaText = stringProvider.getString("hellofriends.rewardProgression.details.cta.title"),
            currentLevelCredit = details.currentLevelCredit.amount,
            nextLevelCredit = details.nextLevelCredit.amount
        )

    /**
     * Each TextDecoration carries the same formatted string that was put into the title text, so
     * the two decorations point at the substituted amounts. The current credit gets LINE_THROUGH
     * and the next credit does not.
     */
    private fun getTitle(currentLevelCredit: String, nextLevelCredit: String): AnnotatedStringWrapper =
        AnnotatedStringWrapper(
            fullText = stringProvider.getString("hellofriends.rewardProgression.details.title")
                .replace("[CURRENT_LEVEL_CREDIT]", currentLevelCredit)
                .replace("[NEXT_LEVEL_CREDIT]", nextLevelCredit),
            textDecorationList = listOf(
                TextDecoration(
                    text = currentLevelCredit,
                    color = R.color.neutral_800,
                    textWeight = Weight.BOLD,
                    textDecoration = Decoration.LINE_THROUGH
                ),
                TextDecoration(
                    text = nextLevelCredit,
                    color = R.color.primary_700,
                    textWeight = Weight.BOLD
                )
            )
        )

    /**
     * Picks the plural or singular string by the count of boxes still needed and inserts that
     * count.
     */
    private fun getStepTwoDescription(nextLevelBoxCount: Int, boxesReceived: Int): String {
        // For example, nextLevelBoxCount 5 and boxesReceived 3 give 2. No clamping is done, so a
        // count of 0 or below also reaches the text.
        val boxesNeeded = nextLevelBoxCount - boxesReceived
        // Only values above 1 take the plural key, so 1, 0 and negative counts all use the
        // singular one.
        val stringResource = if (boxesNeeded > 1) {
            "hellofriends.rewardProgression.details.orderMoreBoxes.description"
        } else {
            "hellofriends.rewardProgression.details.orderMoreBox.description"
        }
        // With 2 boxes needed, "[BOXES]" becomes "2" in the plural text.
        return stringProvider.getString(stringResource).replace("[BOXES]", boxesNeeded.toString())
    }

    companion object
}
