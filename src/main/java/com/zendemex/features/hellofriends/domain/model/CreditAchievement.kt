/*
 * Holds raw pending and achieved credit as floats, plus a count of resendable invites.
 */
package com.zendemex.features.hellofriends.domain.model

data class CreditAchievement(
    val pendingCredit: Float,
    val achievedCredit: Float,
    val resendableInvites: Int,
)
