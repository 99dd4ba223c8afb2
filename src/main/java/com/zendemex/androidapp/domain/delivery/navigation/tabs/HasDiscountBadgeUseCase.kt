/*
 * Decides whether a week gets a discount badge. It emits the week's index and label when it does,
 * and -1 with the label otherwise. The subscription is validated first, then its coupon's voucher
 * is fetched and its non-shipping rules become week indexes. Any error, including a failed
 * precondition, collapses into the -1 result.
 */
package com.zendemex.androidapp.domain.delivery.navigation.tabs

import com.zendemex.androidapp.data.subscription.datasource.model.Subscription
import com.zendemex.androidapp.data.voucher.VoucherRepository
import com.zendemex.androidapp.data.voucher.model.DiscountTarget
import com.zendemex.androidapp.data.voucher.model.VoucherType
import io.reactivex.rxjava3.core.Observable

class HasDiscountBadgeUseCase constructor(
    private val voucherRepository: VoucherRepository
) {

    fun build(params: Params): Observable<Pair<Int, String>> {
        return Observable.just(params.subscription)
            .map {
                // Throws on a missing coupon or voucher info, so the !! below cannot fail, and
                // onErrorReturn catches the throw.
                checkPreconditionsAreMet(it)
                it.couponCode!! to it.voucherInfo!!
            }
            .flatMap { (code, info) ->
                voucherRepository
                    .getVoucher(code)
                    .map {
                        val discountedWeekIndexes = it.discountSettings.discountRules
                            .filter { rule -> rule.applicableTo != DiscountTarget.SHIPPING }
                            .map { rule -> rule.boxIndex - info.shippedDiscountedBoxes }
                        if (discountedWeekIndexes.contains(params.indexOfWeek)) {
                            params.indexOfWeek to params.week
                        } else {
                            -1 to params.week
                        }
                    }
            }
            .onErrorReturn { -1 to params.week }
    }

    private fun checkPreconditionsAreMet(subscription: Subscription) {
        requireNotNull(subscription.couponCode)
        val info = requireNotNull(subscription.voucherInfo)
        val limit =
            getAmountOfLeftDiscountedBoxes(info.limitPerSubscription, info.shippedDiscountedBoxes)

        // Only semi-permanent vouchers with boxes left qualify; a limit of 4 with 4 shipped leaves
        // 0 and fails.
        if (info.voucherType != VoucherType.SEMI_PERMANENT || limit <= 0) throw IllegalArgumentException()
    }

    private fun getAmountOfLeftDiscountedBoxes(limit: Int, shippedDiscountedBoxes: Int) =
        limit - shippedDiscountedBoxes

    data class Params constructor(
        val subscription: Subscription,
        internal val indexOfWeek: Int,
        internal val week: String
    )
}
