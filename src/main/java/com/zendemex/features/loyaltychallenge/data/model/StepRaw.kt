/*
 * Decodes one step from snake_case JSON. All three fields are nullable, including its list of
 * RewardRaw entries.
 */
package com.zendemex.features.loyaltychallenge.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StepRaw(
    @SerialName("translation_keys")
    val translationKeys: StepTranslationKeysRaw?,
    @SerialName("milestone_id")
    val milestoneId: Int?,
    val rewards: List<RewardRaw>?,
)
