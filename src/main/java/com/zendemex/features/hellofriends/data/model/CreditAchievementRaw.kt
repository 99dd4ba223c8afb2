/*
 * Deserialized credit summary with pending and achieved credit amounts and a resendable invite
 * count.
 */
package com.zendemex.features.hellofriends.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreditAchievementRaw(
    @SerialName(value = "pending_credit")
    val pendingCredit: Float,
    @SerialName(value = "achieved_credit")
    val achievedCredit: Float,
    @SerialName(value = "resendable_invites")
    val resendableInvites: Int,
)
