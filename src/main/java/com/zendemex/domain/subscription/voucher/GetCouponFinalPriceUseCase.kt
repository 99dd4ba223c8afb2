/*
 * Reads the voucher pricing a subscription already carries, for display, without changing the
 * subscription. It takes one subscription from the repository stream and derives the discount
 * amount and box price from the product unit price and voucher fields.
 */
package com.zendemex.domain.subscription.voucher

import com.zendemex.domain.subscription.model.CouponDisplayInfo
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.repository.model.VoucherInfo
import com.zendemex.domain.voucher.CalculateVoucherDiscountHelper
import io.reactivex.rxjava3.core.Single

class GetCouponFinalPriceUseCase(
    private val subscriptionRepository: SubscriptionRepository,
    private val calculateVoucherDiscountHelper: CalculateVoucherDiscountHelper
) {

    fun build(params: Params): Single<CouponDisplayInfo> = subscriptionRepository.getSubscription(params.subscriptionId, false)
        .firstOrError()
        .map {
            calculateVoucherDiscount(it)
        }
        .onErrorReturn { CouponDisplayInfo.EMPTY }

    private fun calculateVoucherDiscount(subscription: Subscription): CouponDisplayInfo {
        // A subscription without voucher info shows no coupon price.
        if (subscription.voucherInfo == VoucherInfo.EMPTY) return CouponDisplayInfo.EMPTY

        val voucherPrices = calculateVoucherDiscountHelper.calculate(
            subscription.product.unitPrice,
            subscription.voucherInfo.discountType,
            subscription.voucherInfo.discountValue
        )

        return CouponDisplayInfo.FinalPrice(voucherPrices.discountAmount, voucherPrices.boxPrice)
    }

    class Params(internal val subscriptionId: String)
}
