/*
 * Translation keys for reward and milestone texts, read from snake_case payload keys. Every field
 * is nullable, so a key absent from the payload leaves its field null.
 */
package com.zendemex.features.loyaltychallenge.data.model

import com.google.gson.annotations.SerializedName

data class RewardTranslationKeysRaw(
    @SerializedName("reward_info_description_header")
    val informationDescriptionHeader: String?,
    @SerializedName("reward_info_description_before_activation")
    val informationDescriptionBeforeActivation: String?,
    @SerializedName("reward_info_description_after_activation")
    val informationDescriptionAfterActivation: String?,
    @SerializedName("reward_activated_description")
    val activatedDescription: String?,
    @SerializedName("milestone_title_box_number")
    val milestoneBoxNumberTitle: String?,
)
