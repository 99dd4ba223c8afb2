/*
 * Serializable shape of the redemption reply, holding only rewardValue as a Float.
 */
package com.zendemex.features.manualcreditpopup.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ManualCreditRedemptionValueRaw(
    val rewardValue: Float
)
