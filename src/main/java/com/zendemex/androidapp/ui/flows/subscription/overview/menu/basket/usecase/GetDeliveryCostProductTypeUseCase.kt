/*
 * Picks the product type used for delivery cost in one week. If the week has a one-off product
 * type, it is converted directly with its own prices and its meal and person specs. Otherwise the
 * week's delivery date is fetched, its box specs supply the product, and oneOffPrice is set to 0.
 * Because flatMap is used, each one-off emission starts a new inner stream, and the outputs of all
 * inner streams are merged.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.basket.usecase

import com.zendemex.androidapp.extension.getOrNull
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDateSpecs
import com.zendemex.domain.delivery.model.WeekId
import com.zendemex.domain.menu.editable.GetOneOffProductTypeUseCase
import com.zendemex.domain.subscription.repository.model.ProductType

import io.reactivex.rxjava3.core.Observable

/**
 * Weekly deliveryCostProduct settings can differ from default account deliveryCostProduct
 * In case Weekly deliveryCostProduct exists, that use must be used for Delivery Cost calculation
 * In case No Weekly deliveryCostProduct, default Account deliveryCostProduct must be used
 * Weekly deliveryCostProduct specs (meals and persons) must be used for Delivery Cost calculation
 */
class GetDeliveryCostProductTypeUseCase(
    private val getOneOffProductTypeUseCase: GetOneOffProductTypeUseCase,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase
) {

    fun build(params: WeekId): Observable<DeliveryCostProductType> {
        // A null from getOrNull sends this emission down the delivery date path.
        return getOneOffProductTypeUseCase.build(params)
            .flatMap { oneOffProduct -> buildDeliveryCostProductType(params, oneOffProduct.getOrNull()) }
    }

    private fun buildDeliveryCostProductType(
        id: WeekId,
        type: ProductType?
    ): Observable<DeliveryCostProductType> {
        return if (type != null) Observable.just(getOneOffDeliveryCostProductType(type))
        else getDeliveryCostProductType(id)
    }

    private fun getDeliveryCostProductType(id: WeekId): Observable<DeliveryCostProductType> {
        // The week's subscriptionId and id become the delivery date params.
        return getDeliveryDateUseCase
            .build(GetDeliveryDateUseCase.Params(id.subscriptionId, id.id))
            .map { date -> mapDeliveryCostProductType(date) }
    }

    private fun mapDeliveryCostProductType(date: DeliveryDate): DeliveryCostProductType {
        // On this path oneOffPrice is fixed at 0, and the box specs are passed in whole.
        return DeliveryCostProductType(
            date.productFamilyHandle,
            date.productHandle,
            date.boxSpecs.price,
            date.boxSpecs.shippingPrice,
            oneOffPrice = 0,
            date.boxSpecs
        )
    }

    private fun getOneOffDeliveryCostProductType(type: ProductType): DeliveryCostProductType {
        // Starts from EMPTY specs and sets only meals and persons. Persons is parsed from the size
        // string, so "2" gives 2 and a non-numeric size gives 0.
        val specs = DeliveryDateSpecs.EMPTY.copy(
            meals = type.specs.meals,
            persons = type.specs.size.toIntOrNull() ?: 0
        )
        return DeliveryCostProductType(
            type.family.handle,
            type.handle,
            type.price,
            type.shippingPrice,
            type.oneOffPrice,
            specs
        )
    }
}
