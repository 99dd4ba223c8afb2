/*
 * Finds the valid delivery option with a given handle across all non-holiday delivery dates for a
 * product and postcode. It resolves to EMPTY when nothing matches or the fetch fails.
 */
package com.zendemex.domain.delivery.options

import com.zendemex.domain.delivery.options.model.DeliveryDateOptionInfo
import com.zendemex.domain.delivery.options.model.DeliveryOptionInfo

import io.reactivex.rxjava3.core.Single

class GetDeliveryOptionByHandleUseCase(private val getDeliveryDateOptionsUseCase: GetDeliveryDateOptionsUseCase) {
	fun build(params: Params): Single<DeliveryOptionInfo> =
		getDeliveryDateOptionsUseCase.build(GetDeliveryDateOptionsUseCase.Params(
			params.productHandle,
			params.postcode)
		)
			.map { deliveryOptionsList -> deliveryOptionsList.filterNot { it.deliveryDate is DeliveryDateOptionInfo.Holiday }}
			.map { deliveryOptionsList ->
				var result: DeliveryOptionInfo = DeliveryOptionInfo.EMPTY
				// Every date is scanned and later matches overwrite earlier ones, so the last date
				// holding the handle wins; with the handle on the first and third dates, the third
				// date's option is returned.
				deliveryOptionsList.forEach { deliveryOptionsInfo ->
					deliveryOptionsInfo.deliveryOptions.find {
						it is DeliveryOptionInfo.Valid && it.handle == params.deliveryHandle
					}
						?.apply {
							result = this
						}
				}
				result
			}
			.firstOrError()
			.onErrorReturn { DeliveryOptionInfo.EMPTY }

	class Params(val productHandle: String, val postcode: String, val deliveryHandle: String)
}
