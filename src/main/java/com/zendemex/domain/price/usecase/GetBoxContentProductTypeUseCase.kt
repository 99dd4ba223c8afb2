/*
 * Resolves the product type used to price a week's box. It follows the one-off product type
 * stream: a present one-off type is converted directly into a single value, and an absent one
 * falls back to the week's delivery date, whose box specs supply handles and prices. Because each
 * one-off emission replaces the previous inner stream, the output always reflects the latest
 * one-off state.
 */
package com.zendemex.domain.price.usecase

import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDateSpecs
import com.zendemex.domain.price.model.BoxContentInfo
import com.zendemex.domain.subscription.repository.model.ProductType
import com.zendemex.food.menu.api.WeekId
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable
import java.util.Optional

/**
 * Combines the one-off product type lookup with delivery date data for the same week.
 */
class GetBoxContentProductTypeUseCase constructor(
    private val getOneOffProductTypeUseCase: GetOneOffProductTypeUseCase,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase
) : ObservableUseCase<WeekId, BoxContentInfo.ProductType> {

    /**
     * The Optional is unwrapped to a nullable value so that a single branch in
     * buildDeliveryCostProductType decides the source.
     */
    override fun observe(params: WeekId): Observable<BoxContentInfo.ProductType> {
        return getOneOffProductTypeUseCase.observe(params)
            .switchMap { optional -> buildDeliveryCostProductType(params, optional.getOrNull()) }
    }

    private fun buildDeliveryCostProductType(
        weekId: WeekId,
        oneOffProductType: ProductType?
    ): Observable<BoxContentInfo.ProductType> {
        // A null one-off type selects the delivery-date path, which can keep emitting as the
        // delivery date changes.
        return if (oneOffProductType != null) {
            // Emits once and completes, but the outer stream stays subscribed, so a later empty
            // Optional can still switch to the delivery-date path.
            Observable.just(getOneOffDeliveryCostProductType(oneOffProductType))
        } else {
            // Each upstream emission maps to a fresh delivery-date stream through switchMap, so
            // earlier inner streams are disposed.
            getDeliveryCostProductType(weekId)
        }
    }

    /**
     * The week id supplies both the subscription id and the delivery date id.
     */
    private fun getDeliveryCostProductType(weekId: WeekId) =
        getDeliveryDateUseCase.observe(
            GetDeliveryDateUseCase.Params(
                subscriptionId = weekId.subscriptionId,
                deliveryDateId = weekId.id
            )
        )
            .map { deliveryCost -> mapDeliveryCostProductType(deliveryCost) }

    /**
     * Subscription pricing always reports a oneOffPrice of 0 and passes the delivery date's box
     * specs through whole.
     */
    private fun mapDeliveryCostProductType(deliveryDate: DeliveryDate): BoxContentInfo.ProductType {
        return BoxContentInfo.ProductType(
            familyHandle = deliveryDate.productFamilyHandle,
            handle = deliveryDate.productHandle,
            price = deliveryDate.boxSpecs.price,
            shippingPrice = deliveryDate.boxSpecs.shippingPrice,
            oneOffPrice = 0,
            specs = deliveryDate.boxSpecs
        )
    }

    private fun getOneOffDeliveryCostProductType(
        oneOffProductType: ProductType
    ): BoxContentInfo.ProductType {
        // Starts from DeliveryDateSpecs.EMPTY and sets only meals and numberOfPeople (taken from
        // the spec's size), so every other spec field keeps its EMPTY value.
        val specs =
            DeliveryDateSpecs.EMPTY.copy(
                meals = oneOffProductType.specs.meals,
                numberOfPeople = oneOffProductType.specs.size
            )
        // All three prices, including oneOffPrice, come from the one-off product type.
        return BoxContentInfo.ProductType(
            familyHandle = oneOffProductType.family.handle,
            handle = oneOffProductType.handle,
            price = oneOffProductType.price,
            shippingPrice = oneOffProductType.shippingPrice,
            oneOffPrice = oneOffProductType.oneOffPrice,
            specs = specs
        )
    }

    /**
     * Converts the Optional to a nullable value, yielding null when the Optional is empty.
     */
    private fun Optional<ProductType>.getOrNull(): ProductType? = if (isPresent) get() else null
}
