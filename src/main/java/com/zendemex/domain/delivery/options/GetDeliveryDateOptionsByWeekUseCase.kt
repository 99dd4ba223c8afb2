/*
 * Narrows the full delivery date options to entries whose delivery date id equals the requested
 * week, turning any failure into an empty list.
 */
package com.zendemex.domain.delivery.options

import com.zendemex.domain.delivery.options.model.DeliveryDateOptionsInfo

import io.reactivex.rxjava3.core.Observable

import timber.log.Timber

class GetDeliveryDateOptionsByWeekUseCase(private val getDeliveryDateOptionsUseCase: GetDeliveryDateOptionsUseCase) {
	fun build(params: Params): Observable<List<DeliveryDateOptionsInfo>> =
		with(params) {
			getDeliveryDateOptionsUseCase.build(
				GetDeliveryDateOptionsUseCase.Params(
					productHandle,
					postcode)
			)
				.map { optionsList -> optionsList.filter { it.deliveryDate.id == week } }.doOnError { Timber.w("failed to fetch deliveryDateOptions for week $week") }
				.onErrorReturn { listOf() }
		}

	class Params(val productHandle: String, val postcode: String, val week: String)
}
