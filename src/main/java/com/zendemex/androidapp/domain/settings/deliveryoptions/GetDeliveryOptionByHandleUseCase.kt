/*
 * Finds one valid delivery option by its handle across all non-holiday delivery dates for a
 * product and postcode. Only the result for the first list emitted upstream is used. When nothing
 * matches, or the lookup fails, DeliveryOptionInfo.EMPTY is emitted instead of an error.
 */
package com.zendemex.androidapp.domain.settings.deliveryoptions

import com.zendemex.androidapp.domain.deliveryoptions.GetDeliveryDateOptionsUseCase
import com.zendemex.androidapp.domain.deliveryoptions.models.DeliveryDateOptionInfo
import com.zendemex.androidapp.domain.deliveryoptions.models.DeliveryOptionInfo
import io.reactivex.rxjava3.core.Single

class GetDeliveryOptionByHandleUseCase(
    private val getDeliveryDateOptionsUseCase: GetDeliveryDateOptionsUseCase
) {

    class Params(
        val productHandle: String,
        val postcode: String,
        val deliveryHandle: String
    )

    fun build(params: Params): Single<DeliveryOptionInfo> {
        return getDeliveryDateOptionsUseCase
            .build(GetDeliveryDateOptionsUseCase.Params(params.productHandle, params.postcode))
            .map { deliveryDateOptionsList ->
                // we shouldn't be using holidays
                deliveryDateOptionsList.filterNot { it.deliveryDate is DeliveryDateOptionInfo.Holiday }
            }
            .map { deliveryDateOptionsList ->
                val validDeliveryOption = deliveryDateOptionsList.fold(
                    DeliveryOptionInfo.EMPTY
                ) { previousOptionsSet, currentOptionsSet ->
                    currentOptionsSet.deliveryOptions
                        .firstOrNull { currentOption ->
                            currentOption is DeliveryOptionInfo.Valid &&
                                currentOption.handle == params.deliveryHandle
                        }
                        ?: previousOptionsSet
                }
                validDeliveryOption
            }
            .firstOrError()
            .onErrorReturn { DeliveryOptionInfo.EMPTY }
    }
}
