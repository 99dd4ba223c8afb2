/*
 * Fetches the delivery date options for a product and postcode and keeps only those whose delivery
 * date id equals the requested week. Failures are logged and replaced by an empty list, so
 * subscribers get an empty result rather than an error.
 */
package com.zendemex.androidapp.domain.settings.deliverydateoptions

import com.zendemex.androidapp.domain.deliveryoptions.GetDeliveryDateOptionsUseCase
import com.zendemex.androidapp.domain.deliveryoptions.models.DeliveryDateOptionsInfo
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber

class GetDeliveryDateOptionsByWeekUseCase(
    private val getDeliveryDateOptionsUseCase: GetDeliveryDateOptionsUseCase
) {

    class Params(val productHandle: String, val postcode: String, val week: String)

    fun build(params: Params): Observable<List<DeliveryDateOptionsInfo>> {
        return getDeliveryDateOptionsUseCase
            .build(GetDeliveryDateOptionsUseCase.Params(params.productHandle, params.postcode))
            .map { it.filter { it.deliveryDate.id == params.week } }
            .doOnError { Timber.tag("GetDeliveryDateOptions").w("failed to fetch deliveryDateOptions for week ${params.week}") }
            .onErrorReturn { emptyList() }
    }
}
