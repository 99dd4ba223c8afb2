/*
 * Computes the costs of a delivery box for one subscription week. It first fetches the customer,
 * the payment balance for that week and the free-shipping flag in parallel. It then builds a
 * pricing request from the params (box product, selected courses and add-ons) and the customer id,
 * and sends it to the price repository. The response is mapped, together with the balance and the
 * flag, into BoxCostsInfo. The country code is read from configuration each time it is needed, so
 * the balance lookup and the request both use the configured country.
 */
package com.zendemex.domain.price.usecase

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.core.customerwallet.api.domain.usecase.IsAmazonFreeShippingEnabledForWeekUseCase
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.payment.GetUserBalanceUseCase
import com.zendemex.domain.payment.repository.model.PaymentBalance
import com.zendemex.domain.price.mapper.BoxContentAddonMapper
import com.zendemex.domain.price.mapper.BoxContentCourseMapper
import com.zendemex.domain.price.mapper.CalculationInfoMapper
import com.zendemex.domain.price.model.BoxContentInfo
import com.zendemex.domain.price.model.BoxCostsInfo
import com.zendemex.domain.price.model.request.ProductInfo
import com.zendemex.domain.price.model.request.ProductInfoCalculation
import com.zendemex.domain.price.repository.PriceRepository
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.repository.model.getFirstDeliveryAsWeek
import com.zendemex.food.menu.api.WeekId
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class CalculateBoxCostsUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val priceRepository: PriceRepository,
    private val customerRepository: CustomerRepository,
    private val dateTimeUtils: DateTimeUtils,
    private val boxContentCourseMapper: BoxContentCourseMapper,
    private val boxContentAddonMapper: BoxContentAddonMapper,
    private val calculationInfoMapper: CalculationInfoMapper,
    private val getBalanceUseCase: GetUserBalanceUseCase,
    private val isAmazonFreeShippingEnabledForWeekUseCase: IsAmazonFreeShippingEnabledForWeekUseCase
) : UseCase<CalculateBoxCostsUseCase.Params, BoxCostsInfo> {

    /**
     * Each of the three sources is reduced to its first value. The whole Single fails if any of
     * them errors, or if the customer or flag stream completes without emitting.
     */
    override fun get(params: Params): Single<BoxCostsInfo> {
        val countryCode = getCountryCode()
        return Single.zip(
            customerRepository.getCustomer().firstOrError(),
            getBalanceUseCase.get(
                GetUserBalanceUseCase.Params(
                    weekId = WeekId(
                        id = params.week,
                        subscriptionId = params.subscription.id
                    ),
                    businessUnit = countryCode
                )
            ),
            isAmazonFreeShippingEnabledForWeekUseCase.observe(
                params = WeekId(
                    id = params.week,
                    subscriptionId = params.subscription.id
                )
            ).firstOrError()
        ) { customer, balance, isAmazonFreeShippingEnabled ->
            Triple(customer, balance, isAmazonFreeShippingEnabled)
        }.flatMap { (customer, balance, isAmazonFreeShippingEnabled) ->
            val productInfoCalculation =
                params.toProductInfoCalculation(customerId = customer.id)
            // The pricing call starts only after all three inputs have arrived, because the
            // request needs the customer id.
            priceRepository
                .calculate(productInfoCalculation)
                .map {
                    // The mapper gets the raw calculation together with the product type and the
                    // selected courses and add-ons. It also gets the amount already paid from the
                    // balance and the free-shipping flag.
                    calculationInfoMapper.apply(
                        CalculationInfoMapper.Params(
                            calculationInfo = it,
                            boxContentProductType = params.boxContentProductType,
                            selectedBoxContentCourses = params.boxContentCourses,
                            selectedBoxContentAddons = params.boxContentAddons,
                            balanceAmount = balance.alreadyPaid(),
                            isAmazonPrimeShipping = isAmazonFreeShippingEnabled
                        )
                    )
                }
        }
    }

    private fun getCountryCode(): String {
        return configurationRepository.country.code
    }

    /**
     * Builds a per-customer request whose product list holds the box first, then the courses, then
     * the add-ons. The customer and subscription ids are converted with toInt, which throws
     * NumberFormatException for non-numeric ids; inside flatMap that error fails the returned
     * Single.
     */
    private fun Params.toProductInfoCalculation(customerId: String): ProductInfoCalculation {
        val productBoxCode = boxContentProductType.handle
        val productInfoCart = ProductInfo(
            handle = productBoxCode,
            deliveryOption = deliveryOption,
            unitPrice = getUnitPriceForOneOffFlexiblePrice()
        )
        val productInfoCourses = boxContentCourses.toCoursesProductInfo(
            week = week,
            boxCode = productBoxCode
        )
        val productInfoAddons = boxContentAddons.toAddonsProductInfo(
            week = week
        )
        val productsInfoCalculation = ArrayList<ProductInfo>().apply {
            add(productInfoCart)
            addAll(productInfoCourses)
            addAll(productInfoAddons)
        }
        val isFirstOrder = subscription.isFirstOrder(week = week)

        return ProductInfoCalculation.ForCustomerRequest(
            customerId = customerId.toInt(),
            subscriptionId = subscription.id.toInt(),
            isFirstOrder = isFirstOrder,
            country = getCountryCode(),
            couponCode = subscription.couponCode,
            productInfoList = productsInfoCalculation,
            boxSize = boxContentProductType.specs.numberOfPeople
        )
    }

    /**
     * A flexible unit price is sent only for a one-off box with a non-zero one-off price. The
     * value is in cents and divided by 100, so 1299 becomes 12.99; in every other case it is null.
     */
    private fun Params.getUnitPriceForOneOffFlexiblePrice(): Float? =
        if (isOneOff() && boxContentProductType.oneOffPrice != 0) {
            boxContentProductType
                .oneOffPrice
                .toFloat() / 100
        } else {
            null
        }

    /**
     * A box counts as one-off when its product handle differs from the handle of the
     * subscription's own product type.
     */
    private fun Params.isOneOff() =
        boxContentProductType.handle != subscription.productType.handle

    /**
     * The mapper receives the box handle as the SKU and the country code read at call time.
     */
    private fun List<BoxContentInfo.Course>.toCoursesProductInfo(
        week: String,
        boxCode: String
    ): List<ProductInfo> = boxContentCourseMapper.toCoursesProductInfo(
        boxContentCourses = this,
        week = week,
        boxSku = boxCode,
        countryCode = getCountryCode()
    )

    private fun List<BoxContentInfo.Addon>.toAddonsProductInfo(
        week: String
    ): List<ProductInfo> = boxContentAddonMapper.toAddonsProductInfo(
        boxContentAddons = this,
        week = week
    )

    /**
     * True only when the subscription's first delivery week, turned into a string, equals
     * params.week exactly.
     */
    private fun Subscription.isFirstOrder(week: String): Boolean =
        getFirstDeliveryAsWeek(dateTimeUtils).toString() == week

    /**
     * Picks the amount already paid: PaymentBalance.None exposes it as amount, Default as paid.
     */
    private fun PaymentBalance.alreadyPaid() =
        when (this) {
            is PaymentBalance.None -> this.amount
            is PaymentBalance.Default -> this.paid
        }

    /**
     * Input for one calculation. The week string is compared verbatim with the first delivery week
     * and passed to the course and add-on mappers.
     */
    data class Params(
        val subscription: Subscription,
        val week: String,
        val deliveryOption: String,
        val boxContentCourses: List<BoxContentInfo.Course>,
        val boxContentAddons: List<BoxContentInfo.Addon>,
        val boxContentProductType: BoxContentInfo.ProductType
    )
}
