/*
 * Resolves a product handle for a subscription's delivery by zipping the current customer's id
 * with a matching product type, sending the built request to the price repository and taking the
 * handle of the first calculated product. The product type lookup goes through the subscription's
 * product options to the family named by the delivery date, then to an active product with the
 * requested meal count and size.
 */
package com.zendemex.delivery.actions.handlers.inner

import com.zendemex.customer.api.CustomerRepository
import com.zendemex.delivery.actions.factory.ProductInfoCalculationRequestFactory
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.price.model.CalculationInfo
import com.zendemex.domain.price.model.request.ProductInfoCalculation
import com.zendemex.domain.price.repository.PriceRepository
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.domain.subscription.repository.model.ProductType
import com.zendemex.domain.subscription.repository.model.Subscription

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class CalculatePriceAction(
    private val priceRepository: PriceRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val customerRepository: CustomerRepository,
    private val productInfoCalculationRequestFactory: ProductInfoCalculationRequestFactory
) {
    /**
     * Emits the handle of the first calculated product. A missing customer or an empty calculation
     * result fails the Single. An unmatched product type does not fail it, because that lookup
     * falls back to ProductType.EMPTY.
     */
    fun execute(
        deliveryDate: DeliveryDate,
        subscription: Subscription,
        numberOfPeople: Int,
        numberOfMeals: Int
    ): Single<String> =
        createProductInfoCalculation(
            deliveryDate,
            subscription,
            numberOfPeople,
            numberOfMeals
        )
            .flatMap(priceRepository::calculate)
            .map(::sku)

    private fun createProductInfoCalculation(
        deliveryDate: DeliveryDate,
        subscription: Subscription,
        numberOfPeople: Int,
        numberOfMeals: Int
    ): Single<ProductInfoCalculation.ForCustomerRequest> = Single.zip(getCustomerId(),
        getProductType(deliveryDate, subscription.id, numberOfPeople, numberOfMeals),
        { customerId, productType ->
            productInfoCalculationRequestFactory.create(
                customerId,
                productType,
                deliveryDate,
                subscription
            )
        })

    /**
     * Any error here becomes ProductType.EMPTY, including no product reaching firstOrError, so
     * this branch never fails the zip in createProductInfoCalculation. For example, with 3 meals
     * and 2 people, only an active product whose specs.meals is 3 and specs.size is 2 matches.
     */
    private fun getProductType(
        deliveryDate: DeliveryDate,
        subscriptionId: String,
        numberOfPeople: Int,
        numberOfMeals: Int
    ): Single<ProductType> =
        subscriptionRepository.getProductOptions(subscriptionId, 1)
            .flatMapObservable { Observable.fromIterable(it) }
            .filter { it.handle == deliveryDate.productFamilyHandle }
            .switchMap { Observable.fromIterable(it.products) }
            .filter { meetsRequestedParameters(it, numberOfMeals, numberOfPeople) }
            .firstOrError()
            .onErrorReturn { ProductType.EMPTY }

    private fun meetsRequestedParameters(
        productType: ProductType, numberOfMeals: Int, numberOfPeople: Int
    ) = (productType.isActive
            && productType.specs.meals == numberOfMeals
            && productType.specs.size == numberOfPeople)

    private fun getCustomerId() = customerRepository.getCustomer().firstOrError().map { it.id }
    private fun sku(calculate: CalculationInfo) = calculate.calculatedProducts.first().handle
}
