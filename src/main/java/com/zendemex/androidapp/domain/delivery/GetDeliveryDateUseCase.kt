/*
 * Fetches the raw delivery date for one subscription and delivery date id by delegating straight
 * to the repository without forcing a refresh.
 */
package com.zendemex.androidapp.domain.delivery

import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDateRaw
import com.zendemex.androidapp.domain.repository.DeliveryDateRepository
import io.reactivex.rxjava3.core.Observable

class GetDeliveryDateUseCase(
    private val deliveryDateRepository: DeliveryDateRepository
) {

    fun build(params: Params): Observable<DeliveryDateRaw> {
        // The leading false is the forceRefresh flag, so the repository is not asked to refresh.
        return deliveryDateRepository.getDeliveryDate(
            false, params.subscriptionId,
            params.deliveryDateId
        )
    }

    data class Params(
        internal val subscriptionId: String,
        internal val deliveryDateId: String
    )
}
