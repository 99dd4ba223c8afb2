/*
 * Gson model of one loyalty challenge, where SerializedName annotations bind JSON fields such as
 * finishDate and steps to differently named properties.
 */
package com.zendemex.features.loyaltychallenge.data.model

import com.google.gson.annotations.SerializedName

/**
 * Both dates stay as unparsed strings, while featureFlags and translationKeys may be null.
 */
internal data class LoyaltyChallengeRaw(
    val id: Long,
    @SerializedName("enrollment_id")
    val enrollmentId: Long,
    val name: String,
    val startDate: String,
    @SerializedName("finishDate")
    val endDate: String,
    @SerializedName("steps")
    val stepsNumber: Int,
    val milestones: List<MilestoneRaw>,
    val progress: List<ProgressRaw>,
    @SerializedName("feature_flags")
    val featureFlags: FeatureFlagsRaw?,
    @SerializedName("translation_keys")
    val translationKeys: CurrentStepTranslationKeysRaw?
)
