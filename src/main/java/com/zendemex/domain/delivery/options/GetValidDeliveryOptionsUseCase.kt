/*
 * Collects every valid delivery option across non-holiday delivery dates for a product and
 * postcode into one flat list. When the configured feature toggle is enabled, only options
 * available on checkout are kept. Any failure yields an empty list.
 */
package com.zendemex.domain.delivery.options

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.delivery.options.model.DeliveryDateOptionInfo
import com.zendemex.domain.delivery.options.model.DeliveryOptionInfo
import com.zendemex.experimentation.UniversalToggle

import io.reactivex.rxjava3.core.Single

class GetValidDeliveryOptionsUseCase(
	private val getDeliveryDateOptionsUseCase: GetDeliveryDateOptionsUseCase,
	private val configurationRepository: ConfigurationRepository,
	private val universalToggle: UniversalToggle
) {
	fun build(params: Params): Single<List<DeliveryOptionInfo.Valid>> =
		getDeliveryDateOptionsUseCase.build(
			GetDeliveryDateOptionsUseCase.Params(
			productHandle = params.productHandle,
			postcode = params.postcode
		))
			.firstOrError()
			.map { it.filterNot { deliveryOption -> deliveryOption.deliveryDate is DeliveryDateOptionInfo.Holiday }}
			.map {
				it.flatMap { deliveryDateOptionsInfo ->
					deliveryDateOptionsInfo.deliveryOptions.filterIsInstance<DeliveryOptionInfo.Valid>()
				}
			}
			.map {
				// The toggle is read when the list arrives, not when build is called.
				if (universalToggle.isFeatureEnabled(configurationRepository.configuration.features.filterDeliveryOptions)) {
					it.filter { it.availableOnCheckout }
				} else {
					it
				}
			}
			.onErrorReturn { listOf() }

	class Params(val productHandle: String, val postcode: String)
}
