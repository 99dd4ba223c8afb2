/*
 * Produces a MultiWeekDiscount stream by chaining lookups: the current active subscription, then
 * the first editable delivery, then a price calculation for that delivery's product and delivery
 * option, and finally the subscription's voucher, which go to the mapper together with the other
 * results. Each step runs inside the previous step's flatMap, so an error at any step ends the
 * stream.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.mwd.usecase

import com.zendemex.domain.discount.GetPriceCalculationUseCase
import com.zendemex.domain.discount.awareness.tracking.MultiWeekDiscountMapper
import com.zendemex.domain.discount.model.MultiWeekDiscount
import com.zendemex.domain.subscription.GetCurrentActiveSubscriptionUseCase
import com.zendemex.domain.subscription.GetFirstEditableDeliveryDateUseCase
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.voucher.repository.VoucherRepository

import io.reactivex.rxjava3.core.Observable

class GetUnderstandingMultiWeekDiscountDataUseCase(
    private val mapper: MultiWeekDiscountMapper,
    private val voucherRepository: VoucherRepository,
    private val getPriceCalculationUseCase: GetPriceCalculationUseCase,
    private val getFirstEditableDeliveryDateUseCase: GetFirstEditableDeliveryDateUseCase,
    private val getCurrentActiveSubscriptionUseCase: GetCurrentActiveSubscriptionUseCase
) {

    fun build(params: Unit): Observable<MultiWeekDiscount> {
        // flatMapObservable turns the single subscription result into an Observable chain, and the
        // subscription stays captured for every nested step.
        return getCurrentActiveSubscriptionUseCase.build(Unit).flatMapObservable { subscription ->
            getFirstEditableDeliveryDateUseCase.build(Unit).flatMap {
                // Only the delivery's product handle and delivery-option handle are passed on.
                getMultiWeekDiscountWithCalculationInfoAndVoucher(subscription, it.productHandle, it.deliveryOption.handle)
            }
        }
    }

    private fun getMultiWeekDiscountWithCalculationInfoAndVoucher(
        subscription: Subscription,
        productHandle: String,
        deliveryOptionHandle: String
    ): Observable<MultiWeekDiscount> {
        val priceCalculationParams = GetPriceCalculationUseCase.Param(
            subscription.id,
            productHandle,
            deliveryOptionHandle
        )

        // The price calculation is converted to an Observable so the voucher lookup can follow it
        // with flatMap.
        return getPriceCalculationUseCase.build(priceCalculationParams)
            .toObservable()
            .flatMap { priceCalculationInfo ->
                voucherRepository.getVoucher(subscription.couponCode)
                    .map { voucher -> mapper.apply(subscription, voucher, priceCalculationInfo) }
            }
    }
}
