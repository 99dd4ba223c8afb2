/*
 * Builds the domain LoyaltyChallenge from a LoyaltyChallengeRaw. Both dates are normalised by
 * LoyaltyChallengeDateMapper before the end date is checked with isDateInThePast for expiry. The
 * last progress entry drives both the clamped current step and the per-step mapping done by
 * LoyaltyChallengeStepMapper. Translation keys go through CurrentStepTranslationKeysMapper.
 */
package com.zendemex.features.loyaltychallenge.data.mapper

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.core.loyaltychallenge.domain.model.LoyaltyChallenge
import com.zendemex.core.loyaltychallenge.domain.model.Step
import com.zendemex.features.loyaltychallenge.data.model.LoyaltyChallengeRaw
import com.zendemex.features.loyaltychallenge.data.model.MilestoneRaw

internal class LoyaltyChallengeRawMapper(
    private val dateTimeUtils: DateTimeUtils,
    private val loyaltyChallengeDateMapper: LoyaltyChallengeDateMapper,
    private val stepMapper: LoyaltyChallengeStepMapper,
    private val currentStepTranslationKeysMapper: CurrentStepTranslationKeysMapper
) {
    fun apply(
        item: LoyaltyChallengeRaw
    ): LoyaltyChallenge {
        val startDate = loyaltyChallengeDateMapper.apply(item.startDate)
        val endDate = loyaltyChallengeDateMapper.apply(item.endDate)
        val isExpired = dateTimeUtils.isDateInThePast(endDate)
        // last() throws NoSuchElementException if progress is empty. Only the latest entry's value
        // is used.
        val currentProgress = item.progress.last().value
        val currentStepNumber = getCurrentStepNumber(currentProgress, item.stepsNumber)
        // Steps receive the raw progress, not the clamped step number, so a progress above
        // stepsNumber reaches the step mapper unchanged.
        val steps = getSteps(item.stepsNumber, currentProgress, item.milestones)
        // A missing featureFlags object and a null flag both mean dynamic translations are off.
        val isDynamicTranslationEnabled = item.featureFlags?.dynamicTranslationsEnabled ?: false

        return LoyaltyChallenge(
            item.id,
            item.name,
            item.enrollmentId,
            startDate,
            endDate,
            isExpired,
            currentProgress = currentStepNumber,
            steps,
            isDynamicTranslationEnabled,
            translationKeys = currentStepTranslationKeysMapper.apply(item.translationKeys)
        )
    }

    /**
     * Produces one Step for each number from 1 to count, in order. A count of zero or less gives
     * an empty list.
     */
    private fun getSteps(
        count: Int,
        currentProgress: Int,
        milestones: List<MilestoneRaw>
    ): List<Step> = (1..count).map { stepNumber ->
        stepMapper.apply(
            LoyaltyChallengeStepMapper.Params(
                milestones = milestones,
                stepNumber = stepNumber,
                currentProgress = currentProgress
            )
        )
    }

    /**
     * Caps progress at the step total. Example: progress 7 with 5 steps gives 5, and progress 3
     * gives 3.
     */
    private fun getCurrentStepNumber(currentProgress: Int, totalNumber: Int): Int {
        return if (currentProgress > totalNumber) {
            totalNumber
        } else {
            currentProgress
        }
    }
}
