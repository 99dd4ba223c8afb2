/*
 * Gson-mapped step that joins its translation keys with a milestone id and a reward list, either
 * of which may be null.
 */
package com.zendemex.features.loyaltychallenge.data.model

import com.google.gson.annotations.SerializedName

data class StepV2Raw(
    @SerializedName("translation_keys")
    val translationKeys: StepTranslationKeysV2Raw,
    @SerializedName("milestone_id")
    val milestoneId: Int?,
    val rewards: List<RewardV2Raw>?
)
