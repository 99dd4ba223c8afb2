/*
 * Reads a subscription once and reports its voucher-discounted price, falling back to an empty
 * result on any failure.
 */
package com.zendemex.androidapp.domain.subscription.voucher

import com.zendemex.androidapp.data.subscription.datasource.model.Subscription
import com.zendemex.androidapp.data.voucher.util.CalculateVoucherDiscountHelper
import com.zendemex.androidapp.domain.repository.SubscriptionRepository
import com.zendemex.androidapp.domain.subscription.model.CouponDisplayInfo
import io.reactivex.rxjava3.core.Single

class GetCouponFinalPriceUseCase(
    private val subscriptionRepository: SubscriptionRepository,
    private val calculateVoucherDiscountHelper: CalculateVoucherDiscountHelper
) {

    fun build(params: Params): Single<CouponDisplayInfo> {
        return subscriptionRepository.getSubscription(params.subscriptionId, false)
            .firstOrError()
            .map { subscription ->
                calculateVoucherDiscount(subscription)
            }
            .onErrorReturn { CouponDisplayInfo.EMPTY }
    }

    private fun calculateVoucherDiscount(subscription: Subscription): CouponDisplayInfo {
        // No voucher info gives EMPTY; otherwise the unit price is passed through the discount
        // helper with the voucher's type and value.
        return subscription.voucherInfo?.let { voucherInfo ->
            val prices = calculateVoucherDiscountHelper.calculate(
                subscription.product.unitPrice,
                voucherInfo.discountType,
                voucherInfo.discountValue
            )
            CouponDisplayInfo.FinalPrice(prices.discountAmount, prices.boxPrice)
        } ?: CouponDisplayInfo.EMPTY
    }

    class Params(internal val subscriptionId: String)
}
