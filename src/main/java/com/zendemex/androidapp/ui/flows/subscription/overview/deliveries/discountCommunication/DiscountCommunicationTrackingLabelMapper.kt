/*
 * Turns discount tracking info into a pipe-separated analytics label of five fields. Credit and
 * voucher info each get their own layout, and any other variant gives an empty string. Voucher
 * types are turned into short fixed tokens, and the discount type is written in lowercase.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountCommunication

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.models.DiscountCommunicationTrackingInfo
import com.zendemex.domain.voucher.repository.model.VoucherType

class DiscountCommunicationTrackingLabelMapper {

    fun toTrackingEventLabel(info: DiscountCommunicationTrackingInfo, isPlanCard: Boolean = false) = when (info) {
        is DiscountCommunicationTrackingInfo.Credit -> {
            getTrackingLabelForCredit(isPlanCard, info)
        }
        is DiscountCommunicationTrackingInfo.Voucher -> {
            "${getVoucherTypeValue(info.voucherType)}|${info.discountType.name.lowercase()}|" +
                "${info.discountAmount}|${info.discountedBoxesCount}|${info.weekId}"
        }
        else -> ""
    }

    /**
     * For a plan card the third field repeats the total credit amount. Otherwise the third field
     * holds the discount amount.
     */
    private fun getTrackingLabelForCredit(
        isPlanCard: Boolean,
        trackingInfo: DiscountCommunicationTrackingInfo.Credit
    ) = if (isPlanCard) {
        "credit|fixed|${trackingInfo.totalCreditAmount}|${trackingInfo.totalCreditAmount}|${trackingInfo.weekId}"
    } else {
        "credit|fixed|${trackingInfo.discountAmount}|${trackingInfo.totalCreditAmount}|${trackingInfo.weekId}"
    }

    /**
     * This is an exhaustive when expression, so adding a VoucherType constant will not compile
     * until it gets a token here.
     */
    private fun getVoucherTypeValue(voucherType: VoucherType) = when (voucherType) {
        VoucherType.PERMANENT -> "permanent"
        VoucherType.ONE_TIME -> "oneTime"
        VoucherType.SEMI_PERMANENT -> "mwd"
    }
}
