/*
 * Decodes the JSON of a loyalty challenge enrollment through kotlinx.serialization, mapping
 * snake_case keys to properties. The finish_date key fills endDate, and challenge steps arrive as
 * a map keyed by string.
 */
package com.zendemex.features.loyaltychallenge.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Raw API model of a loyalty challenge enrollment.
 */
@Serializable
data class EnrollmentRaw(
    @SerialName("enrollment_id") val enrollmentId: Int,
    @SerialName("start_date") val startDate: String,
    @SerialName("finish_date") val endDate: String,
    @SerialName("progress") val progress: Int,
    @SerialName("state") val state: String,
    @SerialName("challenge_name") val challengeName: String,
    @SerialName("challenge_id") val challengeId: Int,
    @SerialName("feature_flags") val featureFlags: FeatureFlagsRaw,
    @SerialName("total_steps") val totalSteps: Int,
    @SerialName("milestone_steps") val milestoneSteps: List<Int>,
    @SerialName("challenge_steps") val challengeSteps: Map<String, StepRaw>
) {
    /**
     * Known values of the state field. Because state stays a plain String, a value outside these
     * four still decodes without error.
     */
    object State {
        const val COMPLETED = "completed"
        const val CANCELLED = "cancelled"
        const val INCOMPLETE = "incomplete"
        /**
         * This value is hyphenated, unlike the other three, so it cannot be built from the
         * constant name.
         */
        const val IN_PROGRESS = "in-progress"
    }
}
