/*
 * Converts a raw voucher type string into the reward voucher enum: the three known lowercase
 * strings map directly, and anything else, null included, becomes UNKNOWN.
 */
package com.zendemex.features.loyaltychallenge.data.mapper

import com.zendemex.core.loyaltychallenge.domain.model.Step
import com.zendemex.features.loyaltychallenge.data.model.UnsupportedRewardVoucherTypeException
import timber.log.Timber

class ChallengeVoucherTypeMapper {

    fun apply(type: String?): Step.Reward.VoucherType {
        return when (type) {
            "surcharge" -> Step.Reward.VoucherType.SURCHARGE
            "subscription" -> Step.Reward.VoucherType.SUBSCRIPTION
            "addon" -> Step.Reward.VoucherType.ADDON
            else -> Step.Reward.VoucherType.UNKNOWN.also {
                // The exception is only built and logged at error level under a fixed tag, never
                // thrown, so callers always get UNKNOWN back.
                UnsupportedRewardVoucherTypeException(type).let(Timber.tag("LoyaltyChallengeVoucherTypeMapper")::e)
            }
        }
    }
}
