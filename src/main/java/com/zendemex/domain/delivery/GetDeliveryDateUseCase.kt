/*
 * Fetches a delivery date from the repository by subscription id and delivery date id. It also
 * maps a WeekId onto those lookup params.
 */
package com.zendemex.domain.delivery

import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.food.menu.api.WeekId
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

class GetDeliveryDateUseCase(private val deliveryDateRepository: DeliveryDateRepository) :
    ObservableUseCase<GetDeliveryDateUseCase.Params, DeliveryDate> {

    /**
     * The fields are internal, so only this module reads them.
     */
    data class Params(internal val subscriptionId: String, internal val deliveryDateId: String)

    override fun observe(params: Params): Observable<DeliveryDate> =
        deliveryDateRepository.getDeliveryDate(params.subscriptionId, params.deliveryDateId)
}

/**
 * The week id doubles as the delivery date id.
 */
fun WeekId.toDeliveryDateParams() = GetDeliveryDateUseCase.Params(
    subscriptionId = this.subscriptionId,
    deliveryDateId = this.id
)
