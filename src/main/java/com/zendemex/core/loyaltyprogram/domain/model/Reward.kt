/*
 * A reward with an id, policy and reward type, plus details whose float value is marked PERCENTAGE
 * or ABSOLUTE by its DetailsType.
 */
package com.zendemex.core.loyaltyprogram.domain.model

data class Reward(
    val id: Int,
    val policies: Policies,
    val type: RewardType,
    val details: Details
) {
    data class Details(
        val type: DetailsType,
        val value: Float
    ) {
        enum class DetailsType {
            PERCENTAGE,
            ABSOLUTE
        }
    }

    enum class RewardType {
        VOUCHER_ADDON,
        VOUCHER_PREMIUM_MEAL,
        UNKNOWN
    }
}
