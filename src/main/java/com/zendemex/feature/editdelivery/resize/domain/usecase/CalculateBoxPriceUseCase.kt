/*
 * Prices a chosen box size for one delivery week and returns the price repository's
 * CalculationInfo. It reads the customer, the subscription, the week's delivery date and the
 * matching product once each, then builds one customer price request from them. Zip waits until
 * all four sources have emitted. An error from the first three fails the whole Single, while a
 * missing product falls back to ProductType.EMPTY.
 */
package com.zendemex.feature.editdelivery.resize.domain.usecase

import com.zendemex.customer.api.CustomerRepository
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.toDeliveryDateParams
import com.zendemex.domain.price.model.CalculationInfo
import com.zendemex.domain.price.model.request.ProductInfo
import com.zendemex.domain.price.model.request.ProductInfoCalculation
import com.zendemex.domain.price.repository.PriceRepository
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.domain.subscription.repository.model.ProductType
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.food.menu.api.WeekId
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class CalculateBoxPriceUseCase(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getDeliveryWeekProductOptionsUseCase: GetDeliveryWeekProductOptionsUseCase,
    private val subscriptionRepository: SubscriptionRepository,
    private val priceRepository: PriceRepository,
    private val customerRepository: CustomerRepository,
    private val configurationRepository: ConfigurationRepository
) : UseCase<CalculateBoxPriceUseCase.Params, CalculationInfo> {

    override fun get(params: Params): Single<CalculationInfo> {
        val countryCode = configurationRepository.country.code

        return Single.zip(
            customerRepository.getCustomer().firstOrError(),
            subscriptionRepository.getSubscription(params.weekId.subscriptionId, false).firstOrError(),
            getDeliveryDateUseCase.observe(params.weekId.toDeliveryDateParams()).firstOrError(),
            getProductType(params)
        ) { customer, subscription, deliveryDate, productType ->

            val boxSelectionHandle = getDeliveryOptionHandle(deliveryDate, subscription)

            // Comparing this with the resolved product's handle decides whether the request
            // carries a zero price or the product's own price.
            val currentFamilyHandle = subscription.productType.handle
            // An empty handle is sent as null rather than "", so it never equals a non-null
            // current handle.
            val productSizeHandle = productType.handle.ifEmpty { null }

            // For another box, oneOffPrice is divided by 100, so 1299 becomes 12.99f. A zero or
            // negative oneOffPrice gives a null unitPrice.
            val price = if (currentFamilyHandle == productSizeHandle) {
                // we choose the current box, assign the price to 0 in the price calculator
                0f
            } else {
                // we choose another box, ask for the actual price
                productType.oneOffPrice.takeIf { it > 0 }?.div(100f)
            }

            val productInfo = ProductInfo(
                handle = productSizeHandle,
                deliveryOption = boxSelectionHandle,
                unitPrice = price
            )

            // A customer id that is not numeric is sent as 0. A non-numeric subscription id makes
            // toInt throw inside the zipper, which fails the returned Single.
            ProductInfoCalculation.ForCustomerRequest(
                customer.id.toIntOrNull() ?: 0,
                subscription.id.toInt(),
                false,
                countryCode,
                subscription.couponCode,
                listOf(productInfo)
            )
        }.flatMap { productInfoCalculation -> priceRepository.calculate(productInfoCalculation) }
    }

    private fun getDeliveryOptionHandle(
        deliveryDate: DeliveryDate,
        subscription: Subscription
    ): String {
        // An empty handle on the delivery date means the week has no option of its own, so the
        // subscription's default delivery option is used.
        return when (deliveryDate.deliveryOptionHandle.isEmpty()) {
            true -> subscription.deliveryOption.handle
            else -> deliveryDate.deliveryOptionHandle
        }
    }

    /**
     * Picks the first active product whose meals and size match the request. If nothing matches,
     * or the product-options lookup itself fails, the error is swallowed and ProductType.EMPTY is
     * returned instead.
     */
    private fun getProductType(params: Params): Single<ProductType> {
        return getDeliveryWeekProductOptionsUseCase
            .get(params.weekId)
            .flatMapObservable { productOptions -> Observable.fromIterable(productOptions.products) }
            .filter { productType -> productType.isActive }
            .filter { productType ->
                productType.specs.meals == params.numberOfMeals && productType.specs.size == params.numberOfPeople
            }.firstOrError().onErrorReturn { ProductType.EMPTY }
    }

    /**
     * Holds the week to price plus the requested meal and people counts, which must equal a
     * product's specs exactly.
     */
    data class Params(
        val weekId: WeekId,
        val numberOfMeals: Int,
        val numberOfPeople: Int
    )
}
