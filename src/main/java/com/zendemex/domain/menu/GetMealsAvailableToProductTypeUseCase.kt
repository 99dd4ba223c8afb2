/*
 * For one subscription week, builds a map from meal count to product for the delivery's product
 * family. Only products that match the box's people count and allow extra meals are included. The
 * product options and the first emitted delivery date are fetched together, then combined in
 * onProductOptionsLoaded.
 */
package com.zendemex.domain.menu

import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.model.WeekId
import com.zendemex.domain.subscription.GetProductOptionsUseCase
import com.zendemex.domain.subscription.repository.model.ProductOptions
import com.zendemex.domain.subscription.repository.model.ProductType

import io.reactivex.rxjava3.core.Single

class GetMealsAvailableToProductTypeUseCase(
    private val getProductOptionsUseCase: GetProductOptionsUseCase,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
) {

    fun build(params: WeekId): Single<Map<Int, ProductType>> {
        return Single.zip(
            getProductOptionsUseCase.build(GetProductOptionsUseCase.Params(subscriptionId = params.subscriptionId)),
            getDeliveryDateUseCase.observe(GetDeliveryDateUseCase.Params(params.subscriptionId, params.id)).firstOrError()
        ) { options, deliveryDate ->
            onProductOptionsLoaded(options, deliveryDate)
        }
    }

    private fun onProductOptionsLoaded(
        productOptions: List<ProductOptions>,
        deliveryDate: DeliveryDate
    ): Map<Int, ProductType> {
        val family = deliveryDate.productFamilyHandle
        val numberOfPeople = deliveryDate.boxSpecs.numberOfPeople

        // If no option has the family handle, or its products are null, the result is an empty
        // map. When two products share a meal count, the later one wins, because toMap overwrites
        // keys. For example, a box for 2 people with matching 3-meal and 4-meal products gives
        // keys 3 and 4.
        return productOptions.find { it.handle == family }?.products?.filter { product ->
            product.specs.size.toInt() == numberOfPeople && product.isAvailableForExtraMeals
        }?.map { it.specs.meals to it }?.toMap().orEmpty()
    }
}
