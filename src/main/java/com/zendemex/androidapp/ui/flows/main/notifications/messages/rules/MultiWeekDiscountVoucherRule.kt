/*
 * Decides whether to show the message for the last week of a multi-week discount voucher. It reads
 * the active subscription and checks its voucher counters and type locally. Only when those checks
 * pass does it fetch the voucher to inspect its discount rules.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.messages.rules

import com.zendemex.androidapp.data.voucher.VoucherRepository
import com.zendemex.androidapp.data.voucher.model.DiscountTarget
import com.zendemex.androidapp.data.voucher.model.VoucherType
import com.zendemex.androidapp.ui.flows.main.notifications.messages.usecases.GetCurrentActiveSubscriptionUseCase
import io.reactivex.rxjava3.core.Observable

class MultiWeekDiscountVoucherRule(
    private val getCurrentActiveSubscriptionUseCase: GetCurrentActiveSubscriptionUseCase,
    private val voucherRepository: VoucherRepository
) : MessagesRules {

    override fun apply(): Observable<Boolean> {
        return getCurrentActiveSubscriptionUseCase
            .build(Unit)
            .flatMapObservable { subscription ->
                val voucherInfo = subscription.voucherInfo
                val couponCode = subscription.couponCode
                // Without voucher info or a coupon code there is nothing to evaluate, so the rule
                // is false.
                if (voucherInfo == null || couponCode == null) {
                    Observable.just(false)
                } else if (voucherInfo.limitPerSubscription - voucherInfo.shippedDiscountedBoxes != 1 || voucherInfo.voucherType != VoucherType.SEMI_PERMANENT) {
                    Observable.just(false)
                } else {
                    // Only the last discount rule decides the result: if it applies to shipping,
                    // the message is hidden. An empty rule list makes last() throw, and
                    // onErrorReturnItem turns that into false.
                    voucherRepository.getVoucher(couponCode)
                        .take(1)
                        .map { it.discountSettings.discountRules.last().applicableTo != DiscountTarget.SHIPPING }
                        .onErrorReturnItem(false)
                }
            }
            .onErrorReturnItem(false)
    }
}
