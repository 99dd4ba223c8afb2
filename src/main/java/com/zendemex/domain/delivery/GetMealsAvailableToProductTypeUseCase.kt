/*
 * Builds, for one delivery week, a map from meal count to the product type that week's box could
 * switch to. The subscription's product options and the week's delivery date are loaded together.
 * Only products in the delivery's family that match its number of people and allow extra meals are
 * kept.
 */
package com.zendemex.domain.delivery

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.subscription.repository.model.ProductOptions
import com.zendemex.domain.subscription.repository.model.ProductType
import com.zendemex.domain.subscription.usecase.GetProductOptionsUseCase
import com.zendemex.food.menu.api.WeekId
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetMealsAvailableToProductTypeUseCase(
    private val getProductOptionsUseCase: GetProductOptionsUseCase,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
) : UseCase<WeekId, Map<Int, ProductType>> {

    override fun get(params: WeekId): Single<Map<Int, ProductType>> {
        // zip waits for both sources and fails if either one fails. firstOrError takes the
        // delivery date's current value and fails if the stream completes without emitting one.
        return Single
            .zip(
                getProductOptionsUseCase.get(
                    params = GetProductOptionsUseCase.Params(params.subscriptionId),
                ),
                getDeliveryDateUseCase
                    .observe(
                        params = GetDeliveryDateUseCase.Params(
                            subscriptionId = params.subscriptionId,
                            deliveryDateId = params.id,
                        ),
                    )
                    .firstOrError(),
            ) { productOptions, deliveryDate ->
                onProductOptionsLoaded(productOptions, deliveryDate)
            }
    }

    private fun onProductOptionsLoaded(
        productOptionsList: List<ProductOptions>,
        deliveryDate: DeliveryDate,
    ): Map<Int, ProductType> {
        val familyHandle = deliveryDate.productFamilyHandle
        val numberOfPeople = deliveryDate.boxSpecs.numberOfPeople
        return mutableMapOf<Int, ProductType>().apply {
            // If no options entry carries the delivery's family handle, the apply block returns
            // early and the caller gets an empty map rather than an error.
            val productOptions = productOptionsList.find { options ->
                options.handle == familyHandle
            } ?: return@apply

            // Both tests must pass. For a delivery for 2 people, a 4-person product is dropped,
            // and so is a 2-person product that does not allow extra meals.
            val productTypes = productOptions.products
                .filter { productType ->
                    productType.specs.size == numberOfPeople &&
                        productType.isAvailableForExtraMeals
                }

            // Keys are meal counts. If two kept products have the same count, the one later in the
            // list replaces the earlier one. For example, 2-person products with 3 and 4 meals
            // give the keys 3 and 4.
            productTypes.forEach { productType ->
                put(key = productType.specs.meals, value = productType)
            }
        }
    }
}
