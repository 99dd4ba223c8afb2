/*
 * Carries discount-communication tracking data as one of three cases: Empty, a voucher discount or
 * a credit discount.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.models

import com.zendemex.domain.voucher.repository.model.DiscountType
import com.zendemex.domain.voucher.repository.model.VoucherType

sealed class DiscountCommunicationTrackingInfo(
    userId: String,
    subscriptionId: String
) {
    object Empty : DiscountCommunicationTrackingInfo("", "")

    /**
     * Adds the discount and voucher types, the week, and how many boxes get the discount.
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

    /**
     * Pairs this discount's amount with the total credit amount for the given week.
     */
    class Credit(
        val discountAmount: Float,
        val totalCreditAmount: Float,
        userId: String,
        subscriptionId: String,
        val weekId: String,
        count: Int
    ) : DiscountCommunicationTrackingInfo(userId, subscriptionId)
}
