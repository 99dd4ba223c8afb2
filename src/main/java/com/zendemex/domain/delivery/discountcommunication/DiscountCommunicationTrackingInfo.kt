/*
 * Holds the discount data that a tracking label is built from, as one of three closed cases: no
 * discount, an account credit, or a voucher. Because the class is sealed, the label mapper's when
 * can cover every case without an else branch.
 */
package com.zendemex.domain.delivery.discountcommunication

import com.zendemex.domain.subscription.repository.model.DiscountType
import com.zendemex.domain.subscription.repository.model.VoucherType

sealed class DiscountCommunicationTrackingInfo(
    private val userId: String,
    private val subscriptionId: String
) {
    /**
     * Empty has blank user and subscription ids and no amounts, and the label mapper turns it into
     * an empty string.
     */
    object Empty : DiscountCommunicationTrackingInfo("", "")

    class Credit(
        val discountAmount: Float,
        val totalCreditAmount: Float,
        userId: String,
        subscriptionId: String,
        val weekId: String,
        private val discountedBoxesCount: Int,
    ) : DiscountCommunicationTrackingInfo(userId, subscriptionId)

    /**
     * The voucher's duration, discount type, amount, boxes count and week each become one segment
     * of the pipe-separated label.
     */
    class Voucher(
        val discountAmount: Float,
        val discountType: DiscountType,
        val voucherType: VoucherType,
        userId: String,
        subscriptionId: String,
        val weekId: String,
        val discountedBoxesCount: Int
    ) : DiscountCommunicationTrackingInfo(userId, subscriptionId)
}
