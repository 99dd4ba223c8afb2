/*
 * Payload of one loyalty challenge enrollment, holding its dates, progress, state and keyed steps.
 * Gson binds each annotated snake_case key to its property, so `finish_date` fills `endDate`,
 * while `progress` and `state` bind by their own names.
 */
package com.zendemex.features.loyaltychallenge.data.model

import com.google.gson.annotations.SerializedName

data class LoyaltyChallengeV2Raw(
    @SerializedName("enrollment_id")
    val enrollmentId: Int,
    @SerializedName("start_date")
    val startDate: String,
    @SerializedName("finish_date")
    val endDate: String,
    val progress: Int,
    val state: String,
    @SerializedName("challenge_name")
    val challengeName: String,
    @SerializedName("challenge_id")
    val challengeId: Int,
    @SerializedName("feature_flags")
    val featureFlags: FeatureFlagsRaw,
    @SerializedName("total_steps")
    val totalSteps: Int,
    @SerializedName("milestone_steps")
    val milestoneSteps: List<Int>,
    @SerializedName("challenge_steps")
    val challengeSteps: Map<String, StepV2Raw>
) {
    /**
     * These are the known `state` strings, but `state` is a plain String, so any other value
     * arrives unchanged.
     */
    object State {
        const val CANCELLED = "cancelled"
        const val INCOMPLETE = "incomplete"
        const val COMPLETED = "completed"
        const val IN_PROGRESS = "in-progress"
    }
}
