/*
 * Groups the values that describe a communicated discount as Voucher, Credit or Empty, so a when
 * over the sealed type covers every case. Voucher also records the discount and voucher types,
 * while Credit records the total credit instead. Every case passes a user id and a subscription id
 * to the base.
 */
package com.zendemex.androidapp.domain.delivery.discountcommunication

import com.zendemex.androidapp.data.voucher.model.DiscountType
import com.zendemex.androidapp.data.voucher.model.VoucherType

sealed class DiscountCommunicationTrackingInfo(
    userId: String,
    subscriptionId: String
) {
    class Voucher(
        val discountAmount: Float,
        val discountType: DiscountType,
        val voucherType: VoucherType,
        userId: String,
        subscriptionId: String,
        val weekId: String,
        val discountedBoxesCount: Int
    ) : DiscountCommunicationTrackingInfo(userId = userId, subscriptionId = subscriptionId)

    class Credit(
        val discountAmount: Float,
        val totalCreditAmount: Float,
        userId: String,
        subscriptionId: String,
        val weekId: String,
        discountedBoxesCount: Int
    ) : DiscountCommunicationTrackingInfo(userId = userId, subscriptionId = subscriptionId)

    /**
     * One shared instance, with no amounts and no week id.
     */
    object Empty : DiscountCommunicationTrackingInfo(
        userId = "",
        subscriptionId = ""
    )
}
