/*
 * Works out the discount category of one subscription week: it takes the first subscription and
 * delivery date, loads the price calculation for that week and compares its coupon code with the
 * subscription's. A matching code yields the voucher model, the CREDIT code yields a credit model
 * built with the customer's credits and a feature check, and anything else yields None. Errors
 * anywhere become None.
 */
package com.zendemex.domain.discount

import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.discount.awareness.IsUnderstandingOneOffAndCreditEnabledUseCase
import com.zendemex.domain.discount.model.DiscountCategory
import com.zendemex.domain.freefood.FreeFoodRepository
import com.zendemex.domain.price.model.CalculationInfo
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable
import kotlin.math.roundToInt

/**
 * This UseCase retrieves the DiscountCategory of a week of a subscription.
 * A DiscountCategory can be either a Voucher, a Credit, or None of them
 */
class GetDiscountCategoryUseCase(
    private val subscriptionRepository: SubscriptionRepository,
    private val getPriceCalculationUseCase: GetPriceCalculationUseCase,
    private val isUnderstandingOneOffAndCreditEnabledUseCase: IsUnderstandingOneOffAndCreditEnabledUseCase,
    private val freeFoodRepository: FreeFoodRepository,
    private val getVoucherModelUseCase: GetVoucherModelUseCase,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase
) : ObservableUseCase<GetDiscountCategoryUseCase.Params, DiscountCategory> {

    /**
     * take(1) on both sources makes zip emit a single pair, so the calculation is loaded once
     * rather than on each later emission.
     */
    override fun observe(params: Params): Observable<DiscountCategory> =
        Observable.zip(
            subscriptionRepository.getSubscription(params.subscriptionId, false).take(1),
            getDeliveryDateUseCase.observe(GetDeliveryDateUseCase.Params(params.subscriptionId, params.weekId)).take(1)
        ) { subscription, deliveryDate -> subscription to deliveryDate }
            .flatMap { (subscription, deliveryDate) ->
                loadCalculationInfo(subscription, deliveryDate).flatMapObservable { calculationInfo ->
                    val queryCode = calculationInfo.couponCode.uppercase()
                    // Both codes are uppercased, so a query code of save10 matches a subscription
                    // code of SAVE10.
                    val subscriptionCode = subscription.couponCode.uppercase()
                    // The voucher branch is tested first, so a subscription whose own code is
                    // CREDIT takes the voucher path; both branches also need a non-zero discount,
                    // and a matching code with discountAmount 0f gives None.
                    when {
                        queryCode == subscriptionCode && calculationInfo.discountAmount != 0f ->
                            getVoucherModelUseCase.observe(
                                GetVoucherModelUseCase.Params(subscription, calculationInfo, params.weekId)
                            )
                        // The credit model waits for the first credits value and the feature
                        // result; its rounded discount turns, for example, 9.999 with no shipping
                        // discount into 999.9, rounded to 1000, then 10.0.
                        queryCode == CREDIT && calculationInfo.discountAmount != 0f -> getCreditModel(calculationInfo)
                        else -> Observable.just(DiscountCategory.None)
                    }
                }
            }
            .onErrorReturnItem(DiscountCategory.None)

    /**
     * The delivery date's product handle wins and an empty one falls back to the subscription's
     * product type handle, while the delivery option always comes from the delivery date.
     */
    private fun loadCalculationInfo(subscription: Subscription, deliveryDate: DeliveryDate) =
        getPriceCalculationUseCase.get(
            GetPriceCalculationUseCase.Param(
                subscriptionId = subscription.id,
                productSkuHandle = deliveryDate.productHandle.ifEmpty { subscription.productType.handle },
                deliveryOptionHandle = deliveryDate.deliveryOptionHandle
            )
        )

    /**
     * The discount shown excludes the shipping discount, rounded to cents.
     */
    private fun getCreditModel(calculationInfo: CalculationInfo): Observable<DiscountCategory> =
        Observable.zip(
            freeFoodRepository.getHelloCredits().take(1),
            isUnderstandingOneOffAndCreditEnabledUseCase.get(Unit).toObservable()
        ) { credits, featureResult ->
            DiscountCategory.Credit(
                voucherCode = calculationInfo.couponCode,
                discountWithoutShipping = ((calculationInfo.discountAmount - calculationInfo.shippingDiscountAmount)
                    .times(100f)).roundToInt().toFloat() / 100f,
                discount = calculationInfo.discountAmount,
                grandTotal = calculationInfo.grandTotal,
                totalCredit = credits,
                originalPrice = calculationInfo.subTotal,
                shippingAmount = calculationInfo.shippingAmount,
                shippingDiscountAmount = calculationInfo.shippingDiscountAmount,
                shouldShowNewDialog = featureResult.featureEnabled,
                optimizelyWasUsed = featureResult.optimizelyWasUsed,
                shouldShowPreSelectionDialog = false
            )
        }

    /**
     * weekId serves as the delivery date id for the lookup and is passed on to the voucher model.
     */
    data class Params(
        val subscriptionId: String,
        val weekId: String
    )

    private companion object {
        /**
         * Compared against the uppercased query code, so it must stay uppercase.
         */
        const val CREDIT = "CREDIT"
    }
}
