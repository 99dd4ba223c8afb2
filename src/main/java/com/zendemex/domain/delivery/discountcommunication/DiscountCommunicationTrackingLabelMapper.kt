/*
 * Turns a tracking-info case into a pipe-separated event label built from a duration or "credit",
 * a discount kind, an amount, a count or total, and the week id. toTrackingEventLabel dispatches
 * on the sealed case. Credits go to a helper that can swap the discount amount for the total
 * credit, and vouchers go through a mapping of voucher durations to short names.
 */
package com.zendemex.domain.delivery.discountcommunication

import com.zendemex.domain.subscription.repository.model.VoucherType

/**
 * A mapper that maps specific discount types into corresponding event labels
 */
class DiscountCommunicationTrackingLabelMapper {
    fun toTrackingEventLabel(
        info: DiscountCommunicationTrackingInfo,
        useTotalCreditAmount: Boolean = false,
    ): String {
        return when (info) {
            is DiscountCommunicationTrackingInfo.Credit -> {
                // For example, with discountAmount 5f, totalCreditAmount 20f and weekId "W1", the
                // label is "credit|fixed|5.0|20.0|W1", or "credit|fixed|20.0|20.0|W1" when
                // useTotalCreditAmount is true.
                getTrackingLabelForCredit(useTotalCreditAmount, info)
            }

            is DiscountCommunicationTrackingInfo.Voucher -> {
                val durationString = getVoucherTypeValue(info.voucherType)
                // This uses the enum constant's name in lower case, so renaming a DiscountType
                // constant changes the emitted label.
                val discountTypeString = info.discountType.name.lowercase()
                "${durationString}|${discountTypeString}|${info.discountAmount}|${info.discountedBoxesCount}|${info.weekId}"
            }

            DiscountCommunicationTrackingInfo.Empty -> {
                ""
            }
        }
    }

    private fun getTrackingLabelForCredit(
        useTotalCreditAmount: Boolean,
        trackingInfo: DiscountCommunicationTrackingInfo.Credit
    ): String {
        // Floats are rendered by Kotlin string templates, so a whole amount such as 20f appears as
        // "20.0".
        return if (useTotalCreditAmount) {
            "credit|fixed|${trackingInfo.totalCreditAmount}|${trackingInfo.totalCreditAmount}|${trackingInfo.weekId}"
        } else {
            "credit|fixed|${trackingInfo.discountAmount}|${trackingInfo.totalCreditAmount}|${trackingInfo.weekId}"
        }
    }

    /**
     * This when has no else branch, so it only compiles while it covers every VoucherType
     * constant, and a new constant needs a mapping here.
     */
    private fun getVoucherTypeValue(voucherType: VoucherType): String = when (voucherType) {
        VoucherType.PERMANENT -> {
            "permanent"
        }

        VoucherType.ONE_TIME -> {
            "oneTime"
        }

        VoucherType.SEMI_PERMANENT -> {
            "mwd"
        }
    }
}
