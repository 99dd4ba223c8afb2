/*
 * Marks at most one delivery in the list with a discount badge: the first one whose meal choice is
 * enabled and which is not paused. This happens only when the subscription has no permanent
 * voucher, that delivery is not DELIVERED, and there is a one-time voucher or a positive credit
 * balance from FreeFoodRepository. The new badge comes from BadgeIconMapper with hasDiscount
 * forced to true and early/delayed status turned off. The other deliveries are returned unchanged
 * and in their original order.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.mapper

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.models.Delivery
import com.zendemex.domain.delivery.badge.BadgeIconMapper
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.freefood.FreeFoodRepository
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.repository.model.VoucherInfo
import com.zendemex.domain.voucher.repository.model.VoucherType

/**
 * Update user badges if they have a voucher available
 */
internal class DeliveryBadgeMapper(
    private val badgeIconMapper: BadgeIconMapper,
    private val freeFoodRepository: FreeFoodRepository,
) {

    fun apply(item: Param): List<Delivery> {
        var updatedResults = item.deliveries
        val subscription = item.subscription

        // If no delivery qualifies, the input list is returned as it is.
        val deliveryEarlyForDelayed = getFirstUnpausedEditableDelivery(updatedResults) ?: return updatedResults

        // The checks short-circuit from left to right, so the repository balance is read only when
        // there is no permanent voucher and the delivery is not DELIVERED.
        if (hasPermanentVoucher(subscription) || orderCreationHasHappened(deliveryEarlyForDelayed) || !hasOneTimeVoucherOrCredit(subscription)) {
            return updatedResults
        }

        val updatedDelivery = deliveryEarlyForDelayed.copy(
            badgeType = badgeIconMapper.apply(
                BadgeIconMapper.Params(
                    hasDiscount = true,
                    deliveryDateRaw = deliveryEarlyForDelayed.deliveryDateRaw,
                    withEarlyAndDelayedStatus = false,
                ),
            ),
        )

        val index = updatedResults.indexOf(deliveryEarlyForDelayed)
        // Replacing the element in a mutable copy keeps the caller's list untouched and keeps the
        // delivery at the same position.
        updatedResults = updatedResults.toMutableList().apply {
            removeAt(index)
            add(index, updatedDelivery)
        }

        return updatedResults
    }

    private fun getFirstUnpausedEditableDelivery(modifiedResults: List<Delivery>): Delivery? {
        return modifiedResults.firstOrNull { delivery ->
            val iscurrentPauseDeliveryPastCutoff = delivery.deliveryDateRaw.isMealChoiceEnabled
            // The local actually holds isMealChoiceEnabled, so a delivery qualifies when meal
            // choice is enabled and its status is anything other than PAUSED.
            iscurrentPauseDeliveryPastCutoff && delivery.deliveryDateRaw.status != DeliveryDate.Status.PAUSED
        }
    }

    private fun orderCreationHasHappened(delivery: Delivery): Boolean = delivery.deliveryDateRaw.status == DeliveryDate.Status.DELIVERED

    private fun hasPermanentVoucher(subscription: Subscription): Boolean {
        // The EMPTY sentinel has no voucher type worth comparing, so it never counts as permanent.
        if (subscription.voucherInfo == VoucherInfo.EMPTY) {
            return false
        }
        return subscription.voucherInfo.voucherType == VoucherType.PERMANENT
    }

    private fun hasOneTimeVoucherOrCredit(subscription: Subscription): Boolean {
        val helloshareCreditAmount = freeFoodRepository.readHelloshareCreditBalance()

        // Returns false only when there is no voucher and the balance is exactly zero. With an
        // EMPTY voucher and a balance of 5.0, the check falls through and returns true because of
        // the credit.
        if (subscription.voucherInfo == VoucherInfo.EMPTY && helloshareCreditAmount == 0f) {
            return false
        }
        return subscription.voucherInfo.voucherType == VoucherType.ONE_TIME || helloshareCreditAmount > 0
    }

    internal class Param(val subscription: Subscription, val deliveries: List<Delivery>)
}
