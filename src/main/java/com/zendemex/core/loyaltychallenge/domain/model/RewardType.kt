/*
 * Classifies rewards; only the Claimable case carries data, a voucher type string.
 */
package com.zendemex.core.loyaltychallenge.domain.model

sealed class RewardType {
    data class Claimable(
        val voucherType: String,
    ) : RewardType()

    data object NonClaimable : RewardType()
    data object Unknown : RewardType()
}
