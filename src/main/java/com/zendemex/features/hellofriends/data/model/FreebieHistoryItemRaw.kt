/*
 * One freebie allocation decoded by kotlinx.serialization; @SerialName maps allocationUUID,
 * eligibleForResend and redeemed to these properties, while lastSentAt stays an unparsed string.
 */
package com.zendemex.features.hellofriends.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FreebieHistoryItemRaw(
    @SerialName("allocationUUID") val id: String,
    @SerialName("eligibleForResend") val isEligibleForResend: Boolean,
    val email: String,
    val lastSentAt: String,
    @SerialName("redeemed") val isRedeemed: Boolean,
)
