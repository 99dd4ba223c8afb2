/*
 * Builds a domain Challenge from a raw challenge. Step "step_0" is kept out of the step list and
 * is used only as the source of the challenge's initial translation keys. Every other entry goes
 * to ChallengeStepMapper, with its number taken from the key, so the challenge's milestone list
 * decides which steps become reward steps.
 */
package com.zendemex.features.loyaltychallenge.data.mapper

import com.zendemex.core.loyaltychallenge.domain.model.Challenge
import com.zendemex.core.loyaltychallenge.domain.model.Step
import com.zendemex.features.loyaltychallenge.data.model.ChallengeRaw
import com.zendemex.features.loyaltychallenge.data.model.StepRaw

class ChallengeRawMapper(
    private val currentStepTranslationKeysMapper: CurrentStepTranslationKeysMapper,
    private val stepMapper: ChallengeStepMapper,
) {
    fun apply(item: ChallengeRaw): Challenge {
        // Fails with IllegalArgumentException when the raw steps have no "step_0" entry.
        val initialStepKeys = currentStepTranslationKeysMapper.apply(getInitialStep(item.challengeSteps))
        return Challenge(
            id = item.challengeId,
            name = item.challengeName,
            steps = getSteps(item.challengeSteps, item.milestones),
            useChallengeTranslations = item.featureFlags.dynamicTranslationsEnabled ?: false,
            translationKeys = initialStepKeys,
        )
    }

    private fun getInitialStep(stepsByKey: Map<String, StepRaw>): StepRaw {
        return requireNotNull(stepsByKey[STEP_ZERO])
    }

    private fun getSteps(
        rawSteps: Map<String, StepRaw>,
        milestoneSteps: List<Int>,
    ): List<Step> = rawSteps
        .minus(STEP_ZERO)
        .map(
            transform = {
                stepMapper.apply(
                    ChallengeStepMapper.Params(
                        step = it.value,
                        stepNumber = getStepNumber(it.key),
                        challengeProgress = 0,
                        milestoneSteps = milestoneSteps,
                    ),
                )
            },
        )

    /**
     * "step_12" gives 12. A key whose suffix is not an integer throws NumberFormatException.
     */
    private fun getStepNumber(stepKey: String) = stepKey.removePrefix(PREFIX).toInt()

    private companion object {
        const val STEP_ZERO = "step_0"
        const val PREFIX = "step_"
    }
}
