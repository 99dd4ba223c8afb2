/*
 * Validates a voucher code, then writes it onto the subscription, then turns the subscription
 * returned by that write into display info. The steps run in order inside one Single, so an error
 * in validation or in the patch ends the chain and skips the later steps.
 */
package com.zendemex.androidapp.domain.subscription.voucher

import com.zendemex.androidapp.data.subscription.datasource.model.Subscription
import com.zendemex.androidapp.data.voucher.VoucherRepository
import com.zendemex.androidapp.data.voucher.util.CalculateVoucherDiscountHelper
import com.zendemex.androidapp.domain.repository.SubscriptionRepository
import com.zendemex.androidapp.domain.subscription.model.CouponDisplayInfo
import io.reactivex.rxjava3.core.Single

class ApplyVoucherToSubscriptionUseCase(
    private val subscriptionRepository: SubscriptionRepository,
    private val voucherRepository: VoucherRepository,
    private val calculateVoucherDiscountHelper: CalculateVoucherDiscountHelper
) {

    fun build(params: Params): Single<CouponDisplayInfo> {
        // Ids that do not parse as integers become 0 for validation only; the patch call below
        // still gets the original subscriptionId string.
        val customerId = params.customerId.toIntOrNull() ?: 0
        val subscriptionId = params.subscriptionId.toIntOrNull() ?: 0

        return voucherRepository.validateVoucher(
            params.voucherCode,
            params.country,
            params.products,
            customerId,
            subscriptionId
        ).flatMap { validationResult ->
            subscriptionRepository.patchSubscriptionCouponCode(params.subscriptionId, params.voucherCode)
        }.map { subscription ->
            calculateVoucherDiscount(subscription)
        }
    }

    private fun calculateVoucherDiscount(subscription: Subscription): CouponDisplayInfo {
        // With no voucher info on the patched subscription the result is EMPTY; otherwise the
        // product's unit price is reduced by the voucher's discount type and value.
        return subscription.voucherInfo?.let { voucherInfo ->
            val prices = calculateVoucherDiscountHelper.calculate(
                subscription.product.unitPrice,
                voucherInfo.discountType,
                voucherInfo.discountValue
            )
            CouponDisplayInfo.FinalPrice(prices.discountAmount, prices.boxPrice)
        } ?: CouponDisplayInfo.EMPTY
    }

    class Params(
        internal val voucherCode: String,
        internal val customerId: String,
        internal val subscriptionId: String,
        internal val products: List<String>,
        internal val country: String
    )
}
