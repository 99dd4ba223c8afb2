/*
 * Fetches delivery date options for a product and postcode by first getting the maximum week count
 * of deliveries, then passing that count to the repository as numDeliveries.
 */
package com.zendemex.domain.delivery.options

import com.zendemex.domain.delivery.GetMaxWeekCountOfDeliveriesUseCase
import com.zendemex.domain.delivery.options.model.DeliveryDateOptionsInfo

import io.reactivex.rxjava3.core.Observable

import timber.log.Timber

class GetDeliveryDateOptionsUseCase(
	private val deliveryDatesOptionsRepository: DeliveryDatesOptionsRepository,
	private val getMaxWeekCountOfDeliveriesUseCase: GetMaxWeekCountOfDeliveriesUseCase
) {
	fun build(params: Params): Observable<List<DeliveryDateOptionsInfo>> =
		getMaxWeekCountOfDeliveriesUseCase.get(Unit)
			.toObservable()
			.flatMap { deliveryDatesOptionsRepository.getDeliveryDatesOptions(
						productHandle = params.productHandle,
						zipCode = params.postcode,
						numDeliveries = it) }
			.doOnError { Timber.e("failed to fetch deliveryDateOptions") }

	class Params(val productHandle: String, val postcode: String)
}
