/*
 * Works out which discount applies to one subscription. It takes the subscription's first
 * emission, asks GetPriceCalculationUseCase for its price, and compares the calculation's coupon
 * code with the subscription's own code. Matching codes with a nonzero discount give a Voucher. A
 * code of CREDIT, in any case, with a nonzero discount gives a Credit that also carries the
 * balance from FreeFoodRepository. Anything else, and any error anywhere in the chain, gives None.
 * build is the public entry point; the internal helpers take data that is already loaded.
 */
package com.zendemex.androidapp.domain.delivery.discountcommunication

import com.zendemex.androidapp.data.price.datasource.model.CalculationInfo
import com.zendemex.androidapp.data.subscription.datasource.model.Subscription
import com.zendemex.androidapp.domain.repository.FreeFoodRepository
import com.zendemex.androidapp.domain.repository.SubscriptionRepository
import com.zendemex.androidapp.util.SubscriptionExtensions
import io.reactivex.rxjava3.core.Single
import kotlin.math.roundToInt

/**
 * This UseCase retrieves the DiscountCategory for a given subscription ID.
 * A DiscountCategory can be either a Voucher, a Credit, or None of them
 */
class GetDiscountCategoryUseCase(
    private val subscriptionRepository: SubscriptionRepository,
    private val getPriceCalculationUseCase: GetPriceCalculationUseCase,
    private val freeFoodRepository: FreeFoodRepository
) {

    fun build(params: Params): Single<DiscountCategory> {
        return getDiscountCategoryModel(params)
    }

    private fun getDiscountCategoryModel(params: Params): Single<DiscountCategory> {
        // firstOrError uses only the first emitted subscription, so later updates do not rerun the
        // lookup. An empty stream becomes an error, which onErrorReturnItem turns into None.
        return subscriptionRepository.getSubscription(params.subscriptionId, false)
            .firstOrError()
            .flatMap { subscription ->
                loadCalculationInfo(subscription, params.deliveryDateProductTypeHandle)
                    .flatMap { calculationInfo ->
                        val queryCode = calculationInfo.couponCode?.uppercase()
                        // Both codes are uppercased so the comparison ignores case. If both codes
                        // are null they compare equal, so a nonzero discount then yields a Voucher
                        // with an empty code.
                        val subscriptionCode = subscription.couponCode?.uppercase()
                        when {
                            // The voucher branch is checked first, so a subscription whose own
                            // coupon is CREDIT gets a Voucher, not a Credit.
                            queryCode == subscriptionCode && calculationInfo.discountAmount != 0f -> getVoucherModel(subscription, calculationInfo)
                            queryCode == "CREDIT" && calculationInfo.discountAmount != 0f -> getCreditModel(calculationInfo)
                            else -> Single.just(DiscountCategory.None)
                        }
                    }
            }
            .onErrorReturnItem(DiscountCategory.None)
    }

    internal fun loadCalculationInfo(subscription: Subscription, deliveryDateProductTypeHandle: String): Single<CalculationInfo> {
        val subscriptionDeliveryOptionHandle = SubscriptionExtensions.getDeliveryOptionHandle(subscription)
        // An empty handle falls back to the subscription's own product type
        val productTypeHandle = if (deliveryDateProductTypeHandle.isNotEmpty()) {
            deliveryDateProductTypeHandle
        } else {
            subscription.productType.handle
        }
        // cache() replays the first calculation result to later subscribers of this returned
        // Single instead of running the calculation again.
        return getPriceCalculationUseCase.build(
            GetPriceCalculationUseCase.Param(
                subscriptionId = subscription.id,
                productTypeHandle = productTypeHandle,
                deliveryHandle = subscriptionDeliveryOptionHandle
            )
        ).cache()
    }

    /**
     * A null coupon code becomes an empty voucherCode. validTo is null when the subscription has
     * no voucher info.
     */
    internal fun getVoucherModel(
        subscription: Subscription,
        calculationInfo: CalculationInfo
    ): Single<DiscountCategory> {
        return Single.just(
            DiscountCategory.Voucher(
                voucherCode = calculationInfo.couponCode ?: "",
                discount = calculationInfo.discountAmount,
                validTo = subscription.voucherInfo?.validTo,
                grandTotal = calculationInfo.grandTotal
            )
        )
    }

    /**
     * The discount shown excludes the shipping discount, rounded to cents: 12.345 total minus 2.0
     * shipping gives 1034.5, which rounds to 1035, then 10.35. discount keeps the
     * unrounded full amount.
     */
    internal fun getCreditModel(calculationInfo: CalculationInfo): Single<DiscountCategory.Credit> {
        // singleOrError needs exactly one credit emission; an empty stream or a second item fails.
        // Inside build that failure becomes None.
        return freeFoodRepository.getHelloCredits()
            .map { heroPoint ->
                DiscountCategory.Credit(
                    voucherCode = calculationInfo.couponCode ?: "",
                    discountWithoutShipping = ((calculationInfo.discountAmount - calculationInfo.shippingDiscountAmount)
                        .times(100f)).roundToInt().toFloat() / 100f,
                    discount = calculationInfo.discountAmount,
                    grandTotal = calculationInfo.grandTotal,
                    totalCredit = heroPoint
                )
            }.singleOrError()
    }

    /**
     * An empty deliveryDateProductTypeHandle makes loadCalculationInfo fall back to the
     * subscription's product type.
     */
    class Params(
        val subscriptionId: String,
        val deliveryDateProductTypeHandle: String
    )
}
