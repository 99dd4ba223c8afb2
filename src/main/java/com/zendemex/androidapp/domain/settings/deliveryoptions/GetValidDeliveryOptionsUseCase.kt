/*
 * Collects the valid delivery options from every non-holiday date returned for a product and
 * postcode. When a feature toggle is on, they are narrowed to those available at checkout. Only
 * the first upstream emission is used, and any failure yields an empty list.
 */
package com.zendemex.androidapp.domain.settings.deliveryoptions

import com.zendemex.androidapp.domain.deliveryoptions.GetDeliveryDateOptionsUseCase
import com.zendemex.androidapp.domain.deliveryoptions.models.DeliveryDateOptionInfo
import com.zendemex.androidapp.domain.deliveryoptions.models.DeliveryOptionInfo
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import io.reactivex.rxjava3.core.Single

class GetValidDeliveryOptionsUseCase(private val getDeliveryDateOptionsUseCase: GetDeliveryDateOptionsUseCase,
                                     private val configurationRepository: ConfigurationRepository,
                                     private val universalToggle: UniversalToggle) {

    class Params(val productHandle: String, val postcode: String)

    fun build(params: Params): Single<List<DeliveryOptionInfo.Valid>> {
        return getDeliveryDateOptionsUseCase
            .build(GetDeliveryDateOptionsUseCase.Params(params.productHandle, params.postcode))
            .firstOrError()
            .map { deliveryDateOptionsList ->
                // we shouldn't be using holidays
                deliveryDateOptionsList.filterNot { it.deliveryDate is DeliveryDateOptionInfo.Holiday }
            }
            .map { deliveryDateOptionsList ->
                deliveryDateOptionsList.flatMap { deliveryDateOptions ->
                    deliveryDateOptions.deliveryOptions.filterIsInstance<DeliveryOptionInfo.Valid>()
                }
            }
            .map { deliveryOptions ->
                if (universalToggle.isFeatureEnabled(configurationRepository.configuration.features.filterDeliveryOptions)) {
                    deliveryOptions.filter { it.availableOnCheckout }
                } else {
                    deliveryOptions
                }
            }
            .onErrorReturn { emptyList() }
    }
}
