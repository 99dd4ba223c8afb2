/*
 * Works out which product a week's selection is saved under and whether the delivery must switch
 * product. It zips the first delivery date for the week with the current product type. When there
 * is no product type, the delivery's own product handle becomes the sku. Otherwise the product
 * type's handle is the sku, and getProductType decides whether an update is attached.
 */
package com.zendemex.food.saveselection.domain.provider

import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.domain.menu.usecase.GetCurrentProductTypeUseCase
import com.zendemex.domain.subscription.repository.model.ProductType
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.saveselection.domain.model.SaveCartCommand.SaveSelection
import io.reactivex.rxjava3.core.Single
import kotlin.jvm.optionals.getOrNull

class SelectionProductProvider(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getCurrentProductTypeUseCase: GetCurrentProductTypeUseCase,
) : Provider<WeekId, SaveSelection.SelectionProduct> {

    override fun get(input: WeekId): Single<SaveSelection.SelectionProduct> {
        return Single.zip(
            getDeliveryDateUseCase.observe(
                GetDeliveryDateUseCase.Params(input.subscriptionId, input.id),
            ).firstOrError(),
            getCurrentProductTypeUseCase.get(
                GetCurrentProductTypeUseCase.Params(input.subscriptionId, input.id),
            ),
        ) { deliveryDate, productType ->
            productType.getOrNull().let {
                // An empty Optional means there is no current product type. The delivery keeps its
                // product and no update is requested.
                if (it == null) {
                    SaveSelection.SelectionProduct(
                        sku = deliveryDate.productHandle,
                        newProductType = null,
                    )
                } else {
                    // Example: delivery handle A and product type handle B give sku B plus an
                    // update to B. If both handles are A, the result is sku A with a null update.
                    SaveSelection.SelectionProduct(
                        sku = it.handle,
                        newProductType = getProductType(
                            deliveryDateProductHandle = deliveryDate.productHandle,
                            newProduct = it,
                        ),
                    )
                }
            }
        }
    }

    // Returns null when the delivery already has the new product.
    private fun getProductType(
        deliveryDateProductHandle: String,
        newProduct: ProductType,
    ): DeliveryDateRepository.UpdateProductType? {
        return if (deliveryDateProductHandle != newProduct.handle) {
            // Copies the product type's details into the update. specs.meals maps to mealsSize and
            // specs.size to peopleSize.
            DeliveryDateRepository.UpdateProductType(
                handle = newProduct.handle,
                price = newProduct.price,
                productName = newProduct.productName,
                shippingPrice = newProduct.shippingPrice,
                mealsSize = newProduct.specs.meals,
                peopleSize = newProduct.specs.size,
            )
        } else {
            null
        }
    }
}
