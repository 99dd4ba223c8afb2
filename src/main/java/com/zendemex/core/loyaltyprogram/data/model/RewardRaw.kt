/*
 * Describes a reward decoded by kotlinx.serialization, with its details taken from the JSON key
 * reward_details.
 */
package com.zendemex.core.loyaltyprogram.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RewardRaw(
    val id: Int,
    val type: String,
    val policies: PoliciesRaw,
    @SerialName("reward_details")
    val details: DetailsRaw
) {

    /**
     * Pairs a Float value with a type string kept apart from the reward's own type.
     */
    @Serializable
    data class DetailsRaw(
        val value: Float,
        val type: String
    )
}
