/*
 * Builds a DeliveryCostProductType from either a one-off product type or the delivery date's
 * product type, and uses the one-off type whenever it is present. The mapping runs eagerly, and
 * its result is wrapped in a Single that emits at once.
 */
package com.zendemex.androidapp.domain.delivery

import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDateProductTypeRaw
import com.zendemex.androidapp.data.subscription.datasource.model.ProductType
import io.reactivex.rxjava3.core.Single

class GetDeliveryCostProductTypeUseCase {

    fun build(params: Params): Single<DeliveryCostProductType> {
        // Single.just evaluates its argument right away on the caller's thread, so an exception
        // thrown during mapping escapes build instead of being emitted.
        return Single.just(buildDeliveryCostProductType(params))
    }

    private fun buildDeliveryCostProductType(params: Params): DeliveryCostProductType {
        return if (params.oneOffProductType != null) {
            with(params.oneOffProductType) {
                DeliveryCostProductType(
                    familyHandle = family.handle,
                    handle = handle,
                    price = price,
                    shippingPrice = shippingPrice,
                    oneOffPrice = oneOffPrice,
                    specs = specs,
                )
            }
        } else with(params.deliveryDateProductType) {
            // This branch gets no one-off price from its source, so oneOffPrice is fixed at 0
            // whatever price and shippingPrice are.
            DeliveryCostProductType(
                familyHandle = family.handle,
                handle = handle,
                price = price,
                shippingPrice = shippingPrice,
                oneOffPrice = 0,
                specs = specs,
            )
        }
    }

    /**
     * oneOffProductType chooses the branch, and deliveryDateProductType, though always required,
     * is read only when oneOffProductType is null.
     */
    data class Params(
        val oneOffProductType: ProductType?,
        val deliveryDateProductType: DeliveryDateProductTypeRaw,
    )
}
