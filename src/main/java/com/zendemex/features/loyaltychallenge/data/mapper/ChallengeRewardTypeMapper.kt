/*
 * Classifies a raw reward type string into a RewardType after lowercasing it. Only the
 * voucher-per-customer type becomes claimable, and it carries the voucher type along.
 */
package com.zendemex.features.loyaltychallenge.data.mapper

import com.zendemex.core.loyaltychallenge.domain.model.RewardType
import timber.log.Timber

class ChallengeRewardTypeMapper {

    data class Params(
        val type: String,
        val voucherType: String?,
    )

    /**
     * Lowercasing makes "GIFT" and "Flyer" match too, while any unlisted type maps to Unknown.
     */
    fun apply(item: Params): RewardType = when (item.type.lowercase()) {
        "flyer", "gift" -> RewardType.NonClaimable
        "additional_voucher_per_customer" -> mapClaimable(item.voucherType)
        else -> RewardType.Unknown
    }

    private fun mapClaimable(voucherType: String?): RewardType.Claimable {
        // A null voucher type is logged as an error and replaced by an empty string, so the
        // mapping still returns Claimable.
        return if (voucherType == null) {
            Timber.tag("ChallengeRewardTypeMapper").e("Mapping Claimable RewardType with null voucherType")
            RewardType.Claimable(voucherType = "")
        } else {
            RewardType.Claimable(voucherType = voucherType)
        }
    }

    private companion object
}
