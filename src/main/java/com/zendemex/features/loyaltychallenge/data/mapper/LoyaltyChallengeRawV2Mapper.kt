/*
 * Builds the domain LoyaltyChallenge from a LoyaltyChallengeV2Raw, whose steps arrive as a map
 * keyed "step_N". Every entry except "step_0" is mapped through LoyaltyChallengeStepV2Mapper. The
 * entry matching the current progress supplies the translation keys through
 * CurrentStepTranslationKeysV2Mapper. Unlike the other raw mapper, dates and progress are passed
 * through unchanged.
 */
package com.zendemex.features.loyaltychallenge.data.mapper

import com.zendemex.core.loyaltychallenge.domain.model.LoyaltyChallenge
import com.zendemex.core.loyaltychallenge.domain.model.Step
import com.zendemex.features.loyaltychallenge.data.model.LoyaltyChallengeV2Raw
import com.zendemex.features.loyaltychallenge.data.model.StepV2Raw

internal class LoyaltyChallengeRawV2Mapper(
    private val stepMapper: LoyaltyChallengeStepV2Mapper,
    private val currentStepTranslationKeysMapper: CurrentStepTranslationKeysV2Mapper
) {
    fun apply(
        item: LoyaltyChallengeV2Raw
    ): LoyaltyChallenge {
        // Expiry comes from the state string alone: only "incomplete" counts as expired.
        val isExpired = item.state == "incomplete"
        val currentStepTranslationKeys = item.currentStep
        val steps = item.getSteps(item.progress, item.milestoneSteps)
        return LoyaltyChallenge(
            id = item.challengeId,
            name = item.challengeName,
            enrollmentId = item.enrollmentId,
            startDate = item.startDate,
            endDate = item.endDate,
            isExpired = isExpired,
            currentProgress = item.progress,
            steps = steps,
            dynamicTranslationsEnabled = item.featureFlags.dynamicTranslationsEnabled ?: false,
            translationKeys = currentStepTranslationKeysMapper.apply(currentStepTranslationKeys)
        )
    }

    /**
     * Steps follow the map's iteration order. Each step number is parsed back from its key.
     */
    private fun LoyaltyChallengeV2Raw.getSteps(
        currentProgress: Int,
        milestoneSteps: List<Int>
    ): List<Step> = challengeSteps.minus(ZERO_STEP_KEY).map {
        stepMapper.apply(
            LoyaltyChallengeStepV2Mapper.Params(
                step = it.value,
                stepNumber = it.key.getStepNumber(),
                currentProgress = currentProgress,
                milestoneSteps = milestoneSteps
            )
        )
    }

    /**
     * Example: progress 2 looks up "step_2". If no step exists for the current progress, this
     * throws IllegalArgumentException, which fails the whole mapping.
     */
    private val LoyaltyChallengeV2Raw.currentStep: StepV2Raw
        get() = challengeSteps["$PREFIX$progress"]
            ?: throw IllegalArgumentException("Required value was null.")

    /**
     * Example: "step_4" gives 4. A key without a numeric suffix throws NumberFormatException.
     */
    private fun String.getStepNumber() = removePrefix(PREFIX).toInt()

    private companion object {
        private const val ZERO_STEP_KEY = "step_0"
        const val PREFIX = "step_"
    }
}
