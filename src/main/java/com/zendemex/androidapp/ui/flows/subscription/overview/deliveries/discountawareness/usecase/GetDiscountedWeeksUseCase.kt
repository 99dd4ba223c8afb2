/*
 * Works out which upcoming delivery weeks of a subscription carry a discount, as a map from week
 * index to delivery date id. Open weeks are numbered first, and each one is then checked with
 * HasDiscountBadgeUseCase, keeping the weeks it confirms. When none are confirmed, a fallback
 * picks at most one week based on the voucher type and the free food credit balance.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.usecase

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.domain.delivery.badge.HasDiscountBadgeUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.freefood.FreeFoodRepository
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.voucher.repository.model.VoucherType
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * Returns indexes of discounted weeks and id of its delivery date
 */
internal class GetDiscountedWeeksUseCase(
    private val freeFoodRepository: FreeFoodRepository,
    private val hasDiscountBadgeUseCase: HasDiscountBadgeUseCase,
    private val dateTimeUtils: DateTimeUtils
) {

    /**
     * A badge stream that completes empty yields -1 for that date. This is the same key used for
     * passed or paused weeks, so the filter below can drop both kinds at once.
     */
    fun build(params: Params): Single<Map<Int, String>> =
        Observable.fromIterable(
            getNotPassedWeeksIndexes(params.deliveryDates).entries
        )
            .flatMapSingle { (index, deliveryDateId) ->
                hasDiscountBadgeUseCase.build(
                    HasDiscountBadgeUseCase.Params(
                        params.subscription,
                        index,
                        deliveryDateId
                    )
                ).first(
                    -1 to deliveryDateId
                )
            }
            .toList()
            .map {
                it.toMap().filterKeys { key -> key != -1 }
            }
            .map { discountedIndexes ->
                if (discountedIndexes.isEmpty()) {
                    // The fallback only runs when no week kept a key other than -1, which includes
                    // the case of an empty delivery date list.
                    getNextNotPausedWeek(params.subscription, params.deliveryDates)
                } else {
                    discountedIndexes
                }
            }

    private fun getNotPassedWeeksIndexes(
        list: List<DeliveryDate>
    ): Map<Int, String> {
        // Numbering starts at 1 and counts only open weeks, so dates A passed, B open and C open
        // give -1 to A, 1 to B and 2 to C.
        var index = 1

        // Passed or paused weeks get -1 and don't advance the week counter
        return list.map { deliveryDate ->
            if (deliveryDate.didCutOffPass(dateTimeUtils) || deliveryDate.status == DeliveryDate.Status.PAUSED) {
                Pair(-1, deliveryDate.id)
            } else {
                Pair(index++, deliveryDate.id)
            }
        }.toMap()
    }

    private fun getNextNotPausedWeek(
        subscription: Subscription,
        list: List<DeliveryDate>
    ): Map<Int, String> {
        // A date must have meal choice enabled as well as not be paused. If no date qualifies,
        // there is no fallback week.
        val nextNotPausedDeliveryDate = list
            .filter { deliveryDate ->
                deliveryDate.isMealChoiceEnabled &&
                    deliveryDate.status != DeliveryDate.Status.PAUSED
            }
            .firstOrNull() ?: return emptyMap()

        // First condition: ZendeMex user with skipped first week
        val isZendeMexSkippedFirstWeek =
            nextNotPausedDeliveryDate.status == DeliveryDate.Status.DELIVERED
        // Second condition: ZendeMex user with permanent promo code
        val isZendeMexWithPermanentPromoCode =
            subscription.voucherInfo.voucherType == VoucherType.PERMANENT

        // Users with a permanent promo code or a skipped first week get no fallback week
        if (isZendeMexWithPermanentPromoCode || isZendeMexSkippedFirstWeek) {
            return emptyMap()
        }

        // Third condition: ZendeMex user with a one-time voucher or HelloShare credits
        val isZendeMexWithHelloShareCredits =
            subscription.voucherInfo.voucherType == VoucherType.ONE_TIME ||
                freeFoodRepository.readHelloshareCreditBalance() > 0.0f

        // The fallback week is always keyed 1, even when the chosen date is not the first one in
        // the list.
        return if (isZendeMexWithHelloShareCredits) {
            mapOf(1 to nextNotPausedDeliveryDate.id)
        } else {
            emptyMap()
        }
    }

    class Params(
        val subscription: Subscription,
        val deliveryDates: List<DeliveryDate>
    )
}
