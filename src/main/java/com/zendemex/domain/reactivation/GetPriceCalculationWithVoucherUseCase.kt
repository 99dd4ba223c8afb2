/*
 * Prices a reactivation with a voucher code. The discount-calculation toggle is checked first.
 * Only when it is on and the code is non-empty are the country and the reactivation subscription
 * loaded together, turned into a customer price request and sent to the price repository. A blank
 * or "credit" coupon code in the answer triggers the invalid-voucher use case and is cleared from
 * the result. Any error along the way becomes CalculationInfo.EMPTY.
 */
package com.zendemex.domain.reactivation

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.price.model.CalculationInfo
import com.zendemex.domain.price.model.request.ProductInfo
import com.zendemex.domain.price.model.request.ProductInfoCalculation
import com.zendemex.domain.price.model.request.ShippingAddressInfo
import com.zendemex.domain.price.repository.PriceRepository
import com.zendemex.domain.reactivationvoucher.InvalidReactivationVoucherUseCase
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction

import kotlin.Unit

class GetPriceCalculationWithVoucherUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val priceRepository: PriceRepository,
    private val getReactivationSubscriptionUseCase: GetReactivationSubscriptionUseCase,
    private val invalidReactivationVoucherUseCase: InvalidReactivationVoucherUseCase,
    private val isDiscountPriceCalculationEnabledUseCase: IsReactivationDiscountPriceCalculationEnabledUseCase
) : UseCase<GetPriceCalculationWithVoucherUseCase.Param, CalculationInfo> {

    /**
     * EMPTY comes back in three cases: the toggle is off, voucherCode is empty, or any step of the
     * loading chain fails. For example, toggle on with voucherCode "" gives EMPTY without calling
     * the price repository.
     */
    override fun get(params: Param): Single<CalculationInfo> =
        isDiscountPriceCalculationEnabledUseCase
            .get(Unit)
            .map { isEnabled -> isEnabled.featureEnabled }
            .flatMap { isFeatureToggleEnabled ->
                if (isFeatureToggleEnabled && params.voucherCode.isNotEmpty()) {
                    // zip waits for both sources. If either one fails, or building the request
                    // throws (for instance a subscription id that toInt cannot parse),
                    // onErrorReturn below turns the failure into EMPTY.
                    Single
                        .zip(
                            configurationRepository.loadCountry(),
                            getReactivationSubscriptionUseCase.get(GetReactivationSubscriptionUseCase.Params()),
                            BiFunction { country: Country, subscription: Subscription ->
                                createRequestInfo(
                                    subscription = subscription,
                                    voucherCode = params.voucherCode,
                                    countryCode = country.code
                                )
                            }
                        )
                        .flatMap { priceRepository.calculate(it) }
                        .flatMap { calculationInfo ->
                            if (isCouponCodeInvalid(calculationInfo.couponCode)) {
                                // The invalid-voucher Completable must finish before a value is
                                // emitted. If it errors, onErrorReturn yields EMPTY instead of the
                                // cleared calculation.
                                invalidReactivationVoucherUseCase
                                    .execute(Unit)
                                    .andThen(
                                        Single.defer {
                                            // defer builds the copy only after the Completable
                                            // completes, so the returned calculation carries an
                                            // empty couponCode.
                                            Single.just(calculationInfo.copy(couponCode = ""))
                                        }
                                    )
                            } else Single.just(calculationInfo)
                        }
                        .onErrorReturn { CalculationInfo.EMPTY }
                } else Single.just(CalculationInfo.EMPTY)
            }

    /**
     * Builds one product line from the subscription. boxSize is the number of product specs,
     * so two specs give 2. The postcode alone is sent as the address, and the country code fills
     * country.
     */
    private fun createRequestInfo(
        subscription: Subscription,
        voucherCode: String,
        countryCode: String
    ): ProductInfoCalculation.ForCustomerRequest =
        ProductInfoCalculation.ForCustomerRequest(customerId = subscription.customer.id,
            subscriptionId = subscription.id.toInt(),
            isFirstOrder = false,
            country = countryCode,
            couponCode = voucherCode,
            productInfoList = listOf(
                ProductInfo(
                    handle = subscription.productType.handle,
                    deliveryOption = subscription.reactivationDeliveryOption.handle
                )
            ),
            shippingAddressInfo = ShippingAddressInfo(postCode = subscription.shippingAddress.postcode),
            boxSize = subscription.productType.specs.size)

    /**
     * The comparison is case-sensitive. " " and "credit" count as invalid, while "Credit" does
     * not.
     */
    private fun isCouponCodeInvalid(couponCode: String): Boolean =
        couponCode.isBlank() || couponCode == "credit"

    companion object

    data class Param(private val subscriptionId: String, val voucherCode: String)
}
