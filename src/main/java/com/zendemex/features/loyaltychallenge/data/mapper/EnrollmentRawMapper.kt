/*
 * Turns a raw enrollment response into the domain Enrollment. The progress value is used twice: it
 * selects the current step, whose translation keys go through CurrentStepTranslationKeysMapper,
 * and it is passed to every step mapping as the challenge progress. Step numbers come from the
 * numeric suffix of each map key, and the state string is mapped by EnrollmentStatusMapper.
 */
package com.zendemex.features.loyaltychallenge.data.mapper

import com.zendemex.core.loyaltychallenge.domain.model.Enrollment
import com.zendemex.core.loyaltychallenge.domain.model.Step
import com.zendemex.features.loyaltychallenge.data.model.EnrollmentRaw
import com.zendemex.features.loyaltychallenge.data.model.StepRaw

class EnrollmentRawMapper(
    private val stepMapper: ChallengeStepMapper,
    private val currentStepTranslationKeysMapper: CurrentStepTranslationKeysMapper,
    private val statusMapper: EnrollmentStatusMapper
) {

    fun apply(raw: EnrollmentRaw): Enrollment {
        // This runs before the Enrollment is built, so a progress with no matching key fails at
        // once with IllegalArgumentException from requireNotNull, for example progress 3 when
        // there is no "step_3".
        val currentStepTranslationKeys = currentStepTranslationKeysMapper.apply(
            getCurrentStep(raw.challengeSteps, raw.progress)
        )
        // Absent feature flags default to false instead of failing the mapping.
        return Enrollment(
            id = raw.challengeId.toLong(),
            name = raw.challengeName,
            enrollmentId = raw.enrollmentId.toLong(),
            startDate = raw.startDate,
            endDate = raw.endDate,
            status = statusMapper.apply(raw.state),
            currentStepNumber = raw.progress,
            allSteps = getSteps(raw.challengeSteps, lastCompletedStepNumber = raw.progress, raw.milestoneSteps),
            translationKeys = currentStepTranslationKeys,
            useChallengeTranslations = raw.featureFlags.dynamicTranslationsEnabled ?: false,
            wasEnrolledThroughOptIn = raw.featureFlags.enrolledThroughOptIn ?: false,
            isAutomaticRewardClaimEnabled = raw.featureFlags.automaticRewardClaim ?: false,
        )
    }

    /**
     * The output follows stepsByKey's iteration order, and "step_0", though left out here, is
     * still picked as the current step when progress is 0.
     */
    private fun getSteps(
        stepsByKey: Map<String, StepRaw>,
        lastCompletedStepNumber: Int,
        milestoneSteps: List<Int>,
    ): List<Step> {
        // The zero step is not part of the listed steps
        return stepsByKey.minus("step_0").map { (key, value) ->
            stepMapper.apply(
                ChallengeStepMapper.Params(
                    step = value,
                    stepNumber = getStepNumber(key),
                    challengeProgress = lastCompletedStepNumber,
                    milestoneSteps = milestoneSteps
                )
            )
        }
    }

    private fun getCurrentStep(stepsByKey: Map<String, StepRaw>, stepNumber: Int): StepRaw {
        return requireNotNull(stepsByKey[PREFIX + stepNumber])
    }

    /**
     * Parses what follows the prefix, so "step_4" gives 4; a remainder that is not an integer
     * throws NumberFormatException.
     */
    private fun getStepNumber(key: String): Int = key.removePrefix(PREFIX).toInt()

    private companion object {
        // Both key lookup and key parsing use this value, so step number n always corresponds to
        // the key "step_" + n.
        @Deprecated("Remove when backend fixes the wrong index (0 to 1, 1 to 2)")
        const val PREFIX = "step_"
    }
}
