/*
 * Validates a voucher code and, only if validation succeeds, writes that code onto the
 * subscription as its coupon. It then turns the updated subscription into display pricing. A
 * validation error fails the returned Single before any patch is made. The discount is derived
 * from the patched subscription's product unit price and voucher fields.
 */
package com.zendemex.domain.subscription.voucher

import com.zendemex.domain.subscription.model.CouponDisplayInfo
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.repository.model.VoucherInfo
import com.zendemex.domain.voucher.CalculateVoucherDiscountHelper
import com.zendemex.domain.voucher.repository.VoucherRepository
import io.reactivex.rxjava3.core.Single

class ApplyVoucherToSubscriptionUseCase(
    private val voucherRepository: VoucherRepository,
    private val calculateVoucherDiscountHelper: CalculateVoucherDiscountHelper,
    private val replaceCouponCodeUseCase: ReplaceCouponCodeUseCase

) {
    fun build(params: Params): Single<CouponDisplayInfo> =
        voucherRepository.validateVoucher(
            voucherCode = params.voucherCode,
            country = params.country,
            products = params.products,
            customerId = params.customerId.toIntOrNull() ?: 0,
            subscriptionId = params.subscriptionId.toIntOrNull() ?: 0
        ).andThen(
            Single.defer {
                replaceCouponCodeUseCase.build(
                    ReplaceCouponCodeUseCase.Params(
                        params.subscriptionId,
                        params.voucherCode
                    )
                )
            }
        ).map {
            calculateVoucherDiscount(it)
        }

    private fun calculateVoucherDiscount(subscription: Subscription): CouponDisplayInfo {
        // If the voucher info equals VoucherInfo.EMPTY, the result is CouponDisplayInfo.EMPTY and
        // the discount helper is never called.
        if (subscription.voucherInfo == VoucherInfo.EMPTY) return CouponDisplayInfo.EMPTY

        val voucherPrices = calculateVoucherDiscountHelper.calculate(
            subscription.product.unitPrice,
            subscription.voucherInfo.discountType,
            subscription.voucherInfo.discountValue
        )

        return CouponDisplayInfo.FinalPrice(voucherPrices.discountAmount, voucherPrices.boxPrice)
    }

    class Params(
        val voucherCode: String,
        val customerId: String,
        val subscriptionId: String,
        val products: List<String>,
        val country: String
    )
}
