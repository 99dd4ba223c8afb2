/*
 * Decides whether a delivery week gets a discount badge from the subscription's semi-permanent
 * voucher. build checks the subscription and loads its voucher. It shifts each non-shipping
 * discount rule's box index back by the number of discounted boxes already shipped, and emits the
 * week's index if that index is still ahead; otherwise it emits -1. Any error along the way,
 * including an unmet precondition or a failed voucher load, also ends in -1, and the week string
 * is passed through in every case.
 */
package com.zendemex.domain.delivery.badge

import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.voucher.repository.VoucherRepository
import com.zendemex.domain.voucher.repository.model.DiscountTarget
import com.zendemex.domain.subscription.repository.model.VoucherType
import io.reactivex.rxjava3.core.Observable

class HasDiscountBadgeUseCase(private val voucherRepository: VoucherRepository) {

    fun build(params: Params): Observable<Pair<Int, String>> =
        Observable.just(params.subscription)
            .map {
                // This throws when a precondition fails, which is why the couponCode!! below
                // cannot fail for a subscription that passes here.
                it.checkPreconditionsAreMet()
                Pair(it.couponCode, it.voucherInfo)
            }
            .flatMap { (couponCode, voucherInfo) ->
                voucherRepository.getVoucher(couponCode!!)
                    .map { voucher ->
                        val discountIndexes = voucher.discountSettings.discountRules
                            .filter { it.applicableTo != DiscountTarget.SHIPPING }
                            .map { it.boxIndex - voucherInfo.shippedDiscountedBoxes }
                            .filter { it > 0 }

                        // For example, rules at boxes 1, 2 and 4 with 1 box shipped give 0, 1 and
                        // 3, and the 0 is dropped; an indexOfWeek of 3 is kept, while 2 yields -1.
                        if (discountIndexes.contains(params.indexOfWeek)) Pair(
                            params.indexOfWeek,
                            params.week
                        )
                        else Pair(-1, params.week)
                    }
            }
            .onErrorReturn { Pair(INVALID_INDEX, params.week) }

    private fun Subscription.checkPreconditionsAreMet() {
        requireNotNull(this.couponCode)
        val voucherInfo = requireNotNull(this.voucherInfo)

        val amountOfLeftDiscountedBoxes = getAmountOfLeftDiscountedBoxes(
            voucherInfo.limitPerSubscription,
            voucherInfo.shippedDiscountedBoxes
        )

        // This rejects vouchers that are not semi-permanent, and ones whose limit is used up, for
        // example a limit of 3 with 3 boxes already shipped.
        if (voucherInfo.voucherType != VoucherType.SEMI_PERMANENT || amountOfLeftDiscountedBoxes <= 0)
            throw IllegalArgumentException()
    }

    private fun getAmountOfLeftDiscountedBoxes(limit: Int, shipped: Int) = limit - shipped

    data class Params(
        val subscription: Subscription,
        internal val indexOfWeek: Int,
        internal val week: String
    )

    companion object {
        private const val INVALID_INDEX = -1
    }
}
