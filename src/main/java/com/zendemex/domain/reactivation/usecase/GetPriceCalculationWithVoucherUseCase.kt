/*
 * Computes a reactivation price with a voucher applied, but only when the discount calculation
 * toggle is on and a voucher code is given. Otherwise it returns CalculationInfo.EMPTY. In the
 * voucher branch, the country and the reactivation subscription are combined into one customer
 * calculation request, which goes to the price repository. A blank coupon code in the response
 * triggers the invalid-voucher use case before the result is passed on. Any error after the toggle
 * check also becomes EMPTY.
 */
package com.zendemex.domain.reactivation.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.price.model.CalculationInfo
import com.zendemex.domain.price.model.request.ProductInfo
import com.zendemex.domain.price.model.request.ProductInfoCalculation
import com.zendemex.domain.price.model.request.ShippingAddressInfo
import com.zendemex.domain.price.repository.PriceRepository
import com.zendemex.domain.reactivation.models.SubscriptionBFF
import com.zendemex.domain.reactivationvoucher.InvalidReactivationVoucherUseCase
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction

class GetPriceCalculationWithVoucherUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val priceRepository: PriceRepository,
    private val getReactivationSubscriptionUseCase: GetReactivationSubscriptionUseCase,
    private val invalidReactivationVoucherUseCase: InvalidReactivationVoucherUseCase,
    private val isDiscountPriceCalculationEnabledUseCase: IsReactivationDiscountPriceCalculationEnabledUseCase
) : UseCase<GetPriceCalculationWithVoucherUseCase.Param, CalculationInfo> {

    /**
     * The toggle result is read first. An error from the toggle use case itself is not caught by
     * the onErrorReturn below, which only wraps the voucher branch.
     */
    override fun get(params: Param): Single<CalculationInfo> =
        isDiscountPriceCalculationEnabledUseCase.get(Unit)
            .map { it.featureEnabled }
            .flatMap { isDiscountEnabled ->
                if (isDiscountEnabled && params.voucherCode.isNotEmpty()) {
                    // zip emits only after both the country and the subscription succeed. If
                    // either fails, the branch falls through to onErrorReturn and yields EMPTY.
                    Single.zip(
                        configurationRepository.loadCountry(),
                        getReactivationSubscriptionUseCase.get(GetReactivationSubscriptionUseCase.Params()),
                        BiFunction { country: Country, subscription: SubscriptionBFF ->
                            createRequestInfo(
                                subscription = subscription,
                                voucher = params.voucherCode,
                                countryCode = country.code
                            )
                        }
                    ).flatMap(priceRepository::calculate)
                        .flatMap {
                            // A blank code coming back is read as the voucher being rejected. For
                            // example, sending "SPRING20" and getting "" or "  " takes this
                            // branch.
                            if (isCouponCodeInvalid(it.couponCode)) {
                                // The invalid-voucher completable must finish before anything is
                                // emitted. defer builds the copy only afterwards, so a
                                // whitespace-only code reaches callers as "". If execute fails,
                                // the whole result becomes EMPTY.
                                invalidReactivationVoucherUseCase.execute(Unit)
                                    .andThen(Single.defer { Single.just(it.copy(couponCode = "")) })
                            } else {
                                Single.just(it)
                            }
                        }
                        .onErrorReturn { CalculationInfo.EMPTY }
                } else {
                    // With the toggle off or an empty voucher, no country, subscription or price
                    // request is made.
                    Single.just(CalculationInfo.EMPTY)
                }
            }

    /**
     * isBlank covers both the empty and the whitespace-only case.
     */
    private fun isCouponCodeInvalid(couponCode: String): Boolean = couponCode.isBlank()

    /**
     * Builds a request for one product, with isFirstOrder fixed to false. Box size is taken from
     * the product specs and the postcode from the subscription's shipping address.
     */
    private fun createRequestInfo(
        subscription: SubscriptionBFF,
        voucher: String,
        countryCode: String
    ) = ProductInfoCalculation.ForCustomerRequest(
        customerId = subscription.customer.id,
        subscriptionId = subscription.id.toInt(),
        isFirstOrder = false,
        country = countryCode,
        couponCode = voucher,
        productInfoList = listOf(
            ProductInfo(
                handle = subscription.productType.handle,
                deliveryOption = subscription.reactivationDeliveryOption.handle
            )
        ),
        shippingAddressInfo = ShippingAddressInfo(
            postCode = subscription.shippingAddress.postcode
        ),
        boxSize = subscription.productType.specs.size
    )

    /**
     * An empty voucherCode alone is enough to skip the calculation and return EMPTY.
     */
    data class Param(
        val subscriptionId: String,
        val voucherCode: String
    )
}
